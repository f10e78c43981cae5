package com.bravoro.backend

import java.time.LocalDate

/**
 * Packages: a branch's catalogue, a package's summary, buying one (a sale with the package's
 * count of bookings until its expiry; charged at once when the request carries the gateway's
 * token, which only a test lets go through, else waiting for the card payment), and the player's
 * packages with their use.
 */
object PackageRoutes {

    fun register(r: Routes) {
        r.get("api/v3/packages") { call ->
            val branchId = call.int("branch_id")
            call.ok(mapOf("packages" to call.store.packages.filter { branchId == null || it.int("branch_id") == branchId }
                .map { listing(call.store, it) }))
        }

        r.get("api/v1/packages/summary/{id}", auth = true) { call ->
            val offer = offer(call.store, call.id()) ?: return@get call.fail(404, "This package was not found.")
            val branch = call.store.branch(offer.int("branch_id"))!!
            call.ok(
                mapOf(
                    "packages" to common(call.store, offer) + mapOf(
                        "id" to offer["id"],
                        "club" to branch["title"],
                        "usage_count" to offer["count"],
                        "cart_description" to "${offer["title"]} - ${branch["title"]}",
                        "payment_gateway" to branch["payment_gateway"],
                        "apple_pay" to false,
                    )
                )
            )
        }

        r.post("api/v2/packages/buy", auth = true) { call ->
            val store = call.store
            val offer = offer(store, call.int("package_id")) ?: return@post call.fail(422, "The package id is invalid.")
            val method = call.int("payment_method") ?: return@post call.fail(422, "The payment method field is required.")
            if (call.int("branch_id")?.let { it != offer.int("branch_id") } == true) {
                return@post call.fail(422, "This package is not sold at this club.")
            }
            val paid = !call.field("token").isNullOrBlank()
            if (paid) BookingRoutes.cardRefused(call)?.let { return@post it }
            val card = store.cards[call.user!!.int("id")]?.firstOrNull { it["is_default"] == true && it.int("payment_gateway") == 1 }
            val zone = Slots.zone(store.branch(offer.int("branch_id")))
            val sale = linkedMapOf<String, Any?>(
                "id" to store.nextId("package_sale", 500),
                "user_id" to call.user!!["id"],
                "package_id" to offer["id"],
                "branch_id" to offer["branch_id"],
                "remaining_count" to offer["count"],
                "usage_count" to 0,
                "purchased_at" to Slots.stamp(Slots.now(zone)),
                "expiry_date" to LocalDate.now(zone).plusDays(offer.num("validity_days").toLong()).toString(),
                "payment_method" to method,
                "paid" to paid,
                // The saved card the token names, which the detail shows.
                "card" to BookingRoutes.card(call, call.field("token")),
            )
            store.packageSales.add(sale)
            val stripe = !paid && method == 1 && card != null
            call.ok(
                mapOf(
                    "package_sale_id" to sale["id"],
                    "client_secret" to if (stripe) "pi_pkg_${sale["id"]}_secret" else null,
                    "payment_method" to if (stripe) card!!["id"] else null,
                )
            )
        }

        r.get("api/v1/player/packages", auth = true) { call ->
            call.ok(mapOf("packages" to mine(call).map { mine(call.store, it) }))
        }

        r.get("api/v1/player/packages/detail/{id}", auth = true) { call ->
            val sale = mine(call).firstOrNull { it["id"] == call.id() } ?: return@get call.fail(404, "This package was not found.")
            val offer = offer(call.store, sale.int("package_id"))!!
            val card = sale["card"] as Map<*, *>?
            call.ok(
                mapOf(
                    "packages" to mine(call.store, sale) + mapOf(
                        "club" to call.store.branch(sale.int("branch_id"))?.get("title"),
                        // No cancel call exists; an unused package offers the way to ask for one.
                        "is_cancellable" to (sale.int("usage_count") == 0),
                        "package_old_price" to offer["package_old_price"],
                        "payment_card_brand" to card?.get("brand"),
                        "payment_card_last_4" to card?.get("last4"),
                        "payment_type" to sale["payment_method"],
                        "payment_type_string" to "Card",
                        "purchased_at" to sale["purchased_at"],
                        "package_category" to 1,
                        "invoice_download_url" to "${call.backend.host}invoices/package-${sale["id"]}.pdf",
                    )
                )
            )
        }
    }

