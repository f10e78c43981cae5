package com.bravoro.backend

import com.bravoro.newtork_module.Constants
import java.time.Instant
import java.time.LocalDateTime
import java.util.UUID

/**
 * Booking: the courts at a slot, the summary, coupons, the slot check, the booking itself and
 * its payment (cash and packages confirm at once; a card gateway leaves it waiting for payment;
 * a card charged with the gateway's transaction is refused unless a test lets cards be charged,
 * see [cardRefused]), the list (upcoming or past by the club's time zone), the detail, cancel,
 * abandon, make public, pay the rest, checkout and logs.
 *
 * A booking is kept as one record: the court, coach, day and slot it holds, its amounts
 * ("total", "paid"), its state ("booking_status" 0 waiting for payment, 1 confirmed,
 * 2 cancelled; "status_tag" as the metadata's booking_status_tags) and who made it.
 */
object BookingRoutes {

    const val CASH = 2
    const val PACKAGE = 6

    /** Players a split booking is shared between when the request does not say. */
    private const val PLAYERS = 4

    /** How long a booking waiting for a card payment holds its slot. */
    private const val HOLD_MINUTES = 15L

    fun register(r: Routes) {
        r.get("api/v1/booking/courts", auth = true) { call ->
            val store = call.store
            val base = call.int("court_slot_price_id")
            val branch = store.branchOfCourt(call.int("court_id"))
                ?: store.branches.firstOrNull { Slots.priceById(it, base) != null }
                ?: return@get call.fail(422, "The court id field is required.")
            val durationId = call.int("duration_id") ?: Slots.priceById(branch, base)?.int("duration_id")
            val duration = Slots.duration(branch, durationId) ?: return@get call.fail(422, "The duration id is invalid.")
            val at = at(call) ?: return@get call.fail(422, "The booking date and booking slot fields are required.")
            val basePrice = Slots.priceById(branch, base)?.num("price")
            val femaleOnly = store.court(call.int("court_id"))?.get("female_only") == true
            val courts = Slots.courts(branch, femaleOnly).mapNotNull { court ->
                val price = Slots.price(branch, court.int("id"), duration.int("id")) ?: return@mapNotNull null
                val amount = price.num("price")
                linkedMapOf(
                    "court_id" to court["id"],
                    "court_name" to court["name"],
                    "court_slot_id" to Slots.courtSlotId(court.int("id")!!, at),
                    "court_slot_price" to money(amount),
                    "court_slot_price_id" to price["id"],
                    "court_slot_price_diff" to money(amount - (basePrice ?: amount)),
                    "is_bookable" to (at > Slots.now(Slots.zone(branch)) &&
                        Slots.courtFree(store, court.int("id"), at, duration.int("minutes")!!)),
                    "split_payment_amount" to money(amount / PLAYERS),
                    "pay_for_friends_count" to (PLAYERS - 1).toString(),
                    "split_pricing" to splitPricing(amount),
                )
            }
            call.ok(mapOf("courts" to courts))
        }

        r.post("api/v5/booking-summary", auth = true) { call ->
            val slot = chosen(call)
            slot.refusal?.let { return@post it }
            val store = call.store
            val branch = slot.branch!!
            val zone = Slots.zone(branch)
            val at = slot.at!!
            val total = slot.amount
            val trainer = slot.trainer
            val category = if (trainer != null) 2 else 1
            val packages = if (category == 1) PackageRoutes.usable(store, call.user!!, branch) else emptyList()
            store.summaries[call.user!!.int("id")!!] = linkedMapOf("booking_category" to category, "amount" to total)
            call.ok(
                mapOf(
                    "summary" to mapOf(
                        "booked_date" to at.toLocalDate().toString(),
                        "booking_details" to mapOf(
                            "currency" to branch["currency"],
                            "amount" to money(total),
                            "booking_date" to at.toLocalDate().toString(),
                            "booking_day" to Slots.dayName(at.toLocalDate()),
                            "booking_slot" to Slots.text(at),
                            "court_type" to slot.court!!["type_name"],
                            "deposit_amount" to money(total),
                            "remaining_amount" to money(0.0),
                            "split_payment_amount" to money(total / PLAYERS),
                            "split_payment_education_message" to "Each player pays their share before the game.",
                            "branch_id" to branch["branch_id"],
                            "cash_booking" to branch["cash_booking"],
                            "payment_gateway" to branch["payment_gateway"],
                            "pay_for_friend_count" to PLAYERS - 1,
                            "sport_id" to branch["sport_id"],
                            "training_players_count" to if (category == 2) PLAYERS else null,
                            "is_partial_payment" to branch["is_partial_payment"],
                            "is_after_midnight" to afterMidnight(branch, at),
                            "split_payment" to (branch["split_payment"] == true),
                            "split_payment_education_popup" to false,
                            "allow_physical_court_block" to false,
                            "durations" to branch.recs("durations").map {
                                mapOf("id" to it["id"], "value" to it["value"], "booking_duration" to (it["id"] == slot.duration!!["id"]))
                            },
                            "courts" to mapOf("id" to slot.court["id"], "name" to slot.court["name"]),
                            "coach" to trainer?.let { mapOf("name" to it["name"]) },
                        ),
                        "coach" to trainer?.let { mapOf("profile" to TrainerRoutes.profile(store, it), "timezone" to branch["timezone"]) },
                        "club" to mapOf(
                            "id" to branch["id"], "branch_id" to branch["branch_id"], "title" to branch["title"],
                            "thumb_img" to branch["thumb_img"], "test_club" to branch["test_club"],
                        ),
                        "booking_condition" to store.metadata["cancellation_policy"],
                        "city" to branch["city_id"],
                        "timezone" to zone.id,
                        "cart_id" to "cart_" + UUID.randomUUID().toString().take(8),
                        "apple_pay" to false,
                        "branch_id" to branch["branch_id"],
                        "ranking_grade" to call.user!!["ranking_grade"],
                        "ranking_level" to call.user!!["ranking_level"],
                        "gender" to store.genderName(call.user),
                        "packages" to packages,
                        "split_pricing" to splitPricing(total),
                    )
                )
            )
        }

        r.post("api/v2/booking/verify-coupon-code", auth = true) { call ->
            val store = call.store
            val coupon = store.coupons.firstOrNull { it.str("code").equals(call.field("coupon_code")?.trim(), ignoreCase = true) }
                ?: return@post call.fail(422, "The coupon code is invalid.")
            val branch = store.branch(call.int("branch_id"))
            val price = branch?.let { Slots.priceById(it, call.int("court_slot_price_id")) }
                ?: return@post call.fail(422, "The court slot price id is invalid.")
            // A training's coupon request names no coach: it is priced as the summary the user was given.
            val training = store.summaries[call.user!!.int("id")]?.takeIf { call.int("booking_category") == 2 && it.int("booking_category") == 2 }
            val amount = training?.num("amount") ?: price.num("price")
            val total = amount - discount(coupon, amount)
            call.ok(
                mapOf(
                    "coupon_code_id" to coupon["id"],
                    "discount_type" to coupon["discount_type"],
                    "discount_value" to coupon["discount_value"],
                    "discount_amount" to money(discount(coupon, amount)),
                    "total_amount" to money(total),
                    "split_payment_amount" to money(total / PLAYERS),
                    "split_pricing" to splitPricing(total, amount),
                )
            )
        }

        val stillAvailable: (Call) -> Answer = { call ->
            val slot = chosen(call)
            slot.refusal ?: call.ok(mapOf("court_id" to slot.court!!["id"], "court_slot_price_id" to slot.price!!["id"]))
        }
        r.post("api/v3/still-slot-available", auth = true, stillAvailable)
        r.get("api/v3/still-slot-available", auth = true, stillAvailable)

        r.post("api/v8/booking", auth = true) { call -> book(call) }

        r.post("api/v2/booking-list", auth = true) { call ->
            val mine = call.store.bookings.filter { it["user_id"] == call.user!!["id"] }.map { view(call, it) }
            val (upcoming, past) = mine.partition { it["is_upcoming"] == true }
            call.ok(
                mapOf(
                    "upcoming_bookings" to upcoming.sortedBy { it["start"] as String },
                    "past_bookings" to past.sortedByDescending { it["start"] as String },
                )
            )
        }

        for (version in listOf("v1", "v4")) {
            r.get("api/$version/booking-detail/{id}", auth = true) { call ->
                val booking = find(call.store, call.id()) ?: return@get call.fail(404, "This booking was not found.")
                call.ok(view(call, booking))
            }
        }

        r.post("api/v1/cancel-booking", auth = true) { call ->
            val booking = own(call, call.int("booking_id")) ?: return@post call.fail(404, "This booking was not found.")
            when {
                booking.int("booking_status") == 2 -> return@post call.fail(422, "This booking is already cancelled.")
                !cancellable(call.store, booking) -> return@post call.fail(422, "This booking can no longer be cancelled.")
            }
            booking["booking_status"] = 2
            booking["status_tag"] = 5
            booking["visibility"] = 0
            if (booking.int("payment_method") == PACKAGE) PackageRoutes.giveBack(call.store, booking.int("package_sales_id"))
            call.ok(null)
        }

        // A payment the player walked away from: the booking waiting for it is dropped.
        r.post("api/v1/booking/mark-abandoned", auth = true) { call ->
            val booking = own(call, call.int("booking_id")) ?: return@post call.fail(404, "This booking was not found.")
            if (booking.int("booking_status") != 0) return@post call.fail(422, "This booking is not waiting for a payment.")
            call.store.bookings.remove(booking)
            call.ok(null)
        }

        r.get("api/v1/bookings/mark-public/{id}", auth = true) { call ->
            val booking = own(call, call.id()) ?: return@get call.fail(404, "This booking was not found.")
            when {
                booking.int("booking_status") == 2 -> return@get call.fail(422, "A cancelled booking can't be made public.")
                !upcoming(call.store, booking) -> return@get call.fail(422, "A past booking can't be made public.")
                booking.int("booking_category") != 1 -> return@get call.fail(422, "A training can't be made public.")
            }
            booking["visibility"] = 1
            call.ok(null)
        }

        // Whoever holds the booking's link may pay: the organiser what is left, anyone else one player's share
        // (a card's charge refused unless a test lets cards be charged); the payment of the rest settles it.
        r.post("api/v2/pay-remaining-balance", auth = true) { call ->
            val booking = find(call.store, call.int("booking_id")) ?: return@post call.fail(404, "This booking was not found.")
            val left = booking.num("total") - booking.num("paid")
            val due = due(booking, call.user)
            when {
                booking.int("booking_status") == 2 -> return@post call.fail(422, "This booking is cancelled.")
                left <= 0.0 -> return@post call.fail(422, "Nothing is left to pay on this booking.")
                !Slots.holds(booking) -> return@post call.fail(422, "The time to pay for this booking has passed.")
                call.int("payment_method") == null -> return@post call.fail(422, "The payment method field is required.")
            }
            if (call.int("payment_method") != CASH) cardRefused(call)?.let { return@post it }
            booking["paid"] = booking.num("paid") + due
            if (due >= left) {
                booking["booking_status"] = 1
                booking["status_tag"] = if (booking.int("booking_type") == 1) 4 else if (booking.int("payment_method") == CASH) 1 else 2
                booking["hold_until"] = null
            }
            card(call, call.field("payment_method_id"))?.let { booking["card"] = it }
            // A player other than the organizer who pays joins the booking's players.
            if (booking["user_id"] != call.user!!["id"]) booking["partners"] = (booking["partners"] as List<*>?).orEmpty() + call.user!!["id"]
            call.ok(success(call, booking, money(due), pending = false))
        }

        // A booking's or a package sale's invoice, where its invoice_download_url points: a one-line PDF.
        r.get("invoices/{file}") { call ->
            val file = call.params.getValue("file").removeSuffix(".pdf")
            call.store.packageSales.firstOrNull { file == "package-${it["id"]}" && it["paid"] == true }?.let { sale ->
                val price = call.store.packages.first { it["id"] == sale["package_id"] }.num("price")
                return@get Answer(200, "%PDF-1.4\n% Invoice for package sale ${sale["id"]}: ${money(price)}\n%%EOF\n")
            }
            val id = file.removePrefix("booking-").toIntOrNull()
            val booking = find(call.store, id) ?: return@get call.fail(404, "This invoice was not found.")
            Answer(200, "%PDF-1.4\n% Invoice for booking ${booking["id"]}: ${money(booking.num("total"))}\n%%EOF\n")
        }

        // For tests: time passes for a booking, whose day moves by "days" (a negative count makes it a past one).
        r.post("_stand-in/booking-days/{id}") { call ->
            val booking = find(call.store, call.id()) ?: return@post call.fail(404, "This booking was not found.")
            booking["booking_date"] = Slots.start(booking).toLocalDate().plusDays((call.int("days") ?: 0).toLong()).toString()
            call.ok(null)
        }

        r.post("api/v1/payments/create-checkout", auth = true) { call ->
            val amount = checkoutAmount(call) ?: return@post call.fail(422, "Nothing to pay for was found.")
            val checkout = linkedMapOf<String, Any?>(
                "checkout_id" to "chk_" + UUID.randomUUID().toString().replace("-", "").take(16),
                "user_id" to call.user!!["id"], "checkout_type" to call.int("checkout_type"), "amount" to money(amount),
            )
            call.store.checkouts.add(checkout)
            call.ok(mapOf("checkout_id" to checkout["checkout_id"]))
        }

        r.post("api/v1/payment-log", auth = true) { call ->
            call.store.paymentLogs.add(
                linkedMapOf(
                    "user_id" to call.user!!["id"], "booking_id" to call.int("booking_id"),
                    "event" to call.field("event"), "response" to call.field("response"),
                )
            )
            call.ok(emptyMap<String, Any?>())
        }
    }

