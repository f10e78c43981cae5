package com.bravoro.network_module.utils

object Enums {

    /**
     * Values are stored under the key string, not the constant name, so constants can be renamed
     * freely but changing a string orphans data saved under the old one.
     */
    enum class TinyDBKeys(val key: String){
        LOCALE("locale"),
        TOKEN_USER("auth_token_user"),
        USER("user"),
        NAME("name"),
        TOKEN_RESET_PASSWORD("token"),
        EMAIL("email"),
        USERPROFILE("userProfile"),
        STRIPE_KEY("STRIPE_KEY"),
        META("meta"),
        CLASSIFIEDS_META("classifieds_meta"),
        PHONE_CHANGED("phone_number_changed"),
        USER_LOCATION("USER_LOCATION_KEY"),
        AUTO_FILL_DATA("last_user_auto_fill_data"),
        CACHE_USER_DATA("CACHE_USER_DATA"),
        SAVED_CITY("USER_SAVED_CITY"),
        SAVED_PAYMENT_METHOD("SAVED_PAYMENT_METHOD"),
        /**
         * LANGUAGE and SAVED_LANG share one key, so both read and write the same stored value.
         */
        LANGUAGE("SAVED_LANGUAGE_LOCALE"),
        SAVED_LANG("SAVED_LANGUAGE_LOCALE"),
        REMOTE_CONFIG_FETCHED("REMOTE_CONFIG_SET"),
        HOME_LAST_SCREEN("HOME_LAST_SCREEN"),

        CLUB_DETAIL_STATE("CLUB_DETAIL_STATE"),

        SHOW_TOUR_GUIDE("SHOW_TOUR_GUIDE"),
        SHOW_TOUR_GUIDE_COUNT("SHOW_TOUR_GUIDE_COUNT"),
        KPIS_CHECK("KPIS_CHECK"),
        FIND_MATCH_CHECK("FIND_MATCH_CHECK"),
        IS_RANKER_DETAIL("IS_RANKER_DETAIL"),
        RANKER_CITY_ID("RANKER_CITY_ID"),
        MATCH_CITY_ID("MATCH_CITY_ID"),
        TRAINING_CITY_ID("TRAINING_CITY_ID"),
        TRAINER_CITY_ID("TRAINER_CITY_ID"),
        HOME_CITY_ID("HOME_CITY_ID"),
        RANKERS_CITY_ID("RANKERS_CITY_ID"),
        RANKERS_SCREEN("RANKERS_SCREEN"),
        RANKERS_INFO("RANKERS_INFO"),

    }

    /**
     * Retrofit requires each base URL to end with a slash. When the system property backend.host
     * names a host (such as http://127.0.0.1:8080/, for a local stand-in of the servers), every
     * base URL is that host plus the path given second; otherwise the given URL stands.
     */
    enum class RetrofitBaseUrl(private val givenUrl: String, private val hostPath: String){
        BASE_URL("https://backend.example/api/", "api/"),
        BASE_URL_MAP("https://maps.googleapis.com/maps/api/directions/", "maps/api/directions/"),
        BASE_URL_LOC("https://geolocation-db.com/", ""),
        BASE_URL_MAINTENANCE_MODE("https://portal.example/app/api/", "app/api/");

        val baseUrl: String
            get() = System.getProperty("backend.host")?.let { it + hostPath } ?: givenUrl
    }

}
