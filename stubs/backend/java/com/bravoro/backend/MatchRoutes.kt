/*
 * Lists as matches the bookings that are public (visibility 1), not status 2, on the requested day
 * in a branch of the city and upcoming, sorted by start, each showing only its organizer;
 * add-player-level gives the user the store's first level.
 */
package com.bravoro.backend

/**
 * Matches: the bookings made public (visibility 1) in a city on a day, still to come and not
 * cancelled, as games to join (v1/matches); and a new player taking the beginner level.
 */
object MatchRoutes {

    fun register(r: Routes) {
        r.get("api/v1/matches", auth = true) { call ->
            val store = call.store
            val branches = ClubRoutes.inCity(store, call.int("city_id"))
            val zone = Slots.zone(branches.firstOrNull())
            val day = Slots.day(store, zone, call.field("date")).toString()
            val matches = store.bookings.filter { booking ->
                booking.int("visibility") == 1 && booking.int("booking_status") != 2 && booking["booking_date"] == day &&
                    branches.any { it["branch_id"] == booking["branch_id"] } && BookingRoutes.upcoming(store, booking)
            }.sortedBy { Slots.start(it) }.map { match(store, it) }
            call.ok(mapOf("available_dates" to Slots.availableDates(store, zone), "match_bookings" to matches))
        }

        r.patch("api/v1/add-player-level", auth = true) { call ->
            val user = call.user!!
            val first = call.store.levels.first()
            user["ranking_grade"] = first["grade"]
            user["ranking_level"] = first["level"]
            user["is_beginner"] = true
            Answer(200, call.backend.envelope(call, 200, "Your level is now ${first["level"]}.", user))
        }
    }

    private fun match(store: Store, booking: Map<String, Any?>): Map<String, Any?> {
        val branch = store.branch(booking.int("branch_id"))!!
        val zone = Slots.zone(branch)
        val start = Slots.start(booking)
        val organizer = store.users.values.firstOrNull { it["id"] == booking["user_id"] }
        return mapOf(
            "booking_id" to booking["id"],
            "booking_at" to Slots.epochSeconds(start, zone).toInt(),
            "booking_date" to booking["booking_date"],
            "booking_time" to booking["booking_slot"],
            "booking_date_time" to Slots.stamp(start),
            "city_id" to branch["city_id"],
            "club_name" to branch["title"],
            "club_img" to branch["logo"],
            "duration" to Slots.duration(branch, booking.int("duration_id"))?.get("minutes")?.toString(),
            "grade" to organizer?.get("ranking_grade"),
            "ranking_level" to organizer?.get("ranking_level"),
            "latitude" to branch["latitude"],
            "longitude" to branch["longitude"],
            "sport_id" to branch["sport_id"],
            "timezone" to zone.id,
            "participants" to listOf(
                mapOf("id" to organizer?.get("id"), "img" to organizer?.get("profile_image"), "is_organizer" to true, "name" to organizer?.get("name"))
            ),
        )
    }
}