    /** A slot the request names, checked: its branch, court, duration, price, coach and time. */
    class Chosen(
        val branch: Rec? = null, val court: Rec? = null, val duration: Rec? = null, val price: Rec? = null,
        val trainer: Rec? = null, val at: LocalDateTime? = null, val refusal: Answer? = null,
    ) {
        /** What the slot costs: the court's price, or the coach's for the time. */
        val amount: Double
            get() = trainer?.let { TrainerRoutes.cost(it, duration!!) } ?: price!!.num("price")
    }

    fun at(call: Call): LocalDateTime? {
        val day = Slots.date(call.field("booking_date")) ?: return null
        return day.atTime(Slots.time(call.field("booking_slot")) ?: return null)
    }

    private fun chosen(call: Call): Chosen {
        val store = call.store
        val court = store.court(call.int("court_id")) ?: return Chosen(refusal = call.fail(422, "The court id is invalid."))
        val branch = store.branchOfCourt(court.int("id"))!!
        if (call.int("branch_id")?.let { it != branch.int("branch_id") } == true) {
            return Chosen(refusal = call.fail(422, "The court is not at this club."))
        }
        val price = Slots.priceById(branch, call.int("court_slot_price_id"))?.takeIf { it["court_id"] == court["id"] }
            ?: Slots.price(branch, court.int("id"), call.int("duration_id"))
            ?: return Chosen(refusal = call.fail(422, "The court slot price id is invalid."))
        val duration = Slots.duration(branch, price.int("duration_id"))!!
        // A court booking sends coach id 0: no coach.
        val trainer = call.int("coach_id")?.takeIf { it > 0 }?.let { id ->
            store.trainers.firstOrNull { it.int("id") == id && it["branch_id"] == branch["branch_id"] }
                ?: return Chosen(refusal = call.fail(422, "The coach is not at this club."))
        }
        val at = at(call) ?: return Chosen(refusal = call.fail(422, "The booking date and booking slot fields are required."))
        val minutes = duration.int("minutes")!!
        val refusal = when {
            at <= Slots.now(Slots.zone(branch)) -> call.fail(422, "This slot has already started.")
            !Slots.courtFree(store, court.int("id"), at, minutes) ||
                (trainer != null && !Slots.coachFree(store, trainer.int("id")!!, at, minutes)) ->
                call.fail(Constants.SLOT_ALREADY_BOOKED_CODE, "This slot has just been booked. Please choose another one.")
            else -> null
        }
        return Chosen(branch, court, duration, price, trainer, at, refusal)
    }

