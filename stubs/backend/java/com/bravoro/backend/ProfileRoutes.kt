/*
 * Registers four authenticated routes that change the calling user's record in place and keep the
 * store's users and tokens maps in step. A phone change moves the record to the key phone_code
 * plus phone and points its tokens at that key. Deleting the account removes the key and its
 * tokens.
 */
package com.bravoro.backend

/**
 * Profile and more: editing the profile (a new phone must be free, and signs in under it from
 * then on), the profile picture (multipart profile_image), deleting the account (its tokens stop
 * working) and the contact form. The profile answers carry the message the screens show.
 */
object ProfileRoutes {

    fun register(r: Routes) {
        r.post("api/v2/update-profile", auth = true) { call ->
            val store = call.store
            val user = call.user!!
            val key = store.users.entries.first { it.value === user }.key
            val phone = call.field("phone")?.takeIf { it.isNotBlank() }
            if (phone != null) {
                val newKey = (call.field("phone_code") ?: user.str("phone_code").orEmpty()) + phone
                if (newKey != key) {
                    if (store.users.containsKey(newKey)) return@post call.fail(422, "The phone has already been taken.")
                    store.users.remove(key)
                    store.users[newKey] = user
                    store.tokens.replaceAll { _, userKey -> if (userKey == key) newKey else userKey }
                }
                user["phone"] = phone
                call.field("phone_code")?.let { user["phone_code"] = it }
            }
            call.field("name")?.let { user["name"] = it }
            call.field("instagram")?.let { user["instagram"] = it }
            call.int("expertise_level")?.let { user["expertise_level"] = it }
            call.int("gender")?.let { user["gender"] = it }
            call.int("country_id")?.let { user["country_id"] = it }
            call.int("city")?.let { city ->
                user["city_id"] = city
                user["cities"] = listOf(mapOf("id" to city, "name" to store.cityName(city)))
            }
            user["redirect_to_profile"] = user.str("name").isNullOrBlank()
            Answer(200, call.backend.envelope(call, 200, "Your profile has been updated.", user))
        }

        r.post("api/v1/update-profile-image", auth = true) { call ->
            val user = call.user!!
            call.parts.firstOrNull { it.name == "profile_image" && it.filename != null }
                ?: return@post call.fail(422, "The profile image field is required.")
            // The picture's name under the image base (the metadata's cloudinary_base_url), as the app builds its URLs.
            user["profile_image"] = "profiles/${user["id"]}-${call.store.nextId("profile_image")}.jpg"
            user["profile_image_exist"] = true
            Answer(200, call.backend.envelope(call, 200, "Your picture has been updated.", user))
        }

        r.delete("api/v1/profile", auth = true) { call ->
            val store = call.store
            val key = store.users.entries.first { it.value === call.user }.key
            store.users.remove(key)
            store.tokens.values.removeAll { it == key }
            Answer(200, call.backend.envelope(call, 200, "Your account has been deleted.", null))
        }

        r.post("api/v2/send-contact-form", auth = true) { call ->
            if (call.field("message").isNullOrBlank()) return@post call.fail(422, "The message field is required.")
            call.store.contactMessages.add(
                linkedMapOf(
                    "user_id" to call.user!!["id"], "name" to call.field("name"), "email" to call.field("email"),
                    "phone" to call.field("phone"), "message" to call.field("message"),
                )
            )
            call.ok(null)
        }
    }
}
