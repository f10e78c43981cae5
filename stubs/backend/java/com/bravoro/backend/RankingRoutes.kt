/*
 * Registers the ranking routes, most of them reading or changing the request maps in
 * store.rankingRequests. A request's status starts at 0 and is then set by ranker-action or
 * ranker-decline (1 or 2), by the player's cancel (3) or by submit-score (4). Summary and submit
 * both pass their input through plan. Plan turns a chosen ranker, a booking or a slot picked for a
 * day into a start time, branch, city and price, and returns a Plan holding only a refusal answer
 * when a check fails, so each caller returns that refusal before reading the other fields. The
 * ranker side sees requests through offeredTo, and scoring goes through accepted, so only the
 * ranker who accepted a request can score it. Lists and details share the fields built by common,
 * while open and upcoming decide which requests can still be cancelled or answered.
 */
package com.bravoro.backend

import com.bravoro.newtork_module.Constants
import java.time.LocalDateTime

/**
 * Ranking: the rankers of a city with their free slots (v3/rankers), a request's summary and
 * submission, the player's requests, bookings that can be ranked, detail and cancel, and the
 * ranker's side: the inbox by category (0 new, 1 upcoming, 2 past), detail, accept or decline,
 * scores and availability.
 *
 * A request is one record: the player, the ranker (none until one accepts a request made
 * without choosing one), where and when ("booking_date", "booking_slot", "minutes") and its
 * "status": 0 pending, 1 accepted, 2 declined, 3 cancelled, 4 ranked.
 */
object RankingRoutes {

    /** A request made from a booking of the player's, rather than typed in (1) or with a chosen ranker (4). */
    private const val FROM_BOOKING = 2

    /** A request for a day, the ranker and the time picked for the player. */
    private const val AUTO = 3
    private const val MINUTES = 60