    private fun book(call: Call): Answer {
        val slot = chosen(call)
        slot.refusal?.let { return it }
        val store = call.store
        val user = call.user!!
        val branch = slot.branch!!
        val method = call.int("payment_method") ?: return call.fail(422, "The payment method field is required.")
        val coupon = call.int("coupon_code_id")?.let { id ->
            store.coupons.firstOrNull { it.int("id") == id } ?: return call.fail(422, "The coupon code is invalid.")
        }
        val sale = if (method == PACKAGE) {
            PackageRoutes.usable(store, user, branch).firstOrNull { it["package_id"] == call.int("package_sales_id") }
                ?: return call.fail(422, "This package can't be used for this booking.")
        } else null
        if (method == CASH && branch.int("cash_booking") != 1) return call.fail(422, "This club does not take cash.")
        val price = slot.amount
        val total = price - (coupon?.let { discount(it, price) } ?: 0.0)
        val split = call.flag("split_payment")
        // A court is shared between the players its summary names; a training between the players
        // the app counts.
        val players = if (slot.trainer == null) PLAYERS else (call.int("player_partners_count") ?: 2).coerceIn(2, PLAYERS)
        val share = if (split) total - total / players * (players - 1) else total
        // Cash and packages confirm at once; a gateway's transaction in the request is a card
        // charged (refused unless a test lets cards be charged); any other card payment is still to be made.
        val charged = method != CASH && method != PACKAGE && (!call.field("tran_ref").isNullOrBlank() || !call.field("token").isNullOrBlank())
        if (charged) cardRefused(call)?.let { return it }
        val paidNow = method == CASH || method == PACKAGE || charged
        val now = Slots.now(Slots.zone(branch))
        val booking = linkedMapOf<String, Any?>(
            "id" to store.nextId("booking", 1000),
            "user_id" to user["id"],
            "club_id" to branch["id"],
            "branch_id" to branch["branch_id"],
            "court_id" to slot.court!!["id"],
            "duration_id" to slot.duration!!["id"],
            "minutes" to slot.duration.int("minutes"),
            "court_slot_price_id" to slot.price!!["id"],
            "coach_id" to slot.trainer?.get("id"),
            "booking_category" to if (slot.trainer != null) 2 else 1,
            "booking_date" to slot.at!!.toLocalDate().toString(),
            "booking_slot" to Slots.text(slot.at),
            "price" to price,
            "coupon_id" to coupon?.get("id"),
            "total" to total,
            "paid" to if (method == PACKAGE) total else if (paidNow) share else 0.0,
            "payment_method" to method,
            "package_sales_id" to sale?.get("package_id"),
            "card" to card(call, call.field("payment_method_id")),
            "booking_type" to if (split) 1 else 0,
            "players" to if (split) players else 1,
            "booking_status" to if (paidNow) 1 else 0,
            "status_tag" to when {
                !paidNow -> 8
                method == PACKAGE -> 7
                split -> 3
                method == CASH -> 1
                else -> 2
            },
            "visibility" to if (call.flag("is_public")) 1 else 0,
            "booked_at" to Slots.stamp(now),
            "hold_until" to if (paidNow) null else System.currentTimeMillis() / 1000 + HOLD_MINUTES * 60,
            "cart_id" to call.field("cart_id"),
        )
        store.bookings.add(booking)
        if (sale != null) PackageRoutes.use(store, sale.int("package_id"))
        return call.ok(success(call, booking, money(if (method == PACKAGE) 0.0 else share), pending = !paidNow))
    }

