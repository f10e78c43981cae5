package com.bravoro.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's servers, for tests only: an HTTP server on 127.0.0.1 in the test JVM
 * (JDK com.sun.net.httpserver) that plays the backend (paths under api/), the maintenance portal
 * (app/api/) and the geolocation lookup (json). Answers are computed from the request and an
 * in-memory [Store] seeded from backend/seed.json. Each feature area registers its routes in
 * [areas]; the routes under _stand-in/ let a test reset the store, switch maintenance, a forced
 * body code, an update offer or a special note on, expire the sessions, let card payments go
 * through, and read the recorded requests and the store, from whatever class loader it runs.
 */
class Backend private constructor(private val server: HttpServer) {

    val host = "http://127.0.0.1:${server.address.port}/"
    private val routes = Routes()
    var store = Store.seeded(host)
        private set
    val requests = ArrayList<Recorded>()

    init {
        areas.forEach { it(routes) }
        control(routes)
        server.createContext("/") { exchange -> serve(exchange) }
        server.start()
    }

    private fun control(r: Routes) {
        r.post("_stand-in/reset") { store = Store.seeded(host); requests.clear(); Answer(200, "{}") }
        r.post("_stand-in/switch") { call ->
            call.json.entrySet().forEach { (name, value) ->
                when (name) {
                    "maintenance" -> store.maintenance = value.asBoolean
                    "forced_code" -> store.forcedCode = if (value.isJsonNull) null else value.asInt
                    "maintenance_minutes" -> store.maintenanceMinutes = value.asInt
                    "android_update_available" -> store.updateAvailable = if (value.isJsonNull) null else value.asInt
                    "android_version" -> store.updateVersion = if (value.isJsonNull) null else value.asInt
                    "special_note" -> store.specialNote = if (value.isJsonNull) null else value.asString
                    "sessions" -> if (value.asString == "expired") store.tokens.clear()
                }
            }
            Answer(200, "{}")
        }
        r.post("_stand-in/charge-cards") { store.chargeCards = true; Answer(200, "{}") }
        r.get("_stand-in/requests") { Answer(200, gson.toJson(requests)) }
        r.get("_stand-in/store") { Answer(200, gson.toJson(store)) }
    }

    private fun serve(exchange: HttpExchange) {
        val answer = try {
            val path = exchange.requestURI.rawPath.removePrefix("/")
            val call = Call(
                backend = this,
                method = exchange.requestMethod,
                path = path,
                query = form(exchange.requestURI.rawQuery),
                headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
                body = exchange.requestBody.readBytes().toString(Charsets.UTF_8),
            )
            if (!path.startsWith("_stand-in/")) {
                requests.add(Recorded(call.method, path, call.query, call.headers, call.body))
            }
            val match = routes.find(call.method, path)
            when {
                match == null -> "Not found: ${call.method} $path".let { Answer(404, envelope(call, 404, it, null, listOf(it))) }
                match.first.auth && call.user == null -> call.fail(401, "Unauthenticated.")
                else -> match.first.handler(call.also { it.params = match.second })
            }.let {
                // The server sends the session and maintenance codes as HTTP statuses as well.
                val forced = store.forcedCode
                if (forced in listOf(401, 503) && path.startsWith("api/")) Answer(forced!!, it.body) else it
            }
        } catch (e: Exception) {
            Answer(500, envelope(null, 500, e.toString(), null, listOf(e.toString())))
        }
        val bytes = answer.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /**
     * The envelope every backend answer has. On the backend's own paths the store's switches
     * apply: a forced code replaces the answer, and maintenance is flagged unless the request
     * carries a bypass token.
     */
    fun envelope(call: Call?, code: Int, message: String, data: Any?, errors: List<String>? = null): String {
        val app = call != null && call.path.startsWith("api/")
        val forced = if (app) store.forcedCode else null
        val bypass = !call?.headers?.get("x-bypass-maintenance-mode-token").isNullOrBlank()
        return gson.toJson(
            linkedMapOf(
                "code" to (forced ?: code),
                "message" to if (forced != null) "Forced answer $forced" else message,
                "data" to if (forced != null) null else data,
                "error" to errors,
                "android_update_available" to if (app) store.updateAvailable else null,
                "android_version" to if (app) store.updateVersion else null,
                "special_note" to if (app) store.specialNote else null,
                "enabled_maintenance_mode" to (app && store.maintenance && !bypass),
            )
        )
    }

    companion object {
        /** Every feature area's routes; a new area adds its register function here. */
        private val areas: List<(Routes) -> Unit> = listOf(
            SessionRoutes::register,
            ProfileRoutes::register,
            ClubRoutes::register,
            BookingRoutes::register,
            CardRoutes::register,
            PackageRoutes::register,
            TrainerRoutes::register,
            MatchRoutes::register,
            RankingRoutes::register,
            ShopRoutes::register,
        )

        val gson: Gson = GsonBuilder().serializeNulls().create()

        fun start(): Backend =
            Backend(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0))

        fun form(text: String?): Map<String, String> =
            text.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
                val (name, value) = (it.split("=", limit = 2) + "").take(2)
                URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }

