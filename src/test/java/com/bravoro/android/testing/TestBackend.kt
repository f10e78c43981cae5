package com.bravoro.android.testing

import android.content.Context
import android.provider.Settings
import com.bravoro.backend.Backend
import com.bravoro.network_module.NetworkModule
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.RetrofitBuilder
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.HttpURLConnection
import java.net.URL

/**
 * The tests' hold on the backend stand-in (stubs/backend): starts it once per test JVM and points
 * the app at it through the system property backend.host, which Enums.RetrofitBaseUrl reads.
 * Robolectric loads this class once per sandbox class loader, so the property itself marks a
 * started server, and the stand-in is reached over its _stand-in/ routes (reset, switches, the
 * recorded requests, the store) rather than through an instance of one loader's classes.
 */
object TestBackend {

    private const val HOST_PROPERTY = "backend.host"
    private val gson = Gson()

    val host: String
        get() = start()

    fun start(): String = synchronized(System.getProperties()) {
        System.getProperty(HOST_PROPERTY)
            ?: Backend.start().host.also { System.setProperty(HOST_PROPERTY, it) }
    }

    /**
     * For a test that calls the network module without launching the app: a started, fresh
     * stand-in, the module joined to this test's application (with the device id a phone has),
     * and the clients built again for it, as after a logout.
     */
    fun connect(context: Context) {
        start()
        reset()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        NetworkModule.networkModule.initialize(context)
        RetrofitBuilder.destroyApiInterface()
        ApiRepository.api = RetrofitBuilder.getRetrofitInstance(Enums.RetrofitBaseUrl.BASE_URL)
    }

    /**
     * Signs a player in by phone over the stand-in's login and keeps the token where the app keeps
     * it after its own sign-in, so the next calls are that player's.
     */
    fun signIn(phone: String) {
        TinyDB.getInstance().putString(Enums.TinyDBKeys.TOKEN_USER.key, token(phone))
    }

    /** A player's session token from the stand-in's sign-in, leaving the app's own session alone. */
    fun token(phone: String, name: String = "Player $phone"): String {
        val login = mapOf("auth_firebase_token" to "test", "name" to name, "phone" to phone, "phone_code" to "+966")
        return (api("POST", "api/v2/login", login, null)["data"] as Map<*, *>)["auth_token"] as String
    }

    /**
     * A call to the stand-in's API with [body] as JSON, as the player holding [token] (by default the
     * app's stored session; none when null): the answer.
     */
    fun api(
        method: String, path: String, body: Any? = null,
        token: String? = TinyDB.getInstance().getString(Enums.TinyDBKeys.TOKEN_USER.key)
    ): Map<*, *> = gson.fromJson(send(method, path, body?.let { gson.toJson(it) }, token), Map::class.java)

    /** A fresh store from the seed, no recorded requests, all switches off, card charges refused. */
    fun reset() {
        send("POST", "_stand-in/reset", "{}")
    }

    /**
     * For a test that needs a paid card: until the next reset the stand-in lets a charge to a card
     * go through, which it otherwise refuses (the payment gateway can't be had here).
     */
    fun chargeCards() {
        send("POST", "_stand-in/charge-cards", "{}")
    }

    fun maintenance(on: Boolean) {
        send("POST", "_stand-in/switch", gson.toJson(mapOf("maintenance" to on)))
    }

    /** Every backend answer carries this body code until reset (null: the real codes again). */
    fun forceCode(code: Int?) {
        send("POST", "_stand-in/switch", "{\"forced_code\": ${code ?: "null"}}")
    }

    /**
     * Sets the stand-in's switches by name: maintenance, forced_code, maintenance_minutes,
     * android_update_available, android_version, special_note, sessions ("expired" drops them all).
     */
    fun switch(vararg values: Pair<String, Any?>) {
        send("POST", "_stand-in/switch", GsonBuilder().serializeNulls().create().toJson(mapOf(*values)))
    }

    /** The requests the app sent, oldest first: method, path, query, headers (lower-case), body. */
    @Suppress("UNCHECKED_CAST")
    fun requests(): List<Map<String, Any?>> =
        gson.fromJson(send("GET", "_stand-in/requests", null), List::class.java) as List<Map<String, Any?>>

    fun lastRequest(path: String): Map<String, Any?>? = requests().lastOrNull { it["path"] == path }

    /** The stand-in's data as JSON maps (users, tokens, metadata, switches). */
    @Suppress("UNCHECKED_CAST")
    fun store(): Map<String, Any?> =
        gson.fromJson(send("GET", "_stand-in/store", null), Map::class.java) as Map<String, Any?>

    private fun send(method: String, path: String, body: String?, token: String? = null): String {
        val connection = URL(host + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
