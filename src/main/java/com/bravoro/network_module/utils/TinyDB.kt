/*
 * Each read or write reaches the preferences file through NetworkModule.networkModule.context, so
 * TinyDB keeps no context of its own. Writes use apply, which updates the in-memory values at once
 * and saves to disk in the background. getInstance hands out one shared TinyDB.
 */
package com.bravoro.network_module.utils

import android.content.Context
import android.content.SharedPreferences
import com.bravoro.network_module.NetworkModule
import com.google.gson.Gson

/**
 * The app's key-value store: SharedPreferences, with objects and lists kept as Gson JSON.
 */
class TinyDB private constructor() {

    /**
     * Android returns the same SharedPreferences object for the same name, so repeated reads of
     * this getter do not reload the file.
     */
    private val preferences: SharedPreferences
        get() = NetworkModule.networkModule.context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getString(key: String): String = getString(key, "")

    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getInt(key: String): Int = preferences.getInt(key, 0)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /** Both callers read first-launch flags that are set to false once seen: an unset key reads true. */
    fun getBoolean(key: String): Boolean = getBoolean(key, true)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return gson.fromJson(json, classOfT)
    }

    fun putObject(key: String, value: Any?) = preferences.edit().putString(key, gson.toJson(value)).apply()

    fun <T> getListObject(key: String, classOfT: Class<T>): ArrayList<T> {
        val json = preferences.getString(key, null) ?: return ArrayList()
        // Generic types are erased at runtime, so the list is first parsed as plain values (maps
        // for JSON objects). Each element is then written back to JSON and parsed again as
        // classOfT. For example, [{"id":1}] first becomes one map and then one classOfT with id 1.
        return gson.fromJson(json, Array<Any>::class.java).mapTo(ArrayList()) {
            gson.fromJson(gson.toJson(it), classOfT)
        }
    }

    fun putListObject(key: String, list: List<Any?>) = preferences.edit().putString(key, gson.toJson(list)).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()

    companion object {
        private const val PREFERENCES_NAME = "tiny_db"
        private var tinyDB: TinyDB? = null

        // @Synchronized makes the check-then-create step atomic, so concurrent first calls still
        // get one instance.
        @JvmStatic
        @Synchronized
        fun getInstance(): TinyDB =
            tinyDB ?: TinyDB().also { tinyDB = it }

        // Renames the getter to instance() for Java, because its default name getInstance() would
        // clash with the function above.
        @get:JvmName("instance")
        val instance: TinyDB
            get() = getInstance()
    }
}