        /** A JSON element as plain maps, lists, strings, booleans and numbers (Int when whole). */
        fun plain(element: JsonElement?): Any? = when {
            element == null || element.isJsonNull -> null
            element.isJsonObject -> element.asJsonObject.entrySet().associateTo(LinkedHashMap()) { it.key to plain(it.value) }
            element.isJsonArray -> element.asJsonArray.mapTo(ArrayList()) { plain(it) }
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> element.asBigDecimal.let { n ->
                if (n.stripTrailingZeros().scale() <= 0) n.intValueExact() else n.toDouble()
            }
            else -> element.asString
        }

        /** A multipart/form-data body's parts (file contents are kept as text, unused). */
        fun multipart(contentType: String?, body: String): List<Part> {
            val boundary = contentType?.takeIf { it.startsWith("multipart/") }
                ?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyList()
            return body.split("--$boundary").mapNotNull { chunk ->
                val head = chunk.substringBefore("\r\n\r\n", "")
                val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) }
                    ?: return@mapNotNull null
                fun attribute(name: String) = Regex("\\b$name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                Part(attribute("name") ?: return@mapNotNull null, attribute("filename"),
                    chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
            }
        }
    }
}

class Part(val name: String, val filename: String?, val value: String)

class Recorded(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
)

class Answer(val status: Int, val body: String)

class Route(val method: String, val pattern: List<String>, val auth: Boolean, val handler: (Call) -> Answer)

/** The route table: "v5/branches/{id}" matches v5/branches/12 with the param id = 12. */
class Routes {
    private val table = ArrayList<Route>()

    fun get(path: String, auth: Boolean = false, handler: (Call) -> Answer) = add("GET", path, auth, handler)
    fun post(path: String, auth: Boolean = false, handler: (Call) -> Answer) = add("POST", path, auth, handler)
    fun patch(path: String, auth: Boolean = false, handler: (Call) -> Answer) = add("PATCH", path, auth, handler)
    fun delete(path: String, auth: Boolean = false, handler: (Call) -> Answer) = add("DELETE", path, auth, handler)

    private fun add(method: String, path: String, auth: Boolean, handler: (Call) -> Answer) {
        table.add(Route(method, path.split("/"), auth, handler))
    }

    fun find(method: String, path: String): Pair<Route, Map<String, String>>? {
        val parts = path.split("/")
        for (route in table) {
            if (route.method != method || route.pattern.size != parts.size) continue
            val params = HashMap<String, String>()
            val fits = route.pattern.indices.all { i ->
                val p = route.pattern[i]
                if (p.startsWith("{") && p.endsWith("}")) {
                    params[p.substring(1, p.length - 1)] = URLDecoder.decode(parts[i], "UTF-8"); true
                } else p == parts[i]
            }
            if (fits) return route to params
        }
        return null
    }
}

/** One request as the handlers see it. */
class Call(
    val backend: Backend,
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
) {
    var params: Map<String, String> = emptyMap()
    val store get() = backend.store

    /** The body as a JSON object, or an empty one when it is not JSON. */
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject()
    }

    /** A form-encoded body's fields. */
    val form: Map<String, String> by lazy {
        if (headers["content-type"]?.startsWith("application/x-www-form-urlencoded") == true) Backend.form(body) else emptyMap()
    }

    /** A multipart body's parts, in order. */
    val parts: List<Part> by lazy { Backend.multipart(headers["content-type"], body) }

    /** A field of the JSON body, else of a multipart or form body, else of the query; null when absent. */
    fun field(name: String): String? =
        json.get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
            ?: parts.firstOrNull { it.name == name && it.filename == null }?.value ?: form[name] ?: query[name]

    fun int(name: String): Int? = field(name)?.trim()?.toIntOrNull()

    /** A true/false field; absent or anything else is false. */
    fun flag(name: String): Boolean = field(name)?.trim() == "true"

    /** A path parameter as a number (a route's {id}). */
    fun id(name: String = "id"): Int = params.getValue(name).toInt()

    /** The user whose token the Authorization header carries. */
    val user: MutableMap<String, Any?>? by lazy {
        headers["authorization"]?.removePrefix("Bearer ")?.let { store.userByToken(it) }
    }

    fun ok(data: Any?) = Answer(200, backend.envelope(this, 200, "", data))

    /** A business error: HTTP 200 with the code in the body, as the app expects. */
    fun fail(code: Int, message: String, errors: List<String> = listOf(message)) =
        Answer(200, backend.envelope(this, code, message, null, errors))

    /** A bare JSON answer, for the services that do not wrap theirs. */
    fun bare(data: Any?) = Answer(200, Backend.gson.toJson(data))
}