    fun register(r: Routes) {
        r.get("api/v3/rankers", auth = true) { call ->
            val store = call.store
            val branches = ClubRoutes.inCity(store, call.int("city_id"))
            val gender = call.int("gender")
            val zone = Slots.zone(branches.firstOrNull())
            val day = Slots.day(store, zone, call.field("date"))
            val rankers = store.rankers.filter { ranker ->
                ranker["available"] == true && branches.any { it["branch_id"] == ranker["branch_id"] } &&
                    (gender == null || genderId(ranker) == gender)
            }.map { ranker(store, it, slotsOn = day) }
            call.ok(mapOf("rankers" to rankers, "dates" to Slots.availableDates(store, zone), "timezone" to zone.id))
        }

        r.post("api/v3/ranking-requests/summary", auth = true) { call ->
            val plan = plan(call, call.field("ranking_date"), call.field("ranking_slot") ?: call.field("ranking_time"), call.int("sport"))
            plan.refusal?.let { return@post it }
            val store = call.store
            val branch = plan.branch
            call.ok(
                mapOf(
                    "summary" to mapOf(
                        "club" to mapOf(
                            "title" to plan.clubName, "club_title" to plan.clubName,
                            "club_img" to branch?.get("logo"), "thumb_img" to branch?.get("thumb_img"),
                        ),
                        "ranking_details" to mapOf(
                            "city_id" to plan.cityId,
                            "court_id" to plan.booking?.get("court_id"),
                            "court_slot_id" to plan.slotId,
                            "duration_id" to plan.booking?.get("duration_id"),
                            "ranker_id" to plan.ranker?.get("id"),
                            "sport_id" to plan.sportId,
                            "ranking_request_type" to plan.type,
                            "payment_gateway" to (branch?.get("payment_gateway") ?: 2),
                            "ranking_amount" to money(plan.amount),
                            "currency" to (branch?.get("currency") ?: "SAR"),
                            "court_name" to plan.courtName,
                            "ranking_date" to plan.at!!.toLocalDate().toString(),
                            "ranking_day" to Slots.dayName(plan.at.toLocalDate()),
                            "ranking_time" to Slots.text(plan.at),
                            "sport" to store.sportName(plan.sportId),
                            "timezone" to Slots.zone(branch).id,
                            "ranking_condition" to "A ranking can be cancelled until it starts.",
                            "cart_description" to "Ranking ${plan.at.toLocalDate()} ${Slots.text(plan.at)}",
                        ),
                        "gender" to store.genderName(call.user),
                        "ranker" to plan.ranker?.let { ranker(store, it) },
                    )
                )
            )
        }

        r.post("api/v3/ranking-requests/submit", auth = true) { call ->
            val plan = plan(call, call.field("date"), call.field("time"), call.int("sport_id"))
            plan.refusal?.let { return@post it }
            val method = call.int("payment_method") ?: return@post call.fail(422, "The payment method field is required.")
            if (!call.field("token").isNullOrBlank()) BookingRoutes.cardRefused(call)?.let { return@post it }
            val store = call.store
            val request = linkedMapOf<String, Any?>(
                "id" to store.nextId("ranking", 300),
                "user_id" to call.user!!["id"],
                "ranker_id" to plan.ranker?.get("id"),
                "ranking_request_type" to plan.type,
                "booking_id" to plan.booking?.get("id"),
                "city_id" to plan.cityId,
                "branch_id" to plan.branch?.get("branch_id"),
                "club_name" to plan.clubName,
                "court_name" to plan.courtName,
                "sport_id" to plan.sportId,
                "booking_date" to plan.at!!.toLocalDate().toString(),
                "booking_slot" to Slots.text(plan.at),
                "minutes" to MINUTES,
                "amount" to plan.amount,
                "payment_method" to method,
                // A saved card pays with its id as the token.
                "card" to BookingRoutes.card(call, call.field("token")),
                "paid" to !call.field("token").isNullOrBlank(),
                "status" to 0,
                "created_at" to Slots.stamp(Slots.now(Slots.zone(plan.branch))),
            )
            store.rankingRequests.add(request)
            call.ok(mapOf("ranking_request_id" to request["id"]))
        }

        r.get("api/v1/ranking-requests/player", auth = true) { call ->
            val mine = call.store.rankingRequests.filter { it["user_id"] == call.user!!["id"] }
            val (upcoming, past) = mine.partition { open(it) && upcoming(call.store, it) }
            call.ok(
                mapOf(
                    "upcoming_rankings" to upcoming.sortedBy { Slots.start(it) }.map { item(call.store, it) },
                    "past_rankings" to past.sortedByDescending { Slots.start(it) }.map { item(call.store, it) },
                )
            )
        }

        // The player's confirmed upcoming court bookings that no open request ranks yet.
        r.get("api/v1/ranking-requests/player/bookings", auth = true) { call ->
            val store = call.store
            val bookings = store.bookings.filter { b ->
                b["user_id"] == call.user!!["id"] && b.int("booking_status") == 1 && b.int("booking_category") == 1 &&
                    BookingRoutes.upcoming(store, b) && store.rankingRequests.none { it["booking_id"] == b["id"] && open(it) }
            }
            call.ok(mapOf("bookings" to bookings.map { BookingRoutes.view(call, it) }))
        }

        r.get("api/v1/ranking-requests/player/{id}", auth = true) { call ->
            val request = call.store.rankingRequests.firstOrNull { it["id"] == call.id() && it["user_id"] == call.user!!["id"] }
                ?: return@get call.fail(404, "This ranking request was not found.")
            val store = call.store
            val branch = store.branch(request.int("branch_id"))
            val detail = detail(store, request)
            call.ok(
                detail + mapOf(
                    "ranking_timestamp" to (detail["ranking_timestamp"] as Long).toInt(),
                    "invoice_download_url" to "${call.backend.host}invoices/ranking/${request["id"]}.pdf",
                    "ranking_created_at" to request["created_at"],
                    "club_image" to branch?.get("logo"),
                    "ranking_request_duration_slot" to timeslot(request),
                    "ranker" to ranker(store, request.int("ranker_id")),
                    "club" to branch?.let { ClubRoutes.clubRef(it) },
                    "is_upcoming" to upcoming(store, request),
                )
            )
        }

        // A request's invoice, where its invoice_download_url points: a one-line PDF.
        r.get("invoices/ranking/{file}") { call ->
            val id = call.params.getValue("file").removeSuffix(".pdf").toIntOrNull()
            val request = call.store.rankingRequests.firstOrNull { it["id"] == id } ?: return@get call.fail(404, "This invoice was not found.")
            Answer(200, "%PDF-1.4\n% Invoice for ranking request ${request["id"]}: ${money(request.num("amount"))}\n%%EOF\n")
        }

        r.post("api/v1/ranking-requests/cancel", auth = true) { call ->
            val request = call.store.rankingRequests.firstOrNull { it["id"] == call.int("ranking_request_id") && it["user_id"] == call.user!!["id"] }
                ?: return@post call.fail(404, "This ranking request was not found.")
            if (!open(request) || !upcoming(call.store, request)) return@post call.fail(422, "This ranking request can no longer be cancelled.")
            request["status"] = 3
            call.ok(null)
        }

        r.get("api/v1/ranking-requests/ranker", auth = true) { call ->
            val me = me(call) ?: return@get call.fail(422, "Only rankers have ranking requests.")
            val store = call.store
            // The app sends 0 while the ranker has chosen no city: every city.
            val cityId = call.int("city_id")?.takeIf { it != 0 }
            val list = store.rankingRequests.filter { request ->
                val upcoming = upcoming(store, request)
                (cityId == null || request["city_id"] == cityId) && when (call.int("category")) {
                    0 -> request.int("status") == 0 && upcoming && offeredTo(store, request, me)
                    1 -> request.int("status") == 1 && upcoming && request["ranker_id"] == me["id"]
                    else -> request["ranker_id"] == me["id"] && (!upcoming || request.int("status") !in listOf(0, 1))
                }
            }.sortedBy { Slots.start(it) }
            call.ok(mapOf("ranking_request" to list.map { inboxItem(store, it) }))
        }

        // The player of a ranked request reads its scores here too (the app's "submitted" screen).
        r.get("api/v1/ranking-requests/ranker/{id}", auth = true) { call ->
            val me = me(call)
            val request = call.store.rankingRequests.firstOrNull {
                it["id"] == call.id() && (if (me != null) it["ranker_id"] == me["id"] || offeredTo(call.store, it, me) else it["user_id"] == call.user!!["id"])
            } ?: return@get call.fail(404, "This ranking request was not found.")
            val player = player(call.store, request)
            call.ok(
                detail(call.store, request) + mapOf(
                    "player_image" to player?.get("profile_image"),
                    "player_name" to player?.get("name"),
                    "player_gender" to player?.get("gender"),
                    "player_contact" to "${player?.get("phone_code") ?: ""}${player?.get("phone") ?: ""}",
                    "address" to call.store.branch(request.int("branch_id"))?.get("address"),
                    "score_details" to scoreDetails(call.store, request),
                )
            )
        }

        r.post("api/v1/ranking-requests/ranker-action", auth = true) { call ->
            val me = me(call) ?: return@post call.fail(422, "Only rankers answer ranking requests.")
            val request = call.store.rankingRequests.firstOrNull { it["id"] == call.int("ranking_request_id") && offeredTo(call.store, it, me) }
            if (request == null || request.int("status") != 0) return@post call.fail(422, "This ranking request is no longer pending.")
            if (call.flag("is_accepted") && !Slots.rankerFree(call.store, me.int("id")!!, Slots.start(request), request.int("minutes")!!, except = request)) {
                return@post call.fail(Constants.SLOT_ALREADY_BOOKED_CODE, "You already have a ranking at that time.")
            }
            request["ranker_id"] = me["id"]
            request["status"] = if (call.flag("is_accepted")) 1 else 2
            call.ok(mapOf("ranking_request_id" to request["id"], "status" to request["status"]))
        }

        r.post("api/v1/ranking-requests/ranker-decline", auth = true) { call ->
            val me = me(call) ?: return@post call.fail(422, "Only rankers answer ranking requests.")
            val request = call.store.rankingRequests.firstOrNull {
                it["id"] == call.int("ranking_request_id") && (it["ranker_id"] == me["id"] || offeredTo(call.store, it, me))
            }
            if (request == null || !open(request)) return@post call.fail(422, "This ranking request can no longer be declined.")
            request["ranker_id"] = me["id"]
            request["status"] = 2
            call.ok(null)
        }

        r.post("api/v1/ranking-requests/score-calculation", auth = true) { call ->
            val request = accepted(call) ?: return@post call.fail(422, "Only an accepted ranking of yours can be scored.")
            val level = level(call.store, total(call))
            call.ok(mapOf("ranking_request_id" to request["id"], "total_score" to money(total(call)), "rank" to level["grade"], "level" to level["level"]))
        }

        // The total is computed again from the scores; the player takes the grade and level.
        r.post("api/v1/ranking-requests/submit-score", auth = true) { call ->
            val request = accepted(call) ?: return@post call.fail(422, "Only an accepted ranking of yours can be scored.")
            val scores = call.json.getAsJsonArray("scores") ?: return@post call.fail(422, "The scores field is required.")
            val total = total(call)
            val level = level(call.store, total)
            request["scores"] = scores.associate { it.asJsonObject["score_item_id"].asInt to it.asJsonObject["value"].asString }
            request["total_score"] = money(total)
            request["grade"] = level["grade"]
            request["level"] = level["level"]
            request["status"] = 4
            player(call.store, request)?.let { it["ranking_grade"] = level["grade"]; it["ranking_level"] = level["level"]; it["is_beginner"] = false }
            call.ok(mapOf("total_score" to request["total_score"], "rank" to level["grade"], "level" to level["level"]))
        }

        r.post("api/v1/ranking-requests/mark-availability", auth = true) { call ->
            val user = call.user!!
            val available = call.int("is_available") == 1
            when (call.field("role")) {
                "ranker" -> {
                    val me = me(call) ?: return@post call.fail(422, "You are not a ranker.")
                    me["available"] = available
                    user["ranker_ranking_status"] = available
                }
                "trainer" -> {
                    call.store.trainers.firstOrNull { it["user_id"] == user["id"] } ?: return@post call.fail(422, "You are not a trainer.")
                    user["trainer_ranking_status"] = available
                }
                else -> return@post call.fail(422, "The role must be ranker or trainer.")
            }
            val what = if (call.field("role") == "ranker") "rankings" else "trainings"
            Answer(200, call.backend.envelope(call, 200, if (available) "You are now available for $what." else "You are no longer available for $what.", null))
        }
    }