    private fun success(call: Call, booking: Map<String, Any?>, amount: String, pending: Boolean): Map<String, Any?> {
        val branch = call.store.branch(booking.int("branch_id"))!!
        val cardPayment = pending && call.int("payment_method") == 1
        return mapOf(
            "booking_id" to booking["id"],
            "currency" to branch["currency"],
            "next_action" to if (pending) "confirm_payment" else null,
            "payment_method" to if (cardPayment) call.field("payment_method_id") else null,
            "payment_reference" to "ref_${booking["id"]}",
            "client_secret" to if (cardPayment) "pi_${booking["id"]}_secret_${UUID.randomUUID().toString().take(8)}" else null,
            "court_id" to booking["court_id"]?.toString(),
            "amount" to amount,
            "cart_description" to "${branch["title"]} ${booking["booking_date"]} ${booking["booking_slot"]}",
            "payment_link" to if (pending) "${call.backend.host}pay/${booking["id"]}" else null,
        )
    }

    private fun checkoutAmount(call: Call): Double? {
        val store = call.store
        return when (call.int("checkout_type")) {
            0, 1 -> chosen(call).takeIf { it.refusal == null }?.amount
            2 -> store.rankers.firstOrNull { it.int("id") == call.int("ranker_id") }?.num("price")
                ?: store.rankers.firstOrNull()?.num("price")
            3 -> store.packages.firstOrNull { it.int("id") == call.int("package_id") }?.num("price")
            4 -> find(store, call.int("booking_id"))?.let { due(it, call.user) }?.takeIf { it > 0 }
            else -> null
        }
    }

