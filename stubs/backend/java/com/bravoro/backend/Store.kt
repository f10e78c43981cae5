package com.bravoro.backend

import com.google.gson.JsonParser
import java.util.UUID

/**
 * The stand-in's data, in memory: seeded from backend/seed.json at start and at each reset, then
 * changed by the requests. Records are plain maps with the wire's snake_case keys, so an answer
 * is the record itself. "{host}" in the seed becomes the stand-in's own address, so that no link
 * or image in an answer names an outside host.
 */
class Store private constructor(seed: Map<String, Any?>) {

    @Suppress("UNCHECKED_CAST")
    private fun <T> Map<String, Any?>.obj(key: String) = this[key] as T

    /** The v3/metadata document (allow_cdn is off, so the app lists clubs from the backend). */
    val metadata: MutableMap<String, Any?> = seed.obj("metadata")

    /** The fields a new player starts with. */
    val newUser: Map<String, Any?> = seed.obj("new_user")

    /** Users by phone (country code and number), or by sign-in token when no phone was sent. */
    val users = LinkedHashMap<String, MutableMap<String, Any?>>()

    /** Auth token -> the users key it was issued for. */
    val tokens = LinkedHashMap<String, String>()

    val maintenancePortal: Map<String, Any?> = seed.obj("maintenance")
    val location: Map<String, Any?> = seed.obj("location")

    /** Switches: maintenance flags every backend answer; forcedCode replaces their body code. */
    var maintenance = false
    var forcedCode: Int? = null

    private var lastUserId = 0

    fun userByToken(token: String) = tokens[token]?.let { users[it] }

    /** The user a sign-in is for, created on first sign-in. */
    fun signIn(key: String, init: (MutableMap<String, Any?>) -> Unit): MutableMap<String, Any?> =
        users.getOrPut(key) { LinkedHashMap(newUser).apply { put("id", ++lastUserId); init(this) } }

    fun issueToken(userKey: String): String =
        UUID.randomUUID().toString().replace("-", "").also { tokens[it] = userKey }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun seeded(host: String): Store {
            val text = Store::class.java.classLoader!!.getResource("backend/seed.json")!!.readText()
                .replace("{host}", host)
            return Store(Backend.plain(JsonParser.parseString(text)) as Map<String, Any?>)
        }
    }
}
