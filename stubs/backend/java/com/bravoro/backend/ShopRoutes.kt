package com.bravoro.backend

import java.time.LocalDateTime

/**
 * Shop: the classifieds' metadata, the approved ads (all, or of a category) and the player's own
 * ads in every status (0 pending, 1 approved, 2 disapproved, 3 sold out, 4 expired, 5 inactive),
 * an ad's detail, its contact counter, posting an ad (multipart; it waits for review as
 * pending), editing one (multipart with _method=PUT; back to pending), the owner's status
 * changes, and the player's orders. An ad's views count the detail requests of other players;
 * times go out in epoch seconds. Seeded ads and orders with an owner_phone are those of the player
 * who signs in with that number.
 */
object ShopRoutes {

    /** The statuses an owner may set: pending again, sold out, inactive. */
    private val ownerStatuses = listOf(0, 3, 5)

    fun register(r: Routes) {
        r.get("api/v1/classified/metadata", auth = true) { call -> call.ok(call.store.classifiedMetadata) }

        r.get("api/v1/classified", auth = true) { call ->
            val category = call.int("category")
            val ads = if (call.flag("my_products")) {
                call.store.classifieds.filter { mine(call, it) }
            } else {
                call.store.classifieds.filter { it.int("status") == 1 && (category == null || it.int("category") == category) }
            }
            call.ok(mapOf("classified" to mapOf("data" to ads.sortedByDescending { it.int("id") }.map { listed(call.store, it) })))
        }

        r.get("api/v1/classified/{id}", auth = true) { call ->
            val ad = call.store.classifieds.firstOrNull { it.int("id") == call.id() }
                ?.takeIf { if (call.flag("my_ads")) mine(call, it) else it.int("status") == 1 || mine(call, it) }
                ?: return@get call.fail(404, "This ad was not found.")
            if (!mine(call, ad)) ad["views"] = (ad.int("views") ?: 0) + 1
            call.ok(mapOf("classified" to detail(call.store, ad)))
        }

        r.get("api/v1/classified/contact/{id}", auth = true) { call ->
            val ad = call.store.classifieds.firstOrNull { it.int("id") == call.id() } ?: return@get call.fail(404, "This ad was not found.")
            ad["contacts"] = (ad.int("contacts") ?: 0) + 1
            call.ok(null)
        }

        r.post("api/v1/classified", auth = true) { call ->
            missing(call, listOf("title", "description", "price", "category"))?.let { return@post it }
            val store = call.store
            val ad = linkedMapOf<String, Any?>(
                "id" to store.nextId("classified", store.classifieds.maxOf { it.int("id")!! }),
                "owner_id" to call.user!!["id"],
                "status" to 0,
                "classified_images" to ArrayList<Rec>(),
                "expiry_days" to store.classifiedMetadata.str("expiry_days"),
                "created_at" to Slots.stamp(Slots.now(Slots.zone(null))),
                "contacts" to 0,
            )
            edit(call, ad)
            store.classifieds.add(ad)
            call.ok(mapOf("id" to ad["id"], "status" to ad["status"]))
        }

        r.post("api/v1/classified/{id}", auth = true) { call ->
            if (call.field("_method") != "PUT") return@post call.fail(405, "Send _method=PUT to change an ad.")
            val ad = call.store.classifieds.firstOrNull { it.int("id") == call.id() && mine(call, it) }
                ?: return@post call.fail(404, "This ad was not found.")
            val deleted = call.parts.filter { it.name == "classified_images_deleted[]" }.mapNotNull { it.value.trim().toIntOrNull() }
            ad.recs("classified_images").removeAll { it.int("id") in deleted }
            call.int("default_image_id")?.let { cover ->
                ad.recs("classified_images").forEach { it["is_default"] = if (it.int("id") == cover) 1 else 0 }
            }
            edit(call, ad)
            ad["status"] = 0
            call.ok(mapOf("id" to ad["id"], "status" to ad["status"]))
        }

        r.patch("api/v1/classified/update-status/{id}", auth = true) { call ->
            val ad = call.store.classifieds.firstOrNull { it.int("id") == call.id() && mine(call, it) }
                ?: return@patch call.fail(404, "This ad was not found.")
            val status = call.int("status")?.takeIf { it in ownerStatuses } ?: return@patch call.fail(422, "This status can't be set.")
            ad["status"] = status
            ad["updated_at"] = Slots.stamp(Slots.now(Slots.zone(null)))
            call.ok(mapOf("id" to ad["id"], "status" to ad["status"]))
        }

        r.get("api/v1/orders", auth = true) { call -> call.ok(mapOf("orders" to call.store.orders.filter { mine(call, it) }.map { it - listOf("detail", "owner_phone") })) }

        r.get("api/v1/order/{id}", auth = true) { call ->
            val order = call.store.orders.firstOrNull { it.int("id") == call.id() && mine(call, it) } ?: return@get call.fail(404, "This order was not found.")
            call.ok(order["detail"])
        }
    }