    /**
     * A charge to a card: the payment gateway can't be had here, so it is refused, unless a test
     * lets cards be charged (Store.chargeCards).
     */
    fun cardRefused(call: Call): Answer? = if (call.store.chargeCards) null else call.fail(422, "The card could not be charged.")

    /** The user's saved card a payment names, as the booking shows it. */
    fun card(call: Call, id: String?): Map<String, Any?>? =
        call.store.cards[call.user!!.int("id")]?.firstOrNull { it["id"] == id }?.rec("card")

    fun discount(coupon: Map<String, Any?>, amount: Double): Double =
        if (coupon["discount_type"] == "percentage") amount * coupon.num("discount_value") / 100
        else minOf(coupon.num("discount_value"), amount)

    /** What each player pays when [total] is shared by 2 up to PLAYERS; [subTotal] before a discount. */
    fun splitPricing(total: Double, subTotal: Double = total) = (2..PLAYERS).map { players ->
        val each = total / players
        mapOf(
            "player_count" to players, "organizer_amount" to money(total - each * (players - 1)),
            "player_amount" to money(each), "total_amount" to money(total), "sub_total" to money(subTotal),
        )
    }

    /** A slot before the opening hour belongs to the evening before. */
    private fun afterMidnight(branch: Map<String, Any?>, at: LocalDateTime) = at.toLocalTime() < Slots.time(branch.str("opens"))