    /** Where and when a request asks for a ranking, checked; from a booking, a chosen ranker or typed in. */
    private class Plan(
        val type: Int = 0, val at: LocalDateTime? = null, val branch: Rec? = null, val ranker: Rec? = null,
        val booking: Rec? = null, val cityId: Int? = null, val clubName: String? = null, val courtName: String? = null,
        val sportId: Int? = null, val slotId: Int? = null, val amount: Double = 0.0, val refusal: Answer? = null,
    )

    private fun plan(call: Call, date: String?, time: String?, sportId: Int?): Plan {
        val store = call.store
        // The app sends 0 for no ranker and no booking.
        val ranker = call.int("ranker_id")?.takeIf { it != 0 }?.let { id -> store.rankers.firstOrNull { it.int("id") == id } ?: return Plan(refusal = call.fail(422, "The ranker id is invalid.")) }
        val booking = call.int("booking_id")?.takeIf { it != 0 }?.let { id ->
            BookingRoutes.find(store, id)?.takeIf { it["user_id"] == call.user!!["id"] && it.int("booking_status") == 1 }
                ?: return Plan(refusal = call.fail(422, "Only a confirmed booking of yours can be ranked."))
        }
        if (booking != null && store.rankingRequests.any { it["booking_id"] == booking["id"] && open(it) }) {
            return Plan(refusal = call.fail(422, "This booking already has a ranking request."))
        }
        // Type 3 asks for a day only: the first free slot of an available ranker in the city that day.
        val picked = if (booking == null && ranker == null && call.int("ranking_request_type") == AUTO) {
            Slots.date(date)?.let { firstFree(store, call.int("city_id"), it) } ?: return Plan(refusal = call.fail(422, "No ranker is free on that date."))
        } else null
        val chosen = ranker ?: picked?.first
        val branch = store.branch((booking ?: chosen)?.int("branch_id"))
        val at = booking?.let { Slots.start(it) } ?: picked?.second
            ?: Slots.date(date)?.atTime(Slots.time(time) ?: return Plan(refusal = call.fail(422, "The ranking time is invalid.")))
            ?: return Plan(refusal = call.fail(422, "The ranking date is invalid."))
        val cityId = branch?.int("city_id") ?: call.int("city_id") ?: return Plan(refusal = call.fail(422, "The city id field is required."))
        val zone = Slots.zone(branch)
        when {
            at <= Slots.now(zone) -> return Plan(refusal = call.fail(422, "The ranking time has passed."))
            ranker != null && !Slots.rankerFree(store, ranker.int("id")!!, at, MINUTES) ->
                return Plan(refusal = call.fail(Constants.SLOT_ALREADY_BOOKED_CODE, "This ranker is no longer free at that time."))
        }
        val prices = store.rankers.filter { r -> ClubRoutes.inCity(store, cityId).any { it["branch_id"] == r["branch_id"] } }.map { it.num("price") }
        return Plan(
            type = when { booking != null -> FROM_BOOKING; call.int("ranking_request_type") == AUTO -> AUTO; ranker != null -> 4; else -> call.int("ranking_request_type") ?: 1 },
            at = at, branch = branch, ranker = chosen, booking = booking, cityId = cityId,
            clubName = branch?.str("title") ?: call.field("club_name"),
            courtName = booking?.let { store.court(it.int("court_id"))?.str("name") } ?: call.field("court_name"),
            sportId = branch?.int("sport_id") ?: sportId,
            slotId = chosen?.let { it.int("id")!! * 10000 + at.hour * 100 + at.minute },
            amount = chosen?.num("price") ?: prices.minOrNull() ?: 0.0,
        )
    }

