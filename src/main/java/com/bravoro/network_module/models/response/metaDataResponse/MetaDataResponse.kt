/*
 * Describes the metadata payload parsed from JSON with Moshi: lookup lists (cities, countries,
 * sports, booking types, status tags), payment and support keys, links, feature flags and
 * maintenance-mode text. Each property is read from the JSON key given in its @Json annotation.
 * Most properties are nullable, so a missing or null key becomes null. Only keys, payTabKeys,
 * clubDefaultImage and trainerDefaultImage are non-null; Moshi's generated adapter throws a
 * JsonDataException when one of them is missing or null.
 */
package com.bravoro.network_module.models.response.metaDataResponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaDataResponse(
    @Json(name = "cities")
    val cities: List<City>?,
    @Json(name = "countries")
    val countries: List<Country>?,
    @Json(name = "countries_list")
    val countriesList: List<Countries>?,
    @Json(name = "cancellation_policy")
    val cancellationPolicy: String?,
    @Json(name = "keys")
    val keys: Keys,
    @Json(name = "paytab_keys")
    val payTabKeys: PayTabKeys,
    @Json(name = "club_slot_days_count")
    val clubDateSpanCount: Int?,
    @Json(name = "expertise_level")
    val expertiseLevel: List<KeyValue>?,
    @Json(name = "classified_types")
    val productConditions:List<ProductConditions>?,
    @Json(name = "player_genders")
    val genders:List<KeyValue>?,
    @Json(name = "paymentsCC")
    val ccEmail:String?,
    @Json(name = "terms_and_conditions_url")
    val termsUrl: String?,
    @Json(name = "about_us_url")
    val aboutUrl: String?,
    @Json(name= "faq_url")
    val faqUrl: String?,
    @Json(name  ="whatsapp")
    val whatsapp:String?,
    @Json(name="twitter")
    val twitter:String?,
    @Json(name = "instagram")
    val instagram:String?,
    @Json(name= "cloudinary_base_url")
    val cloudinaryBaseUrl: String?,
    @Json(name = "log_paytabs_cc_android")
    val logPayTabs:Boolean?,
    @Json(name = "enable_home_swipe")
    val enableHomeSwipe:Boolean?,
    @Json(name = "delete_player_link")
    val deletePlayerLink:String?,
    @Json(name = "kpis_link")
    val kpisLink:String?,
    @Json(name = "match_making_education")
    val match_making_education:String?,
    @Json(name = "maintaince_mode_text")
    val maintainceModeText:String?,
    @Json(name = "maintaince_mode_timestamp")
    val maintainceModeTimestamp:String?,
    @Json(name = "payment_error_title")
    val paymentErrorTitle:String?,
    @Json(name = "booking_types")
    val bookingTypes: List<BookingTypes>?,
    @Json(name = "sports")
    val sports: List<Sports>?,
    @Json(name = "match_sports")
    val matchSports: List<Sports>?,
    @Json(name = "booking_status_tags")
    val bookingStatusTags: List<BookingStatusTag>?,
    @Json(name = "player_ranking_status_tags")
    val rankingStatusTags: List<BookingStatusTag>?,
    @Json(name = "ranker_ranking_status_tags")
    val rankerRankingStatusTags: List<RankingRequestStatusTag>?,
    @Json(name = "club_default_image")
    val clubDefaultImage: String,
    @Json(name = "trainer_default_image")
    val trainerDefaultImage: String,
    @Json(name = "contact_links")
    val contactLinks : List<ContactLinks>?,
    @Json(name = "booking_education")
    val bookingEducation : String?,
    @Json(name = "match_education")
    val matchEducation: String?,
    @Json(name = "enable_beginner_link")
    val enableBeginnerLink : Boolean?,
    @Json(name = "zendesk") val zendesk: Zendesk?,
    @Json(name = "zendesk_channel_id_android")
    val zendeskChannelIdAndroid : String?,
    @Json(name= "cdns")
    val cdns: CDNS?,
    @Json(name = "show_ranking_booking_button")
    val showRankingBookingButton : Boolean?

)