    private fun offer(store: Store, id: Int?): Rec? = store.packages.firstOrNull { it.int("id") == id }

    /** The user's packages: the sales that are paid. */
    private fun mine(call: Call): List<Rec> = call.store.packageSales.filter { it["user_id"] == call.user!!["id"] && it["paid"] == true }

    private fun common(store: Store, offer: Map<String, Any?>) = mapOf(
        "title" to offer["title"],
        "description" to offer["description"],
        "price" to offer["price"],
        "package_old_price" to offer["package_old_price"],
        "discount" to perBooking(offer),
        "duration" to "${offer["validity_days"]} days",
        "expiry_date" to LocalDate.now(Slots.zone(store.branch(offer.int("branch_id")))).plusDays(offer.num("validity_days").toLong()).toString(),
        "currency_code" to currency(store, offer),
        "currency_id" to 1,
        "package_type" to offer["package_type"],
        "package_usage" to "${offer["count"]} bookings",
        "per_booking_discount" to perBooking(offer),
    )

    /** What each of the package's bookings saves: its old price less its price, over its number of bookings. */
    private fun perBooking(offer: Map<String, Any?>) = (offer.int("package_old_price")!! - offer.int("price")!!) / offer.int("count")!!

    fun listing(store: Store, offer: Map<String, Any?>) =
        common(store, offer) + mapOf("id" to offer["id"], "per_booking_discount" to perBooking(offer).toString())

    private fun mine(store: Store, sale: Map<String, Any?>): Map<String, Any?> {
        val offer = offer(store, sale.int("package_id"))!!
        return common(store, offer) + mapOf(
            "id" to sale["id"].toString(),
            // The app opens a bought package's detail by this id, as it does with a new sale's id.
            "package_id" to sale["id"],
            "discount_price" to offer["price"],
            "expiry_date" to sale["expiry_date"],
            "remaining_count" to sale["remaining_count"],
            // On the wire the usage count is the package's whole count, as the app shows "left/count".
            "usage_count" to offer["count"],
        )
    }

    private fun currency(store: Store, offer: Map<String, Any?>) = store.branch(offer.int("branch_id"))?.get("currency")

    /** The user's paid packages a booking at [branch] can use: not expired, with bookings left. */
    fun usable(store: Store, user: Map<String, Any?>, branch: Map<String, Any?>): List<Map<String, Any?>> {
        val today = LocalDate.now(Slots.zone(branch))
        return store.packageSales.filter {
            it["user_id"] == user["id"] && it["branch_id"] == branch["branch_id"] && it["paid"] == true &&
                it.int("remaining_count")!! > 0 && LocalDate.parse(it.str("expiry_date")) >= today
        }.map {
            mapOf(
                "package_id" to it["id"], "expiry_date" to it["expiry_date"],
                "remaining_count" to it["remaining_count"], "usage_count" to offer(store, it.int("package_id"))?.get("count"),
            )
        }
    }

    /** One booking made with a sale. */
    fun use(store: Store, saleId: Int?) = change(store, saleId, -1)

    /** A cancelled booking's use given back. */
    fun giveBack(store: Store, saleId: Int?) = change(store, saleId, 1)

    private fun change(store: Store, saleId: Int?, by: Int) {
        store.packageSales.firstOrNull { it["id"] == saleId }?.let {
            it["remaining_count"] = it.int("remaining_count")!! + by
            it["usage_count"] = it.int("usage_count")!! - by
        }
    }
}