    /** The player's ad or order: posted by them, or seeded for their phone number (owner_phone). */
    private fun mine(call: Call, ad: Map<String, Any?>) =
        ad["owner_id"] == call.user!!["id"] || (ad["owner_phone"] != null && ad["owner_phone"] == call.user!!["phone"])

    private fun missing(call: Call, fields: List<String>): Answer? =
        fields.firstOrNull { call.field(it).isNullOrBlank() }?.let { call.fail(422, "The ${it.replace('_', ' ')} field is required.") }

    /** Copies the sent fields onto the ad and adds the sent images (the one named default_image_name first), named under the image base. */
    private fun edit(call: Call, ad: Rec) {
        for (name in listOf("title", "description", "seller_name", "seller_phone", "seller_phone_code")) call.field(name)?.let { ad[name] = it }
        for (name in listOf("price", "category", "brand", "city", "classified_type", "currency")) call.int(name)?.let { ad[name] = it }
        val images = ad.recs("classified_images")
        val files = call.parts.filter { it.filename != null }
        val defaultName = call.field("default_image_name")
        files.forEachIndexed { i, file ->
            images.add(
                linkedMapOf(
                    "id" to ad.int("id")!! * 100 + images.size + 1,
                    "classified_id" to ad["id"],
                    "images" to "classifieds/${ad["id"]}-${images.size + 1}.jpg",
                    "is_default" to if (file.filename == defaultName || (defaultName.isNullOrBlank() && i == 0)) 1 else 0,
                )
            )
        }
        if (images.isNotEmpty() && images.none { it.int("is_default") == 1 }) images[0]["is_default"] = 1
        ad["updated_at"] = Slots.stamp(Slots.now(Slots.zone(null)))
    }

    private fun currency(store: Store, id: Int?): String? =
        store.metadata.recs("cities").map { it.rec("country").rec("currency") }.firstOrNull { it.int("id") == id }?.str("code")

    private fun title(list: List<Rec>, id: Int?) = list.firstOrNull { it.int("id") == id }?.str("title")

    /** A stored stamp (yyyy-MM-dd HH:mm:ss, the default zone) in epoch seconds, as the ad list sends it. */
    private fun epoch(stamp: Any?): Int? =
        (stamp as String?)?.let { Slots.epochSeconds(LocalDateTime.parse(it.replace(' ', 'T')), Slots.zone(null)).toInt() }

    private fun listed(store: Store, ad: Map<String, Any?>) = mapOf(
        "id" to ad["id"],
        "title" to ad["title"],
        "price" to ad["price"],
        "status" to ad["status"],
        "city_id" to ad["city"],
        "classified_type" to ad["classified_type"],
        "created_at" to epoch(ad["created_at"]),
        "updated_at" to epoch(ad["updated_at"]),
        "expiry_days" to ad["expiry_days"],
        "classified_currency" to mapOf("code" to currency(store, ad.int("currency"))),
        "classified_brand" to mapOf("description" to mapOf("title" to title(store.classifiedMetadata.recs("brands"), ad.int("brand")))),
        "classified_images" to ad["classified_images"],
    )

    private fun detail(store: Store, ad: Map<String, Any?>) = mapOf(
        "id" to ad["id"],
        "status" to ad["status"],
        "title" to ad["title"],
        "price" to ad["price"],
        "currency" to currency(store, ad.int("currency")),
        "city" to store.cityName(ad.int("city")),
        "category" to title(store.classifiedMetadata.recs("categories"), ad.int("category")),
        "brand" to title(store.classifiedMetadata.recs("brands"), ad.int("brand")),
        "classified_type" to ad["classified_type"],
        "description" to ad["description"],
        "seller_name" to ad["seller_name"],
        "seller_phone" to ad["seller_phone"],
        "seller_phone_code" to ad["seller_phone_code"],
        "seller_picture" to null,
        "created_at" to epoch(ad["created_at"]),
        "updated_at" to epoch(ad["updated_at"]),
        "classified_images" to ad["classified_images"],
        "contacts" to ad["contacts"],
        "views" to (ad.int("views") ?: 0),
        "disapproved_reason" to ad["disapproved_reason"],
    )
}
