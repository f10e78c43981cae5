/*
 * Builds club lists and slot views from the store's branch records. Branches are first filtered by
 * city, and a missing city id keeps them all. v6/clubs then keeps a branch only when some court
 * matches the court type and tag id lists, where an empty list matches any court. When a duration
 * id is sent, the branch must also have that duration. It then adds the slots Slots computes for
 * the day in the branch's zone. The branch detail returns every duration with its slots, and both
 * lists split on is_sponsored.
 */
package com.bravoro.backend

/**
 * Clubs and slots: the home list (v5/home), the clubs with their free slots on a day under the
 * filters (v6/clubs), one branch's days, durations and slots (v5/branches/{id}) and the filter
 * sheet (v1/home-filter). Slots follow the opening hours and the bookings made.
 */
object ClubRoutes {

    fun register(r: Routes) {
        r.get("api/v5/home") { call ->
            val (sponsored, others) = inCity(call.store, call.int("city_id"))
                .map { homeClub(it) }.partition { it["is_sponsored"] == true }
            call.ok(mapOf("clubs" to mapOf("sponsored" to sponsored, "unsponsored" to others, "route" to null)))
        }

        // A branch is listed when a court fits the court type and tag filters; its slots are
        // those of the filtered courts for the chosen (else the default) duration.
        r.post("api/v6/clubs") { call ->
            val store = call.store
            val types = ids(call, "court_type")
            val tags = ids(call, "court_tag_type")
            val branches = inCity(store, call.int("city_id"))
            val listed = branches.mapNotNull { branch ->
                val courts = Slots.courts(branch, false).filter {
                    (types.isEmpty() || it.int("court_type") in types) && (tags.isEmpty() || it.int("court_tag_type") in tags)
                }
                val duration = call.int("duration_id")?.let { Slots.duration(branch, it) } ?: defaultDuration(branch)
                if (courts.isEmpty() || (call.int("duration_id") != null && duration["id"] != call.int("duration_id"))) {
                    return@mapNotNull null
                }
                val day = Slots.day(store, Slots.zone(branch), call.field("date"))
                val (today, afterMidnight) = Slots.slots(store, branch, branch, day, duration, courts)
                listClub(branch) + ("slots" to today + afterMidnight)
            }
            val (sponsored, others) = listed.partition { it["is_sponsored"] == true }
            call.ok(
                mapOf(
                    "dates" to Slots.availableDates(store, Slots.zone(branches.firstOrNull())),
                    "clubs" to mapOf("sponsored" to sponsored, "unsponsored" to others),
                )
            )
        }

        r.get("api/v5/branches/{id}") { call ->
            val branch = call.store.branch(call.id()) ?: return@get call.fail(404, "This club is not available.")
            val store = call.store
            val day = Slots.day(store, Slots.zone(branch), call.field("date"))
            val courts = Slots.courts(branch, call.flag("female_only"))
            val durations = branch.recs("durations").map { duration ->
                val (today, afterMidnight) = Slots.slots(store, branch, branch, day, duration, courts)
                mapOf(
                    "id" to duration["id"], "value" to duration["value"], "is_default" to duration["is_default"],
                    "available_slots" to today, "after_midnight" to afterMidnight,
                )
            }
            call.ok(
                mapOf(
                    "id" to branch["id"],
                    "branch_id" to branch["branch_id"],
                    "city" to branch["city_id"],
                    "timezone" to branch["timezone"],
                    "logo" to branch["logo"],
                    "title" to branch["title"],
                    "description" to branch["description"],
                    "is_blocked" to false,
                    "branch_whatsapp" to branch["whatsapp"],
                    "branch_facebook" to branch["facebook"],
                    "branch_instagram" to branch["instagram"],
                    "branch_snapchat" to branch["snapchat"],
                    "branch_website" to branch["website"],
                    "branch_contact_no" to branch["phone"],
                    "branch_map" to branch["map"],
                    "shareable_url" to "${call.backend.host}clubs/${branch["branch_id"]}",
                    "female_only_slots" to branch["female_only_slots"],
                    "images_gallery" to images(branch),
                    "available_dates" to Slots.availableDates(store, Slots.zone(branch)),
                    "durations" to durations,
                )
            )
        }

        r.get("api/v1/home-filter") { call -> call.ok(call.store.filters) }
    }

    fun inCity(store: Store, cityId: Int?): List<Rec> = store.branches.filter { cityId == null || it.int("city_id") == cityId }

    fun defaultDuration(branch: Map<String, Any?>): Rec =
        branch.recs("durations").firstOrNull { it["is_default"] == true } ?: branch.recs("durations").first()

    fun images(branch: Map<String, Any?>) =
        (branch["images"] as List<*>).mapIndexed { i, image -> mapOf("id" to i + 1, "image_name" to image) }

    /** A branch as the club lists and a trainer's or ranker's club show it. */
    fun clubRef(branch: Map<String, Any?>) =
        mapOf("id" to branch["id"], "branch_id" to branch["branch_id"], "name" to branch["title"], "img" to branch["logo"])

    private fun ids(call: Call, name: String): List<Int> =
        call.json.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asInt } ?: emptyList()

    private fun homeClub(branch: Map<String, Any?>) = mapOf(
        "id" to branch["id"],
        "branch_id" to branch["branch_id"],
        "sport_id" to branch["sport_id"],
        "title" to branch["title"],
        "logo" to branch["logo"],
        "address" to branch["address"],
        "opening_time" to "${branch["opens"]} - ${branch["closes"]}",
        "search_title" to branch["title"],
        "search_subtitle" to branch["address"],
        "search_keywords" to "${branch["title"]} ${branch["branch_name"]} ${branch["address"]}",
        "latitude" to branch["latitude"],
        "longitude" to branch["longitude"],
        "is_sponsored" to branch["is_sponsored"],
    )

    private fun listClub(branch: Map<String, Any?>): Map<String, Any?> = mapOf(
        "id" to branch["id"],
        "branch_id" to branch["branch_id"],
        "sport_id" to branch["sport_id"],
        "title" to branch["title"],
        "description" to branch["description"],
        "logo" to branch["logo"],
        "address" to branch["address"],
        "latitude" to branch["latitude"],
        "longitude" to branch["longitude"],
        "is_sponsored" to branch["is_sponsored"],
    )
}
