package com.bravoro.android.utils

/**
 * Holds analytics event names (EVENTS) and parameter keys (PARAMS). The string values, not the
 * constant names, identify an event or parameter, so a constant can be renamed freely, while
 * editing a value separates its data from anything logged under the old string.
 */
object FAnalyticsKeys {
    /**
     * Event names. "expertise_level" appears here as EVENT_EXPERTISE_LEVEL_KEY and again in PARAMS
     * as PARAM_EXPERTISE_KEY, so one string serves as both an event name and a parameter key;
     * changing one constant leaves the other as it was. The two "cdn_" events each pack several
     * values into a single event, as listed in their own comments.
     */
    object EVENTS {
        /**
         * Event key for the event occurred when the map has been opened
         */
        const val EVENT_MAP_OPEN = "map_opened"

        /**
         * Event key for the event occurred when the club details screen has been opened
         */
        const val EVENT_GALLERY_OPEN = "gallery_open"

        /**
         * Event key for the event occurred when a Call Now button is clicked on classified listing details page
         */
        const val EVENT_CLASSIFIED_CONTACT_CLICKED_KEY = "classified_contact_clicked"

        /**
         * Event key for the event occurred when an shop item is clicked on the details page
         */
        const val EVENT_CLASSIFIED_ITEM_DETAIL_CLICKED_KEY = "classified_item_detail_clicked"

        /**
         * Event key for the event occurred when a category is clicked through the search filter
         */
        const val EVENT_CLASSIFIED_CATEGORY_CLICKED_KEY = "classified_category_clicked"

        /**
         * Event key for the event occurred when a trainer's gallery is opened
         */
        const val EVENT_TRAINER_GALLERY_OPEN = "trainer_gallery_open"

        /**
         * Event key for the event occurred when a discount code is applied on booking confirm
         * */
        const val EVENT_DISCOUNT_APPLIED_KEY = "discount_applied"

        /***
         * Event key for the event occurred when the user has selected the language from the dialog
         */
        const val EVENT_LANGUAGE_SELECT_KEY = "language_select"

        /***
         * Event key for the event occurred when a booking confirm button is clicked on the confirmation screen and the final response is available
         **/
        const val EVENT_BOOKING_CONFIRM_KEY = "booking_confirmed"

        /***
         * Event key for the event occurred when a ranking request is confirmed and the final response is available
         */
        const val EVENT_RANKING_REQUEST_CONFIRM_KEY = "ranking_request_confirmed"

        /**
         * Event key for the event occurred when a score is sumitted on completed ranking request and the final response is available
         */
        const val EVENT_SCORE_SUBMITTED_KEY = "score_submitted"


        /***
         * Event key for the event occurred when an icon of social link is clicked on classified details page
         */
        const val EVENT_SOCIAL_ICON_CLICKED_KEY = "social_icon_clicked"

        /***
         * Event key for the event occurred when an ad is successfully posted
         */
        const val EVENT_AD_POSTED_KEY = "ad_posted"

        /***
         * Event key for the event occurred when an new player is registered with partner's suggested experties level
         */
        const val EVENT_EXPERTISE_LEVEL_KEY = "expertise_level"

        /***
         * Event key for the event occurred when a city is selected by
         * a.) After opening the app when Welcome dialog is shown
         * b.) Clicking Change City CTA in the top left of the homepage, welcome dialog is shown and Inside the filter when selected
         */
        const val EVENT_CITY_SELECT_KEY = "city_location_changed"

        /***
         * Event key for the screen duration ie. The time duration when screen is visible until screen is closed.
         */
        const val EVENT_SCREEN_DURATION_KEY = "screen_time_spent"

        /***
         * Event key for the event when female only parameter slot is selected
         */
        const val EVENTS_FEMALE_ONLY_SLOTS = "female_only_slot_selected"

        /**
         * Logged under the literal "club_marker_sheet_open", in the same lowercase,
         * underscore-separated form as every other value in this object.
         */
        const val EVENT_CLUB_MARKER_SHEET_OPEN = "club_marker_sheet_open"