    /** What [user] pays of what is left of a booking: the organiser all of it, anyone else one player's share. */
    private fun due(booking: Map<String, Any?>, user: Map<String, Any?>?): Double {
        val left = booking.num("total") - booking.num("paid")
        return if (booking["user_id"] == user?.get("id")) left else minOf(left, share(booking))
    }

    /** One player's share of a booking's total. */
    private fun share(booking: Map<String, Any?>) = booking.num("total") / (booking.int("players") ?: 1)

    fun find(store: Store, id: Int?): Rec? = store.bookings.firstOrNull { it["id"] == id }

    private fun own(call: Call, id: Int?): Rec? = find(call.store, id)?.takeIf { it["user_id"] == call.user!!["id"] }

    fun upcoming(store: Store, booking: Map<String, Any?>): Boolean =
        Slots.start(booking) > Slots.now(Slots.zone(store.branch(booking.int("branch_id"))))

    private fun cancellable(store: Store, booking: Map<String, Any?>): Boolean {
        val branch = store.branch(booking.int("branch_id"))!!
        return booking.int("booking_status") != 2 &&
            Slots.start(booking).minusHours((branch.int("cancel_before_hours") ?: 0).toLong()) > Slots.now(Slots.zone(branch))
    }

    /** A booking as the list and the detail show it, for the user asking. */
    fun view(call: Call, booking: Map<String, Any?>): Map<String, Any?> {
        val store = call.store
        val branch = store.branch(booking.int("branch_id"))!!
        val zone = Slots.zone(branch)
        val start = Slots.start(booking)
        val upcoming = upcoming(store, booking)
        val trainer = store.trainers.firstOrNull { it["id"] == booking["coach_id"] }
        val coupon = store.coupons.firstOrNull { it["id"] == booking["coupon_id"] }
        val owner = store.users.values.firstOrNull { it["id"] == booking["user_id"] }
        val left = booking.num("total") - booking.num("paid")
        val card = booking["card"] as Map<*, *>?
        val method = booking.int("payment_method")
        val open = booking.int("booking_status") != 2
        val holdUntil = (booking["hold_until"] as Number?)?.toLong()
        // The players who paid a share each through the booking's link (pay-remaining-balance).
        val partners = (booking["partners"] as List<*>?).orEmpty().mapNotNull { id -> store.users.values.firstOrNull { it["id"] == id } }
        val share = share(booking)
        val organizerPaid = booking.num("paid") - share * partners.size
        return linkedMapOf(
            "booking_reference" to booking["id"],
            "booking_category" to booking["booking_category"],
            "booking_status" to booking["booking_status"],
            "status_tag" to booking["status_tag"],
            "booking_type" to booking["booking_type"],
            "payment_type" to method,
            "partial_payment" to 0,
            "gateway" to branch["payment_gateway"],
            "visibility" to booking["visibility"],
            "sport_id" to branch["sport_id"],
            "reservation_holding_time" to holdUntil,
            "booking_slot_hold_time" to holdUntil?.let { Slots.stamp(LocalDateTime.ofInstant(Instant.ofEpochSecond(it), zone)) },
            "booking_date" to booking["booking_date"],
            "booking_slot" to booking["booking_slot"],
            "booking_day" to Slots.dayName(start.toLocalDate()),
            // In minutes: the screens add the unit.
            "booking_duration" to booking.int("minutes")?.toString(),
            "booked_at" to booking["booked_at"],
            "timezone" to zone.id,
            "title" to branch["title"],
            "thumb_img" to branch["thumb_img"],
            "court_name" to store.court(booking.int("court_id"))?.get("name"),
            "coach_name" to trainer?.get("name"),
            "coach_image" to trainer?.get("image"),
            "coach" to trainer?.let { TrainerRoutes.profile(store, it) },
            "branch_name" to branch["branch_name"],
            "address" to branch["address"],
            "description" to branch["description"],
            "currency" to branch["currency"],
            "total_amount" to money(booking.num("total")),
            "remaining_amount" to money(left),
            "remaining_balance" to money(left),
            "deposit_amount" to money(booking.num("paid")),
            "discounted_amount" to money(booking.num("total")),
            "discount_amount" to money(booking.num("price") - booking.num("total")),
            "discount_type" to coupon?.get("discount_type"),
            "discount_value" to coupon?.get("discount_value"),
            "coupon_code" to coupon?.get("code"),
            "card_brand" to card?.get("brand"),
            "last_four" to card?.get("last4"),
            "payment_type_string" to when (method) { CASH -> "Cash"; PACKAGE -> "Package"; else -> "Card" },
            "invoice_download_url" to "${call.backend.host}invoices/booking-${booking["id"]}.pdf",
            "platform_fee_msg" to "",
            "ranking_grade" to owner?.get("ranking_grade"),
            "ranking_level" to owner?.get("ranking_level"),
            "gender" to store.genderName(owner),
            "cart_id" to booking["cart_id"],
            "cart_description" to "${branch["title"]} ${booking["booking_date"]} ${booking["booking_slot"]}",
            "split_payment_description" to if (booking.int("booking_type") == 1) "Shared between ${booking["players"]} players." else null,
            "split_payment_paid_amount" to money(booking.num("paid")),
            "split_payment_remaining_amount" to money(due(booking, call.user)),
            "split_payment_link" to "${call.backend.host}app/11/${booking["id"]}",
            "split_payment_players" to listOf(
                mapOf(
                    "name" to owner?.get("name"), "organizer" to true, "paid_amount" to money(organizerPaid),
                    "is_paid" to (organizerPaid > 0), "profile_image" to owner?.get("profile_image"), "type" to 1,
                )
            ) + partners.map {
                mapOf("name" to it["name"], "organizer" to false, "paid_amount" to money(share), "is_paid" to true, "profile_image" to it["profile_image"], "type" to 2)
            } + List(if (booking.int("booking_type") == 1) (booking.int("players") ?: 1) - 1 - partners.size else 0) {
                // The other friends' shares: open until the rest is paid.
                val paid = left <= 0.0
                mapOf("name" to null, "organizer" to false, "paid_amount" to money(if (paid) share else 0.0),
                    "is_paid" to paid, "type" to 2)
            },
            "cancel_booking" to store.metadata["cancellation_policy"],
            "cancellation_policy" to store.metadata["cancellation_policy"],
            "support_contact" to branch["phone"],
            "whatsapp" to branch["whatsapp"],
            "email" to "support@example.invalid",
            "facebook" to branch["facebook"],
            "map" to branch["map"],
            "is_cancellable" to cancellable(store, booking),
            "is_refundable" to (open && method != CASH),
            "is_after_midnight" to afterMidnight(branch, start),
            "is_eligible_for_match" to (open && upcoming && booking.int("booking_category") == 1),
            "is_organizer" to (booking["user_id"] == call.user?.get("id")),
            "is_player_partner" to ((booking["partners"] as List<*>?)?.contains(call.user?.get("id")) == true),
            "is_pay_for_myself" to (booking.int("booking_type") == 1),
            "is_payment_remaining" to (open && left > 0.0),
            "pay_for_friends" to (booking.int("booking_type") == 1),
            // Not in the model: what the list sorts and splits by.
            "start" to Slots.stamp(start),
            "is_upcoming" to upcoming,
        )
    }
}
