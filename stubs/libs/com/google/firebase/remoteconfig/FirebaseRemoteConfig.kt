// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig); firebase-config is not
// served here. Only the members the app calls. The parameters live in a data file,
// stubs/resources/firebase-remote-config.json (on the class path): one JSON object whose keys
// are the parameter names; a value that is a string is the parameter's value, any other value is
// served as its JSON text. fetchAndActivate reads the file; until then every parameter is "".
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor() {
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var active: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** The task's result is true when the fetched values differ from the active ones. */
    fun fetchAndActivate(): Task<Boolean> = try {
        val fetched = fetch()
        val changed = fetched != active
        active = fetched
        Tasks.forResult(changed)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun getString(key: String): String = active[key] ?: ""

    private fun fetch(): Map<String, String> {
        val stream = FirebaseRemoteConfig::class.java.getResourceAsStream(DATA_FILE)
            ?: throw IllegalStateException("Remote Config data file $DATA_FILE is missing")
        val root = stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }.asJsonObject
        return root.entrySet().associate { (key, value) ->
            key to if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else value.toString()
        }
    }

    companion object {
        private const val DATA_FILE = "/firebase-remote-config.json"
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
