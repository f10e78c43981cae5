package com.bravoro.backend

/**
 * Launch and session: metadata, sign-in, the player's profile, FCM token, language, logout, the
 * maintenance portal and the geolocation lookup.
 */
object SessionRoutes {

    fun register(r: Routes) {
        r.get("api/v3/metadata") { it.ok(it.store.metadata) }

        // Any non-empty token from the sign-in service is accepted; the user is kept per phone.
        r.post("api/v2/login") { call ->
            val firebaseToken = call.field("auth_firebase_token")
            if (firebaseToken.isNullOrBlank()) {
                return@post call.fail(422, "The auth firebase token field is required.")
            }
            val phone = call.field("phone").orEmpty()
            val phoneCode = call.field("phone_code").orEmpty()
            val name = call.field("name").orEmpty()
            val key = if (phone.isBlank()) "token:$firebaseToken" else phoneCode + phone
            val user = call.store.signIn(key) {
                it["phone"] = phone
                it["phone_code"] = phoneCode
            }
            if (name.isNotBlank()) user["name"] = name
            user["login_type"] = call.field("login_type")
            call.field("device_token")?.let { user["fcmToken"] = it }
            user["redirect_to_profile"] = (user["name"] as String?).isNullOrBlank()
            call.ok(user + ("auth_token" to call.store.issueToken(key)))
        }

        r.get("api/v2/player-profile", auth = true) { call -> call.ok(mapOf("player" to call.user)) }

        r.post("api/v1/update-fcm", auth = true) { call ->
            call.user!!["fcmToken"] = call.field("device_token")
            call.ok(null)
        }

        // The language screen calls it before sign-in as well; a signed-in player's language is kept.
        r.post("api/v1/update-langauage") { call ->
            call.user?.set("lang", call.headers["lang"])
            call.ok(null)
        }

        r.post("api/v1/logout", auth = true) { call ->
            call.store.tokens.remove(call.headers["authorization"]!!.removePrefix("Bearer "))
            call.ok(null)
        }

        // The portal's maintenance text and its end, in epoch seconds as text.
        r.get("app/api/v1/maintaince-mode-data") { call ->
            val portal = call.store.maintenancePortal
            val endsAt = System.currentTimeMillis() / 1000 + call.store.maintenanceMinutes * 60
            call.ok(
                mapOf(
                    "maintaince_mode_text" to portal["text"],
                    "maintaince_mode_timestamp" to endsAt.toString(),
                )
            )
        }

        // The geolocation lookup answers bare, for the caller's address.
        r.get("json") { call -> call.bare(call.store.location + ("IPv4" to "127.0.0.1")) }
    }
}
