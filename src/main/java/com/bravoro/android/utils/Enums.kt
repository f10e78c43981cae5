/*
 * Holds the app's fixed codes as nested enums. Most constants carry a String or Int value, such as
 * a bundle key, a payment or order status, a view type or a deeplink path. Code that stores, sends
 * or compares these codes uses the value field, which often differs from the constant's name or
 * ordinal. LANGUAGES and PAYTABS_TRANS_TYPE have no value, so they are known only by name or
 * ordinal.
 */
package com.bravoro.android.utils

object Enums {
    /*
    A: Authorized
    H: On hold
    P: Pending
    V: Void
    E: Error
    D: Declined
    * */
    enum class PAYTABS_STATUS(val status: String) {
        /**
         * To map an incoming code back to a constant, match it against status, because the names
         * are longer than the one-letter codes.
         */
        AUTHORIZED("A"),
        HOLD("H"),
        PENDING("P"),
        VOID("V"),
        ERROR("E"),
        DECLINED("D"),
    }

    enum class BundleKeys(val key: String) {
        CLUB_INFO("CLUB_INFO"),
        PACKAGE_INFO("PACKAGE_INFO"),
        PACKAGE_ID("PACKAGE_ID"),
        BOOKING_REQUEST("BOOKING_REQUEST"),
        /**
         * Several keys here map to a string that is not their own name, for example TERMS to
         * "BOOKING_CONDITIONS". A stored key therefore has to be looked up by its key string.
         */
        PAST_BOOKING("PAST_BOOKING_DETAILS"),
        FIREBASE_VERIFICATION_STRING("FIREBASE_VERIFICATION_STRING"),
        FIREBASE_FORCE_RESEND_TOKEN("FIREBASE_FORCE_RESEND_TOKEN"),
        SLOT_PRICE_ID("SLOT_PRICE_ID"),
        /**
         * Has the same key string as BOOKING_DETAILS, so both constants read and write one bundle
         * entry.
         */
        BOOKING("BOOKING_DETAILS"),
        BRANCH_ID("BRANCH_ID"),
        COACH_ID("COACH_ID"),
        BOOKINGS_FAB("BOOKINGS_FAB"),
        BOOKING_ID("BOOKING_REFERENCE"),
        BOOKING_DETAILS("BOOKING_DETAILS"),
        FROM_SEARCH("FROM_SEARCH"),
        BOOKING_DETAIL("BOOKING_DETAIL"),
        BOOKING_SPLIT("BOOKING_SPLIT"),
        TERMS("BOOKING_CONDITIONS"),
        RANKING_CONDITIONS("RANKING_CONDITIONS"),
        CARD_DETAILS("CARD_DETAILS_ITEM"),
        CARD_BACKGROUND("CARD_BACKGROUND_ID"),
        CARDS_LIST("CARDS_LIST_ITEM"),

        //Products Shop Flow
        PRODUCT_ID("PRODUCT_ID"),
        ADS_DATA("PRODUCT_AD_DATA"),
        SHOPIFY_LINK("SHOPIFY_LINK"),
        CLUBS_DETAILS("CLUBS_DETAILS"),
        START_EDUCATIONAL("START_EDUCATIONAL_LINK"),
        MY_ADS("MY_ADS_LIST"),
        MY_ADS_DETAILS("MY_PRODUCT_DETAILS"),
        ADS_SOURCES("MY_ADS_SCREEN_SOURCES"),
        ORDER_ID("MY_ORDERS_ID"),
        REDIRECT_TO_PROFILE("REDIRECT_TO_PROFILE"),
        CLUB_ID("CLUB_ID"),
        SOURCE_PAY_FOR_FRIEND("SOURCE_PAY_FOR_FRIEND"),
        PAY_FOR_MYSELF("PAY_FOR_MYSELF"),
        BOOKING_CATEGORY("BOOKING_CATEGORY"),
        RANKING_SUMMARY("RANKING_SUMMARY"),
        ADD_REQUEST("ADD_REQUEST"),
        RANKING_ID("RANKING_ID"),
        IS_RANKER_DETAIL("IS_RANKER_DETAIL"),
        RANKING_LIST("RANKING_LIST"),
        FROM("FROM"),
        STATUS_KEY("STATUS_KEY"),
        RANKING_REQUEST_CATEGORY("RANKING_REQUEST_CATEGORY"),
        MATCH_FAB("MATCH_FAB"),
        FIND_MATCH("FIND_MATCH"),
        IS_FROM_RANKER("IS_FROM_RANKER"),
        TRAINER_ID("TRAINER_ID"),
        TRAINER_FROM_MORE("TRAINER_FROM_MORE"),
    }

