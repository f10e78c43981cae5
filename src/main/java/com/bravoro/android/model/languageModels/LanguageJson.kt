/*
 * Holds the parsed form of a language JSON document, in which each top-level key names an app
 * screen or feature and maps to an object of that screen's strings. Gson reads the document into
 * LanguageJson, filling each property from the key given in its SerializedName annotation, and
 * each nested model type holds that section's own fields. Code elsewhere can then reach a string
 * through two typed steps, such as the login section followed by a field of Login, instead of
 * looking up raw keys.
 */
package com.bravoro.android.model.languageModels

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string must match the JSON key exactly, case included, so the uppercase
 * "OTP" key binds only to oTP. Renaming a Kotlin property leaves parsing unchanged, but editing an
 * annotation string changes which key is read. Gson ignores JSON keys that no property names. Gson
 * sets fields reflectively instead of calling this constructor, so a key missing from the JSON
 * leaves that property null at runtime even though its type is non-null. Reading any section
 * without a null check therefore assumes the JSON supplies every key listed here.
 */
data class LanguageJson(
    @SerializedName("app_update")
    val appUpdate: AppUpdate,
    @SerializedName("booking_details")
    val bookingDetails: BookingDetails,
    @SerializedName("booking_list")
    val bookingList: BookingList,
    @SerializedName("booking_policy")
    val bookingPolicy: BookingPolicy,
    @SerializedName("booking_success")
    val bookingSuccess: BookingSuccess,
    @SerializedName("booking_summary")
    val bookingSummary: BookingSummary,
    @SerializedName("cancel_booking")
    val cancelBooking: CancelBooking,
    @SerializedName("change_language")
    val changeLanguage: ChangeLanguage,
    @SerializedName("club_details")
    val clubDetails: ClubDetails,
    @SerializedName("clubs")
    val clubs: Clubs,
    @SerializedName("contact_us")
    val contactUs: ContactUs,
    @SerializedName("edit_profile")
    val editProfile: EditProfile,
    @SerializedName("filters")
    val filters: Filters,
    @SerializedName("generic_errors")
    val genericErrors: GenericErrors,
    @SerializedName("landing_screen")
    val landingScreen: LandingScreen,
    @SerializedName("language_select")
    val languageSelect: LanguageSelect,
    @SerializedName("login")
    val login: Login,
    @SerializedName("more")
    val more: More,
    @SerializedName("nav_drawer")
    val navDrawer: NavDrawer,
    @SerializedName("OTP")
    val oTP: OTP,
    @SerializedName("payment")
    val payment: Payment,
    @SerializedName("shop")
    val shop: Shop,
    @SerializedName("splash")
    val splash: Splash,
    @SerializedName("cards_listing")
    val cardsListing: CardListing,
    @SerializedName("card_details")
    val cardDetails: CardDetails,
    @SerializedName("cards_list_bottom_sheet")
    val cardsListBottomSheet: CardsListBottomSheet,
    @SerializedName("classifieds")
    val classifieds: Classifieds,
    @SerializedName("product_details")
    val productDetails: ProductDetails,
    @SerializedName("create_ad")
    val createAd: CreateAd,
    @SerializedName("review_ad")
    val reviewAd: ReviewAd,
    @SerializedName("classifieds_success")
    val classifiedSuccess: ClassifiedSuccess,
    @SerializedName("seller_educational_screen")
    val sellerEducationalScreen: SellerEducationalScreen,
    @SerializedName("my_ads")
    val myAds: MyAds,
    @SerializedName("my_ads_listing")
    val myAdsListing: MyAdsListing,
    @SerializedName("my_ad_details")
    val myAdDetails: MyAdDetails,
    @SerializedName("my_orders_list")
    val ordersList: OrdersList,
    @SerializedName("order_details")
    val orderDetails: OrderDetails,
    @SerializedName("package_summary")
    val packageSummary: PackageSummary,
    @SerializedName("package_details")
    val packageDetails: PackageDetail,
    @SerializedName("package_success")
    val packageSuccess: PackageSuccess,
    @SerializedName("tour_guide")
    val tourGuide: TourGuide,
    @SerializedName("pay_for_friends")
    val payForFriends: PayForFriends,
    @SerializedName("trainer_details")
    val trainerDetails: TrainerDetails,
    @SerializedName("account_delete")
    val accountDelete: AccountDelete,
    @SerializedName("maintenance_mode")
    val maintenanceMode: MaintenanceModeModel,
    @SerializedName("home")
    val home: HomeModel,
    @SerializedName("kpis")
    val kpis: KPIsModel,
    @SerializedName("select_category")
    val selectCategory: SelectCategory,
    @SerializedName("match_landing")
    val matchLanding: MatchLanding,
    @SerializedName("ranking_summary")
    val rankingSummary: RankingSummary,
    @SerializedName("ranking_success")
    val rankingSuccess: RankingSuccess,
    @SerializedName("ranking_payment_detail")
    val rankingPaymentDetail: RankingPaymentDetail,
    @SerializedName("ranking_listing")
    val rankingListing: RankingListing,
    @SerializedName("add_request_ranking")
    val addRequestRanking: AddRankingRequest,
    @SerializedName("ranker_list")
    val rankerList: RankerList,
    @SerializedName("match_home")
    val matchHome: MatchHome,
    @SerializedName("notification")
    val notification: Notifications,
    @SerializedName("rankers_listing")
    val rankersListing: RankersListingModel,
    @SerializedName("training_listing")
    val trainingListing: TrainingListingModel,
)