    /** The earliest start on [day] still to come at which an available ranker of the city is free, with that ranker. */
    private fun firstFree(store: Store, cityId: Int?, day: java.time.LocalDate): Pair<Rec, LocalDateTime>? {
        val branches = ClubRoutes.inCity(store, cityId)
        return store.rankers.filter { r -> r["available"] == true && branches.any { it["branch_id"] == r["branch_id"] } }
            .flatMap { r -> Slots.starts(r, day, MINUTES).map { r to it } }
            .filter { (r, at) -> at > Slots.now(Slots.zone(store.branch(r.int("branch_id")))) && Slots.rankerFree(store, r.int("id")!!, at, MINUTES) }
            .minByOrNull { it.second }
    }

    private fun open(request: Map<String, Any?>) = request.int("status") in listOf(0, 1)

    private fun upcoming(store: Store, request: Map<String, Any?>) =
        Slots.start(request) > Slots.now(Slots.zone(store.branch(request.int("branch_id"))))

    /** The ranker the caller signs in as. */
    private fun me(call: Call): Rec? = call.store.rankers.firstOrNull { it["user_id"] == call.user!!["id"] }

    /** A request is the ranker's to answer when made to them, or made to no one in their city. */
    private fun offeredTo(store: Store, request: Map<String, Any?>, ranker: Map<String, Any?>): Boolean =
        request["ranker_id"] == ranker["id"] ||
            (request["ranker_id"] == null && store.branch(ranker.int("branch_id"))?.get("city_id") == request["city_id"])

