package com.bravoro.backend

import java.time.LocalDate

/**
 * Trainers: the trainers of a city (v1/trainers) or of a branch (v3/coaches/{branch}) with
 * their free slots on a day, one trainer's days, durations and slots (v1/trainers/{id}), and the
 * trainings (v1/training-sessions: a trainer's coach bookings, or a player's own). A trainer's
 * slot needs the trainer and one of the branch's courts free; it costs the trainer's hourly price.
 */
object TrainerRoutes {

    fun register(r: Routes) {
        r.get("api/v1/trainers", auth = true) { call ->
            val branches = ClubRoutes.inCity(call.store, call.int("city_id"))
            call.ok(listing(call, branches, packages = emptyList()))
        }

        r.get("api/v3/coaches/{id}", auth = true) { call ->
            val branch = call.store.branch(call.id()) ?: return@get call.fail(404, "This club is not available.")
            val packages = call.store.packages.filter { it["branch_id"] == branch["branch_id"] }.map { PackageRoutes.listing(call.store, it) }
            call.ok(listing(call, listOf(branch), packages))
        }

        r.get("api/v1/trainers/{id}", auth = true) { call ->
            val store = call.store
            val trainer = store.trainers.firstOrNull { it.int("id") == call.id() } ?: return@get call.fail(404, "This trainer was not found.")
            val branch = store.branch(trainer.int("branch_id"))!!
            val day = Slots.day(store, Slots.zone(branch), call.field("date"))
            val durations = branch.recs("durations").map { duration ->
                val (today, midnight) = slots(store, trainer, branch, day, duration, call.flag("female_only"))
                mapOf("id" to duration["id"], "value" to duration["value"], "is_default" to duration["is_default"], "today" to today, "midnight" to midnight)
            }
            call.ok(
                mapOf(
                    "id" to trainer["id"],
                    "name" to trainer["name"],
                    "image" to trainer["image"],
                    "about" to trainer["about"],
                    "description" to branch["description"],
                    "branch_id" to branch["branch_id"],
                    "city" to branch["city_id"],
                    "timezone" to branch["timezone"],
                    "logo" to branch["logo"],
                    "title" to branch["title"],
                    "is_blocked" to false,
                    "branch_whatsapp" to branch["whatsapp"],
                    "branch_facebook" to branch["facebook"],
                    "branch_instagram" to branch["instagram"],
                    "branch_snapchat" to branch["snapchat"],
                    "branch_website" to branch["website"],
                    "branch_contact_no" to branch["phone"],
                    "branch_map" to branch["map"],
                    "shareable_url" to "${call.backend.host}trainers/${trainer["id"]}",
                    "female_only_slots" to branch["female_only_slots"],
                    "images_gallery" to ClubRoutes.images(branch),
                    "packages" to store.packages.filter { it["branch_id"] == branch["branch_id"] }.map { PackageRoutes.listing(store, it) },
                    "contact" to trainer["contact"],
                    "club" to ClubRoutes.clubRef(branch),
                    "available_dates" to Slots.availableDates(store, Slots.zone(branch)),
                    "durations" to durations,
                )
            )
        }

        // A trainer sees the coach bookings made with them; anyone else their own.
        r.get("api/v1/training-sessions", auth = true) { call ->
            val store = call.store
            val user = call.user!!
            val trainer = store.trainers.firstOrNull { it["user_id"] == user["id"] }
            val cityId = call.int("city_id")
            val trainings = store.bookings.filter {
                it.int("booking_category") == 2 &&
                    (if (trainer != null) it["coach_id"] == trainer["id"] else it["user_id"] == user["id"]) &&
                    (cityId == null || store.branch(it.int("branch_id"))?.int("city_id") == cityId)
            }.map { training(store, it) }
            call.ok(
                mapOf(
                    "past_trainings" to trainings.filter { it["when"] == "past" },
                    "today_trainings" to trainings.filter { it["when"] == "today" },
                    "upcoming_trainings" to trainings.filter { it["when"] == "upcoming" },
                )
            )
        }
    }