        /***
         * Event c (club), p(price),l (latitude) and l (longitude)
         */
        const val EVENT_CLUBS_HOME_CDN = "cdn_clubs"


        /***
         * Event c (club), cc (court category), s (slot), p(price) and d (date)
         */
        const val EVENT_CLUBS_SLOT_CDN = "cdn_slots"
    }

    /**
     * Parameter keys sent with the events above. Keys match by exact string, so
     * PARAM_SHOP_ITEM_PRICE_KEY is "shop_item_PRICE" with its upper-case part, and
     * "shop_item_price" would be a different key. PARAM_FLAVOR carries the deployment type, such
     * as Prod or Staging, so data from different builds can be told apart.
     */
    object PARAMS {
        /**
         * Key for the argument phone number provided
         */
        const val PARAM_PHONE_NUMBER_KEY = "phone_number"

        /**
         * When the phone number is fully verified and the login procedure is done
         * successfully the user can have various login types. This method is to
         * track the login type used, I.e. the Choice by the user
         */
        const val PARAM_LOGIN_TYPE_KEY = "login_type"

        /**
         * When the phone number is fully verified and the login procedure is done
         * successfully the user can have various login types. This method is to
         * track the login result/status(success login or failed login)
         */
        const val PARAM_LOGIN_RESULT_KEY = "login_success"

        /**
         * Argument for city name
         */
        const val PARAM_CITY_NAME_KEY = "city"

        /**
         * Argument for country code argument
         */
        const val PARAM_COUNTRY_CODE_KEY = "country_code"

        /**
         * Argument fo language
         */
        const val PARAM_LANGUAGE_NAME_KEY = "language"

        /**
         * Argument for expertise level
         */
        const val PARAM_EXPERTISE_KEY = "expertise_level"

        /**
         * Argument for discount , code value
         */
        const val PARAM_DISCOUNT_CODE_KEY = "discount"

        /*
         * Argument for trainer Id
         */
        const val PARAM_TRAINER_ID_KEY = "trainer_id"

        /**
         * Argument for the ranking request ID selected when sending the accept request button
         */
        const val PARAM_RANKING_REQUEST_ID_KEY = "ranking_request_id"

        /**
         * Argument for the booking ID which is confirmed after the final confirm
         */
        const val PARAM_BOOKING_ID_KEY = "booking_id"

        /**
         * Argument for the club ID which the booking is confirmed
         */
        const val PARAM_CLUB_ID_KEY = "club_id"

        /**
         * An Argument for payment method that is provided when confirming the booking, i.e CASH, CHIP or CAREEM pay
         */
        const val PARAM_PAYMENT_METHOD_KEY = "payment_method"

        /**
         * An Argument for name of the user
         */
        const val PARAM_USER_NAME_KEY = "user_name"

        /**
         * An argument for closo screen page name
         */
        const val PARAM_SCREEN_NAME_KEY = "screen_name"

        /**
         * An argument for duration of the ui screen on page
         */
        const val PARAM_SCREEN_DURATION_KEY = "screen_duration"

        /**
         * An argument for the classified shop item category
         */
        const val PARAM_SHOP_ITEM_CATEGORY_KEY = "shop_item_category"

        /**
         * An argument for the classified shop item brand
         */
        const val PARAM_SHOP_ITEM_BRAND_KEY = "shop_item_brand"

        /**
         * An argument for the classified shop item price
         */
        const val PARAM_SHOP_ITEM_PRICE_KEY = "shop_item_PRICE"

        /**
         * An argument for the social link name
         */
        const val PARAM_SOCIAL_LINK_NAME_KEY = "social_link_name"

        /**
         * An argument for the classified shop item condition
         */
        const val PARAM_SHOP_ITEM_CONDITION_KEY = "shop_item_condition"

        /**
         * An argument for the classified shop category
         */
        const val PARAM_SHOP_CATEGORY_NAME_KEY = "shop_category_name"

        /**
         * An argument for the UserID
         */
        const val PARAM_USER_ID_KEY = "user_id"

        /**
         * An argument for checking type of deployment ie., Prod, Staging Etc
         */
        const val PARAM_FLAVOR = "flavor"
    }


}