    enum class LOG_KEYS(val key: String) {
        DEBUG("SETPOINT_DEBUG")
    }

    enum class RankingDetailTypes(val key: Int) {
        NEW(0), UPCOMING(1), PAST(2),
    }

    /**
     * Numbering starts at 1, so a value of 0 matches no category.
     */
    enum class BOOKING_CATEGORY(val key: Int) {
        COURT_BOOKING(1), COACH_BOOKING(2)
    }

    /**
     * View type values start at 1, one above each ordinal.
     */
    enum class VIEWTYPES(val type: Int) {
        SLIDER(1), NESTED(2), CHECKBOX(3), LOCATION(4)
    }

    enum class PRODUCT_VIEWTYPES(val type: Int) {
        ADD_IMAGE(1), IMAGE(2), IMAGE_LINK(3)
    }

    enum class LANGUAGES {
        ENG, ARAB
    }

    enum class PAYTABS_TRANS_TYPE {
        AUTH, SALE
    }

    enum class ADS_STATUS(val status: Int) {
        Pending(0), Approved(1), Disapproved(2), SoldOut(3), Expired(4), Inactive(5)
    }

    /**
     * The status strings are lower case while the names are capitalised, so a match must be made
     * on status.
     */
    enum class ORDER_STATUS(val status: String) {
        Paid("paid"), Delivered("delivered"), Cancelled("cancelled"), Pending("pending")
    }

    enum class MY_ADS_SOURCE(val source: Int) {
        MY_ADS(1213), SHOPS(9879)
    }

    //To Navigate User Using Deeplinks
    enum class DEEPLINK_PATHS(val path: Int) {
        HomeScreen(1),
        ClubDetails(2),
        BookingListing(3),
        BookingDetails(4),
        ClassifiedListing(5),
        ClassifiedDetails(6),
        OrderListing(7),
        OrderDetails(8),

        PackageListing(9),
        PackageDetails(10),
        PayForFriends(11),

        RankerRankingRequestListing(12),
        RankerRankingRequestDetails(13),

        PlayerRankingRequestListing(14),
        PlayerRankingRequestDetails(15),
        PlayerRankingRequestDetailsSubmitted(16),
        TrainerListing(18),
        TrainerDetails(19),


        RankerListing(20);


    }

    enum class PLAYER_VIEW_TYPE(val key: Int) {
        PLAYER_PAID(1),
        PAYMENT_PENDING(2);
    }


    enum class PAYMENT_TYPE(val key: Int) {
        //Split is to divide all amount in Parts among all players
        FULL(0),
        SPLIT(1),
        PARTIAL(2), //Partial is to pay immediate any own price by single player
    }

    enum class SOURCES_BOOKING(val key: Int) {
        MORE(0), MY_BOOKING(1), CREATE_BOOKING(2);
    }

    /**
     * Statuses run from 1 to 8 without gaps, and 0 matches none of them.
     */
    enum class Booking_Status(val status: Int) {
        CASH_CONFIRMED(1),
        CONFIRMED_VIA_CARD(2),
        SPLIT_DUE(3),
        SPLIT_CONFIRMED(4),
        CANCELLED(5),
        PAYMENT_FAILED(6),
        CONFIRMED(7),
        PAYMENT_DUE(8),
    }
}