    /** What a coach booking of [duration] with the trainer costs. */
    fun cost(trainer: Map<String, Any?>, duration: Map<String, Any?>): Double =
        trainer.num("price_per_hour") * duration.num("minutes") / 60

    fun profile(store: Store, trainer: Map<String, Any?>): Map<String, Any?> {
        val branch = store.branch(trainer.int("branch_id"))!!
        return mapOf(
            "id" to trainer["id"],
            "name" to trainer["name"],
            "image" to trainer["image"],
            "image_url" to trainer["image"],
            "about" to trainer["about"],
            "currency" to branch["currency"],
            "price" to trainer["price_per_hour"],
            "contact" to trainer["contact"],
            "club" to ClubRoutes.clubRef(branch),
            "sport" to mapOf("name" to store.sportName(branch.int("sport_id")), "img" to null),
        )
    }

    private fun slots(store: Store, trainer: Rec, branch: Rec, day: LocalDate, duration: Rec, femaleOnly: Boolean) =
        Slots.slots(store, branch, trainer, day, duration, Slots.courts(branch, femaleOnly), trainer.int("id")) { cost(trainer, duration) }

    /** The trainers of [branches] that fit the gender filter, with their slots on the day asked for. */
    private fun listing(call: Call, branches: List<Rec>, packages: List<Map<String, Any?>>): Map<String, Any?> {
        val store = call.store
        val gender = call.int("gender")
        val zone = Slots.zone(branches.firstOrNull())
        val trainers = store.trainers.filter { t ->
            branches.any { it["branch_id"] == t["branch_id"] } && (gender == null || t.int("gender") == gender)
        }.map { trainer ->
            val branch = store.branch(trainer.int("branch_id"))!!
            val day = Slots.day(store, Slots.zone(branch), call.field("date"))
            mapOf(
                "profile" to profile(store, trainer),
                "timezone" to branch["timezone"],
                "slots" to branch.recs("durations").map { duration ->
                    val (today, midnight) = slots(store, trainer, branch, day, duration, call.flag("female_only"))
                    mapOf("id" to duration["id"], "today" to today, "midnight" to midnight)
                },
            )
        }
        return mapOf(
            "available_dates" to Slots.availableDates(store, zone),
            "trainers" to trainers,
            "packages" to packages,
            "female_only_slots" to branches.any { it["female_only_slots"] == true },
            "is_coach_booking_enabled" to true,
            "durations" to branches.flatMap { it.recs("durations") }.distinctBy { it["id"] }
                .map { mapOf("id" to it["id"], "value" to it["value"], "is_default" to it["is_default"]) },
            "timezone" to zone.id,
        )
    }

    private fun training(store: Store, booking: Map<String, Any?>): Map<String, Any?> {
        val branch = store.branch(booking.int("branch_id"))!!
        val zone = Slots.zone(branch)
        val start = Slots.start(booking)
        val now = Slots.now(zone)
        val player = store.users.values.firstOrNull { it["id"] == booking["user_id"] }
        return mapOf(
            "training_id" to booking["id"],
            "category_id" to booking["booking_category"],
            "club_name" to branch["title"],
            "level" to player?.get("ranking_level"),
            "player_name" to player?.get("name"),
            "player_profile" to player?.get("profile_image"),
            "sport" to store.sportName(branch.int("sport_id")),
            "timezone" to zone.id,
            "training_date" to booking["booking_date"],
            "training_time" to booking["booking_slot"],
            "training_timestamp" to Slots.epochSeconds(start, zone),
            "status" to booking["booking_status"],
            "status_tag" to booking["status_tag"],
            // Not in the model: which list the training goes in.
            "when" to when {
                // A start at or before now counts as past even on today's date: a 09:00 training
                // seen at 10:00 the same day is past. Only later starts on today's date count as
                // today.
                start <= now -> "past"
                start.toLocalDate() == now.toLocalDate() -> "today"
                else -> "upcoming"
            },
        )
    }
}