    private fun accepted(call: Call): Rec? {
        val me = me(call) ?: return null
        return call.store.rankingRequests.firstOrNull {
            it["id"] == call.int("ranking_request_id") && it["ranker_id"] == me["id"] && it.int("status") == 1
        }
    }

    private fun player(store: Store, request: Map<String, Any?>) = store.users.values.firstOrNull { it["id"] == request["user_id"] }

    /** The mean of the scores given (each 0 to 10). */
    private fun total(call: Call): Double {
        val values = call.json.getAsJsonArray("scores")?.mapNotNull { it.asJsonObject["value"]?.asString?.toDoubleOrNull() }.orEmpty()
        return if (values.isEmpty()) 0.0 else values.average()
    }

    private fun level(store: Store, total: Double): Rec = store.levels.last { total >= it.num("min") }

    private fun genderId(ranker: Map<String, Any?>) = if (ranker["gender"] == "Female") 2 else 1

    private fun ranker(store: Store, id: Int?): Map<String, Any?>? = store.rankers.firstOrNull { it.int("id") == id }?.let { ranker(store, it) }

    /** A ranker as the lists show them, with their slots on [slotsOn] when asked for. */
    private fun ranker(store: Store, ranker: Map<String, Any?>, slotsOn: java.time.LocalDate? = null): Map<String, Any?> {
        val branch = store.branch(ranker.int("branch_id"))!!
        val zone = Slots.zone(branch)
        val slots = slotsOn?.let { day ->
            Slots.starts(ranker, day, MINUTES).map { at ->
                val free = Slots.rankerFree(store, ranker.int("id")!!, at, MINUTES)
                mapOf(
                    "slot" to Slots.text(at), "date" to at.toLocalDate().toString(), "day" to Slots.dayName(at.toLocalDate()),
                    "slot_id" to ranker.int("id")!! * 10000 + at.hour * 100 + at.minute,
                    "timestamp" to Slots.epochSeconds(at, zone).toString(),
                    "is_booked" to !free, "is_bookable" to (free && at > Slots.now(zone)), "gender" to 1,
                )
            }.partition { it["date"] == day.toString() }
        }
        return mapOf(
            "id" to ranker["id"],
            "name" to ranker["name"],
            "about" to ranker["about"],
            "gender" to ranker["gender"],
            "phone" to ranker["phone"],
            "profile_image" to ranker["profile_image"],
            "club" to ClubRoutes.clubRef(branch),
            "is_blocked" to false,
            "social_links" to ranker["social_links"],
            "slots" to slots?.let { mapOf("today" to it.first, "midnight" to it.second) },
        )
    }

