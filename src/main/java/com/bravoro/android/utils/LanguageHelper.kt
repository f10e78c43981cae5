/*
 * Supplies the app's translated text as a LanguageJson object, preferring JSON stored in Firebase
 * Remote Config and falling back to a bundled raw resource. setUpRemoteConfig must run first to
 * create the Remote Config instance; until it does, getLanguageObject always parses the raw file.
 * The parsed object is cached in languageData, and the TinyDB flag REMOTE_CONFIG_FETCHED records
 * whether that cache came from Remote Config. clearLanguageData empties the cache so the next call
 * parses again with the language saved at that time.
 */
package com.bravoro.android.utils

import android.app.Activity
import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.bravoro.android.R
import com.bravoro.android.model.languageModels.LanguageJson
import com.bravoro.network_module.utils.Enums.TinyDBKeys
import com.bravoro.network_module.utils.TinyDB
import java.io.IOException

object LanguageHelper {

    /**
     * Null until setUpRemoteConfig runs; getLanguageObject checks it to decide whether a remote
     * attempt is possible.
     */
    private var remoteConfig : FirebaseRemoteConfig? = null
    private var languageData : LanguageJson? = null

    /**
     * Sizes the buffer from available(), reads it in one call and decodes it as UTF-8; an
     * IOException makes it return null.
     */
    private fun loadJSONFromAsset(context: Context): String? {
        var json: String? = null
        try {
            val inputStream = context.resources.openRawResource(R.raw.setpoint_language_json)
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, charset("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    fun clearLanguageData(){
        languageData=null
    }

    /**
     * Fetches are throttled to one per 3600 seconds. The completion listener is registered against
     * the activity, so it is removed if the activity stops before the fetch finishes.
     */
    fun setUpRemoteConfig(activity: Activity) {
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }
        remoteConfig?.setConfigSettingsAsync(configSettings)
        remoteConfig?.fetchAndActivate()?.addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                getLanguageObject(activity)
            }
        }
    }

    /**
     * A filled cache is returned as is only when the flag says it came from Remote Config. A cache
     * filled from the raw file, or an empty cache, triggers another remote attempt; both branches
     * below do the same work.
     */
    fun getLanguageObject(context: Context) : LanguageJson? {
        val remoteConfigFetched = TinyDB.getInstance().getBoolean(TinyDBKeys.REMOTE_CONFIG_FETCHED.key,false)

        if(remoteConfigFetched && languageData != null) return languageData

        if(!remoteConfigFetched && languageData != null){
            if(remoteConfig != null){
                try {
                    // The saved language picks the key: ARAB_LANG reads "ar_old", any other value
                    // reads "en_old".
                    var key = "en_old"
                    if(TinyDB.getInstance().getString(TinyDBKeys.SAVED_LANG.key,Constants.ENG_LANG) == Constants.ARAB_LANG)
                        key = "ar_old"
                    val jsonDataString = remoteConfig?.getString(key)
                    // Gson yields null when the key holds no JSON, so error() throws and the catch
                    // falls back to the raw file.
                    languageData = Gson().fromJson(jsonDataString, LanguageJson::class.java)
                        ?: error("Remote language data is empty")
                    TinyDB.getInstance().putBoolean(TinyDBKeys.REMOTE_CONFIG_FETCHED.key,true)
                }
                catch (e : Exception){
                    // Clearing the flag makes the next call try Remote Config again.
                    TinyDB.getInstance().remove(TinyDBKeys.REMOTE_CONFIG_FETCHED.key)
                    languageData = getLanguageDataObject(context)
                }
            }
            else{
                TinyDB.getInstance().remove(TinyDBKeys.REMOTE_CONFIG_FETCHED.key)
                languageData = getLanguageDataObject(context)
            }
            return languageData
        }

        if(remoteConfig != null){
            try {
                var key = "en_old"
                if(TinyDB.getInstance().getString(TinyDBKeys.SAVED_LANG.key,Constants.ENG_LANG) == Constants.ARAB_LANG)
                    key = "ar_old"
                val jsonDataString = remoteConfig?.getString(key)
                languageData = Gson().fromJson(jsonDataString, LanguageJson::class.java)
                    ?: error("Remote language data is empty")
                TinyDB.getInstance().putBoolean(TinyDBKeys.REMOTE_CONFIG_FETCHED.key,true)
            }
            catch (e : Exception){
                TinyDB.getInstance().remove(TinyDBKeys.REMOTE_CONFIG_FETCHED.key)
                languageData = getLanguageDataObject(context)
            }
        }
        else {
            TinyDB.getInstance().remove(TinyDBKeys.REMOTE_CONFIG_FETCHED.key)
            languageData =getLanguageDataObject(context)
        }
        return languageData
    }

    private fun getLanguageDataObject(context: Context) : LanguageJson{
        val jsonData = loadJSONFromAsset(context = context)
        return Gson().fromJson(jsonData, LanguageJson::class.java)
    }
}
