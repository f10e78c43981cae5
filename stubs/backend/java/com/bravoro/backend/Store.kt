package com.bravoro.backend

import com.google.gson.JsonParser
import java.time.LocalDate
import java.util.Locale
import java.util.UUID

typealias Rec = MutableMap<String, Any?>

fun Map<String, Any?>.int(key: String): Int? = this[key].let { (it as? Number)?.toInt() ?: (it as? String)?.toIntOrNull() }

fun Map<String, Any?>.str(key: String): String? = this[key]?.toString()

fun Map<String, Any?>.num(key: String): Double = this[key].let { (it as? Number)?.toDouble() ?: it?.toString()?.toDoubleOrNull() ?: 0.0 }

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.rec(key: String): Rec = this[key] as Rec

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.recs(key: String): MutableList<Rec> = this[key] as MutableList<Rec>

/** An amount as the wire writes it: "150.00". */
fun money(amount: Double): String = String.format(Locale.US, "%.2f", amount)

/**
 * The stand-in's data, in memory: seeded from backend/seed.json at start and at each reset, then
 * changed by the requests. Records are plain maps with the wire's snake_case keys, so an answer
 * is the record itself. "{host}" in the seed becomes the stand-in's own address, so that no link
 * or image in an answer names an outside host; "{day+N}" the day N days after the stand-in's
 * start (or reset), so that seeded dates count from it.
 */
class Store private constructor(seed: Map<String, Any?>) {

    @Suppress("UNCHECKED_CAST")
    private fun <T> Map<String, Any?>.obj(key: String) = this[key] as T

    /** The v3/metadata document (allow_cdn is off, so the app lists clubs from the backend). */
    val metadata: MutableMap<String, Any?> = seed.obj("metadata")

    /** The fields a new player starts with. */
    val newUser: Map<String, Any?> = seed.obj("new_user")

    /** Seeded players by phone: the fields they start with in place of a new player's. */
    private val players: List<Rec> = seed.obj("players")

    /** Users by phone (country code and number), or by sign-in token when no phone was sent. */
    val users = LinkedHashMap<String, MutableMap<String, Any?>>()

    /** Auth token -> the users key it was issued for. */
    val tokens = LinkedHashMap<String, String>()

    val maintenancePortal: Map<String, Any?> = seed.obj("maintenance")
    val location: Map<String, Any?> = seed.obj("location")

    /** Switches: maintenance flags every backend answer; forcedCode replaces their body code. */
    var maintenance = false
    var forcedCode: Int? = null

    /** How long the portal says maintenance lasts from now. */
    var maintenanceMinutes: Int = maintenancePortal["minutes_left"] as Int

    /** Switches: every backend answer offers an update (1 soft, 2 force) to this version, and carries this note. */
    var updateAvailable: Int? = null
    var updateVersion: Int? = null
    var specialNote: String? = null

    /**
     * For tests only (TestBackend.chargeCards, over _stand-in/charge-cards): a card payment goes
     * through. Off, every charge to a card is refused, as the payment gateway can't be had here.
     */
    var chargeCards = false

    /** The branches of the clubs (a club's id with one branch_id each), with courts, durations, prices and opening hours. */
    val branches: List<Rec> = seed.obj("branches")
    val trainers: List<Rec> = seed.obj("trainers")
    val rankers: List<Rec> = seed.obj("rankers")
    val packages: List<Rec> = seed.obj("packages")
    val coupons: List<Rec> = seed.obj("coupons")
    val filters: Rec = seed.obj("filters")
    val classifiedMetadata: Rec = seed.obj("classified_metadata")
    val classifieds: MutableList<Rec> = seed.obj("classifieds")
    val orders: List<Rec> = seed.obj("orders")

    /** The score sheet a ranker fills in, and the grade and level a total earns (the highest "min" reached). */
    val scoreSheet: List<Rec> = seed.obj("score_sheet")
    val levels: List<Rec> = seed.obj("levels")

    /** The saved cards every new player starts with. */
    private val newUserCards: List<Rec> = seed.obj("new_user_cards")