    private fun timeslot(request: Map<String, Any?>): String {
        val start = Slots.start(request)
        return "${Slots.text(start)} - ${Slots.text(start.plusMinutes(request.num("minutes").toLong()))}"
    }

    /** What the player's list, the inbox and both details share. */
    private fun common(store: Store, request: Map<String, Any?>): Map<String, Any?> {
        val zone = Slots.zone(store.branch(request.int("branch_id")))
        val ranker = store.rankers.firstOrNull { it["id"] == request["ranker_id"] }
        return mapOf(
            "ranking_request_id" to request["id"],
            "booking_id" to request["booking_id"],
            "ranking_request_type" to request["ranking_request_type"],
            "status" to request["status"],
            "club_name" to request["club_name"],
            "ranker_id" to ranker?.get("id")?.toString(),
            "ranker_name" to ranker?.get("name"),
            "ranker_image" to ranker?.get("profile_image"),
            "ranking_date" to request["booking_date"],
            "ranking_time" to request["booking_slot"],
            "ranking_timeslot" to timeslot(request),
            "ranking_timestamp" to Slots.epochSeconds(Slots.start(request), zone),
            "city_timezone" to zone.id,
            "score_grade" to request["grade"],
            "score_level" to request["level"],
            "sport" to store.sportName(request.int("sport_id")),
            "sport_id" to request["sport_id"]?.toString(),
        )
    }

    private fun item(store: Store, request: Map<String, Any?>) = common(store, request)

    private fun inboxItem(store: Store, request: Map<String, Any?>): Map<String, Any?> {
        val player = player(store, request)
        return common(store, request) + mapOf(
            "ranking_date_time" to Slots.stamp(Slots.start(request)),
            "ranking_request_date" to "${request["booking_date"]} ${request["booking_slot"]}",
            "currency" to "SAR",
            "player_name" to player?.get("name"),
            "player_image" to player?.get("profile_image"),
        )
    }

    private fun detail(store: Store, request: Map<String, Any?>): Map<String, Any?> = common(store, request) + mapOf(
        "court_name" to request["court_name"],
        "city" to store.cityName(request.int("city_id")),
        "currency" to "SAR",
        "ranking_amount" to money(request.num("amount")),
        "total_amount" to money(request.num("amount")),
        "ranking_request_date" to "${request["booking_date"]} ${request["booking_slot"]}",
        "ranking_type" to request["ranking_request_type"],
        "payment_type" to request["payment_method"],
        // 8 is a mada card through HyperPay.
        "payment_type_string" to when (request.int("payment_method")) { BookingRoutes.CASH -> "Cash"; 8 -> "mada"; else -> "Card" },
        "card_brand" to ((request["card"] as Map<*, *>?)?.get("brand") ?: if (request.int("payment_method") == 8) "mada" else null),
        "last4" to (request["card"] as Map<*, *>?)?.get("last4"),
        "ranking_request_duration" to Slots.stamp(Slots.start(request)),
        "is_cancellable" to (open(request) && upcoming(store, request)),
    )

    private fun scoreDetails(store: Store, request: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val scores = request["scores"] as Map<Int, String>?
        return mapOf(
            "rank" to request["grade"],
            "level" to request["level"],
            "total_score" to request["total_score"],
            "ranking" to store.scoreSheet.map { part ->
                mapOf("name" to part["name"], "items" to part.recs("items").map {
                    mapOf("id" to it["id"], "name" to it["name"], "value" to scores?.get(it.int("id")))
                })
            },
        )
    }
}