    /** The cards a seeded returning player saved before, by phone: a card Stripe's unreachable server could not save now. */
    private val savedCards: Map<String, List<Rec>> = seed.obj("saved_cards")

    val bookings = ArrayList<Rec>()
    val packageSales = ArrayList<Rec>()
    val rankingRequests = ArrayList<Rec>()
    val checkouts = ArrayList<Rec>()
    val paymentLogs = ArrayList<Rec>()
    val contactMessages = ArrayList<Rec>()

    /** The last booking summary each user was given, by user id: what a training's coupon is priced from. */
    val summaries = HashMap<Int, Rec>()

    /** Saved cards by user id. */
    val cards = HashMap<Int, MutableList<Rec>>()

    private var lastUserId = 0
    private val lastIds = HashMap<String, Int>()

    init {
        // Seeded players signed up before; the package sales and ranking requests seeded for them name them by phone.
        players.forEach { signIn(it.str("user_phone")!!) {} }
        fun theirs(key: String) = seed.obj<List<Rec>>(key).map { LinkedHashMap(it - "user_phone" + ("user_id" to users[it["user_phone"]]!!["id"])) }
        packageSales += theirs("package_sales")
        rankingRequests += theirs("ranking_requests")
    }

    /** A new id of a kind ("booking", "classified", ...), above every seeded one. */
    fun nextId(kind: String, above: Int = 0): Int = lastIds.merge(kind, above + 1) { last, _ -> last + 1 }!!

    fun userByToken(token: String) = tokens[token]?.let { users[it] }

    /**
     * The user a sign-in is for, created on first sign-in with the seeded cards; a phone that a
     * seeded ranker or trainer has signs in as that ranker (their availability switch as the
     * ranker's "available") or trainer, a seeded player's with their fields.
     */
    fun signIn(key: String, init: (MutableMap<String, Any?>) -> Unit): MutableMap<String, Any?> =
        users.getOrPut(key) {
            LinkedHashMap(newUser).apply {
                val id = ++lastUserId
                put("id", id)
                init(this)
                players.firstOrNull { it["user_phone"] == key }?.let { putAll(it - "user_phone") }
                rankers.firstOrNull { it["user_phone"] == key }?.let { put("is_ranker", true); put("ranker_ranking_status", it["available"]); it["user_id"] = id }
                trainers.firstOrNull { it["user_phone"] == key }?.let { put("is_trainer", true); it["user_id"] = id }
                cards[id] = (newUserCards + savedCards[key].orEmpty()).mapTo(ArrayList()) { LinkedHashMap(it) }
            }
        }

    fun branch(id: Int?): Rec? = branches.firstOrNull { it.int("branch_id") == id }

    fun branchOfCourt(courtId: Int?): Rec? = branches.firstOrNull { b -> b.recs("courts").any { it.int("id") == courtId } }

    fun court(courtId: Int?): Rec? = branchOfCourt(courtId)?.recs("courts")?.firstOrNull { it.int("id") == courtId }

    fun cityName(id: Int?): String? = metadata.recs("cities").firstOrNull { it.int("id") == id }?.str("name")

    fun sportName(id: Int?): String? = metadata.recs("sports").firstOrNull { it.int("id") == id }?.str("value")

    /** The name of [user]'s gender in metadata's player_genders, which the app shows as it is. */
    fun genderName(user: Map<String, Any?>?): String? =
        metadata.recs("player_genders").firstOrNull { it.int("id") == user?.int("gender") }?.str("value")

    val slotDays: Int get() = metadata.int("club_slot_days_count") ?: 7

    fun issueToken(userKey: String): String =
        UUID.randomUUID().toString().replace("-", "").also { tokens[it] = userKey }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun seeded(host: String): Store {
            val text = Store::class.java.classLoader!!.getResource("backend/seed.json")!!.readText()
                .replace("{host}", host)
                .replace(Regex("""\{day\+(\d+)}""")) { LocalDate.now(Slots.zone(null)).plusDays(it.groupValues[1].toLong()).toString() }
            return Store(Backend.plain(JsonParser.parseString(text)) as Map<String, Any?>)
        }
    }
}
