/*
 * Declares the backend's HTTP endpoints as a Retrofit interface: each suspend function binds one
 * HTTP method and relative path to a request, and Retrofit builds the implementation at runtime.
 * Arguments reach the request by their annotation: @Body objects are serialized by the configured
 * converter, @Query values join the URL, @Path values fill the braces, and @Part or @Field values
 * build multipart or form-encoded bodies. No path starts with a slash, so each is appended to the
 * base URL's path rather than to its host root. Functions with a plain return type throw
 * HttpException on a non-2xx reply, while getLocation returns Response and leaves status checks to
 * its caller.
 */
package com.bravoro.network_module.repository

import com.bravoro.network_module.models.request.AddCardRequest
import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.models.request.BuyPackageRequest
import com.bravoro.network_module.models.request.CalculateScoreRequest
import com.bravoro.network_module.models.request.CancelBookingRequest
import com.bravoro.network_module.models.request.ClubDetailsRequest
import com.bravoro.network_module.models.request.ClubRequest
import com.bravoro.network_module.models.request.ClubTimeAvailabilityDetailsRequest
import com.bravoro.network_module.models.request.ContactRequest
import com.bravoro.network_module.models.request.CreateAdRequest
import com.bravoro.network_module.models.request.CreateRankingRequest
import com.bravoro.network_module.models.request.DeclineRankingRequest
import com.bravoro.network_module.models.request.DiscountCodeRequest
import com.bravoro.network_module.models.request.EditProfileRequest
import com.bravoro.network_module.models.request.GenerateCheckoutRequest
import com.bravoro.network_module.models.request.LoginAuthRequest
import com.bravoro.network_module.models.request.MarkAbandonedRequest
import com.bravoro.network_module.models.request.PayForFriends
import com.bravoro.network_module.models.request.PaymentLogRequest
import com.bravoro.network_module.models.request.RankerActionRequest
import com.bravoro.network_module.models.request.RankingSummaryRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.request.SlotStillAvailableRequest
import com.bravoro.network_module.models.request.SubmitScoreRequest
import com.bravoro.network_module.models.request.UpdateAdStatusRequest
import com.bravoro.network_module.models.request.UpdateAvailabilityRequest
import com.bravoro.network_module.models.request.UpdateFcmRequest
import com.bravoro.network_module.models.request.VerifyCodeRequest
import com.bravoro.network_module.models.response.DiscountCodeResponse.DiscountCodeResponse
import com.bravoro.network_module.models.response.MatchHomeResponse.MatchHomeResponse
import com.bravoro.network_module.models.response.MyOrdersDetailsResponse.MyOrdersDetailsResponse
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.addCardResponse.AddCardResponse
import com.bravoro.network_module.models.response.bookingList.Booking
import com.bravoro.network_module.models.response.bookingList.BookingListResponse
import com.bravoro.network_module.models.response.bookingResponse.BookingSuccessResponse
import com.bravoro.network_module.models.response.bookingSummary.BookingSummaryResponse
import com.bravoro.network_module.models.response.classifiedsMetadata.ClassifiedsMetaDataResponse
import com.bravoro.network_module.models.response.clubDetails.ClubDetailsResponse
import com.bravoro.network_module.models.response.clubListing.ClubListingResponse
import com.bravoro.network_module.models.response.coachesResponse.CoachesResponse
import com.bravoro.network_module.models.response.courtsResponse.CourtResponse
import com.bravoro.network_module.models.response.createClassified.CreateClassifiedResponse
import com.bravoro.network_module.models.response.createRankingResponse.CreateRankingResponse
import com.bravoro.network_module.models.response.filtersResponse.FiltersResponse
import com.bravoro.network_module.models.response.generateCheckout.GenerateCheckoutResponse
import com.bravoro.network_module.models.response.homeSimpleListing.ClubsSimpleListingResponse
import com.bravoro.network_module.models.response.location.CurrentLocation
import com.bravoro.network_module.models.response.login.UserResponse
import com.bravoro.network_module.models.response.maintenanceModeResponse.MaintenanceModeResponse
import com.bravoro.network_module.models.response.metaDataResponse.MetaDataResponse
import com.bravoro.network_module.models.response.myOrdersListResponse.MyOrdersListResponse
import com.bravoro.network_module.models.response.myPackageResponse.MyPackageResponse
import com.bravoro.network_module.models.response.myRankingResponse.MyRankingResponse
import com.bravoro.network_module.models.response.packageBuy.PackageBuyResponse
import com.bravoro.network_module.models.response.packageDetailResponse.PackageDetailResponse
import com.bravoro.network_module.models.response.packageListing.PackageListingResponse
import com.bravoro.network_module.models.response.packageSummaryResponse.PackageSummaryResponse
import com.bravoro.network_module.models.response.paymentList.PaymentMethodsResponse
import com.bravoro.network_module.models.response.paymentLogResponse.PaymentLogsResponse
import com.bravoro.network_module.models.response.productDetailsResponse.ProductDetailsResponse
import com.bravoro.network_module.models.response.productsList.ClassifiedsListResponse
import com.bravoro.network_module.models.response.profileResponse.PlayerProfileResponse
import com.bravoro.network_module.models.response.rankerResponse.CalculateScoreResponse
import com.bravoro.network_module.models.response.rankerResponse.RankerRequestActionResponse
import com.bravoro.network_module.models.response.rankerResponse.RankingRequestDetailsResponse
import com.bravoro.network_module.models.response.rankerResponse.RankingRequestListResponse
import com.bravoro.network_module.models.response.rankersListResponse.RankerListResponse
import com.bravoro.network_module.models.response.rankingDetailResponse.RankingPaymentDetailResponse
import com.bravoro.network_module.models.response.rankingMyBookings.MyBookingResponse
import com.bravoro.network_module.models.response.rankingSummaryResponse.RankingSummaryResponse
import com.bravoro.network_module.models.response.slotAvailableResponse.SlotStillAvailableResponse
import com.bravoro.network_module.models.response.stripe.PaymentIntentResponse
import com.bravoro.network_module.models.response.trainerDetailResponse.TrainerDetailsResponse
import com.bravoro.network_module.models.response.trainingListingResponse.TrainingListingResponse

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit turns each suspend function into an asynchronous call that resumes the coroutine on
 * completion. Every function needs exactly one HTTP method annotation. Apart from the three
 * companion constants, nothing is stored, so one proxy instance can serve every caller.
 */
interface RetrofitAPI {

    /**
     * Sends the LoginAuthRequest as the request body and returns the user wrapper. verifyCode
     * posts to a separate path, and nothing in this interface forces the two calls into any order.
     */
    @POST("v2/login")
    suspend fun completeVerification(@Body verifyCodeRequest: LoginAuthRequest): ResponseGeneral<UserResponse>

    @POST("v1/verify-code")
    suspend fun verifyCode(@Body verifyCodeRequest: VerifyCodeRequest): ResponseGeneral<Any>

    /**
     * Declares no parameters, so the POST goes out with an empty body and the path alone names the
     * action.
     */
    @POST("v1/logout")
    suspend fun logout(): ResponseGeneral<Any>

    @POST("v2/update-profile")
    suspend fun editProfile(@Body editProfileRequest: EditProfileRequest): ResponseGeneral<UserResponse>

    @Multipart
    @POST("v1/update-profile-image")
    suspend fun editProfileImage(@Part profile_pic: MultipartBody.Part): ResponseGeneral<UserResponse>

    /**
     * PATCH with no parameters: the request has no payload, and the result comes back as the same
     * user wrapper that login and editProfile return.
     */
    @PATCH("v1/add-player-level")
    suspend fun addBeginnerLevel(): ResponseGeneral<UserResponse>


    //ranking
    @POST("v3/ranking-requests/submit")
    suspend fun createRanking(@Body createRankingRequest: CreateRankingRequest): ResponseGeneral<CreateRankingResponse>

    @FormUrlEncoded
    @POST("v1/ranking-requests/cancel")
    suspend fun cancelRanking(@Field("ranking_request_id") ranking_request_id: Int): ResponseGeneral<Any>

    @GET("v1/ranking-requests/player")
    suspend fun getRankings(): ResponseGeneral<MyRankingResponse>

    @GET("v1/ranking-requests/player/bookings")
    suspend fun getRankingsBookings(): ResponseGeneral<MyBookingResponse>

    @POST("v3/ranking-requests/summary")
    suspend fun rankingSummary(@Body rankingSummaryRequest: RankingSummaryRequest): ResponseGeneral<RankingSummaryResponse>

    @POST("v1/ranking-requests/ranker-decline")
    suspend fun declineRequest(@Body declineRankingRequest: DeclineRankingRequest): ResponseGeneral<Any>

    @POST("v1/ranking-requests/ranker-action")
    suspend fun doRequestAction(@Body rankerRequest: RankerActionRequest): ResponseGeneral<RankerRequestActionResponse>

    @GET("v1/ranking-requests/ranker")
    suspend fun getRankingRequest(
        @Query("category") category: Int,
        @Query("city_id") cityId: Int?
    ): ResponseGeneral<RankingRequestListResponse>

    /**
     * Takes a Long id where most path ids here are Int. Retrofit converts it with toString and
     * URL-encodes it into the braces.
     */
    @GET("v1/ranking-requests/ranker/{id}")
    suspend fun getRankingRequestDetails(@Path("id") id: Long): ResponseGeneral<RankingRequestDetailsResponse>

    @POST("v1/ranking-requests/score-calculation")
    suspend fun calculateScore(@Body calculateScoreRequest: CalculateScoreRequest): ResponseGeneral<CalculateScoreResponse>

    /**
     * Star-projected result: callers can read the wrapper but get no typed payload from it.
     */
    @POST("v1/ranking-requests/submit-score")
    suspend fun submitScore(@Body submitScoreRequest: SubmitScoreRequest): ResponseGeneral<*>

    // booking
    @GET("v1/coaches")
    suspend fun getCoaches(): ResponseGeneral<CoachesResponse>

    /**
     * A null date drops the query, leaving plain v1/trainers/{id}. getTrainerDurationsForTimeNew
     * requests the same path and can add female_only.
     */
    @GET("v1/trainers/{id}")
    suspend fun getTrainerDetails(
        @Path("id") id: Int,
        @Query("date") date: String?
    ): ResponseGeneral<TrainerDetailsResponse>

    /**
     * Reads the list through a POST that declares no body.
     */
    @POST("v2/booking-list")
    suspend fun getBookings(): ResponseGeneral<BookingListResponse>

    @GET("v1/booking-detail/{id}")
    suspend fun getBookingDetails(@Path("id") id: Int): ResponseGeneral<Booking>

    /**
     * Returns the same ResponseGeneral<Booking> as getBookingDetails. The two differ only in the
     * path's version segment, so any difference in content comes from the server.
     */
    @GET("v4/booking-detail/{id}")
    suspend fun getBookingDetailsV2(@Path("id") id: Int): ResponseGeneral<Booking>

    /**
     * All five values are nullable and skipped when null. With all null the request is just
     * v1/booking/courts. With courtId 3 and durationId 60 it becomes
     * v1/booking/courts?court_id=3&duration_id=60, with keys in parameter order.
     */
    @GET("v1/booking/courts")
    suspend fun getCourts(
        @Query("court_id") courtId: Int?,
        @Query("booking_slot") bookingSlot: String?,
        @Query("booking_date") bookingDate: String?,
        @Query("duration_id") durationId: Int?,
        @Query("court_slot_price_id") courtSlotPriceId: Int?
    ): ResponseGeneral<CourtResponse>

    @POST("v5/booking-summary")
    suspend fun getBookingSummary(@Body summaryRequest: BookingSummaryRequest): ResponseGeneral<BookingSummaryResponse>

    @POST("v8/booking")
    suspend fun placeBooking(@Body bookingRequest: BookingRequest): ResponseGeneral<BookingSuccessResponse>

    /**
     * A null gateway omits payment_gateway, so the query string is empty.
     */
    @GET("v1/payment_method/all")
    suspend fun getPaymentMethods(@Query("payment_gateway") gateway: Int?): ResponseGeneral<PaymentMethodsResponse>

    @POST("v1/payment_method/remove")
    suspend fun removeCard(@Body removeCardRequest: RemoveCardRequest): ResponseGeneral<Any>


    /**
     * Uses RemoveCardRequest as its body type, the same as removeCard, so the two calls send the
     * same fields and differ only by path.
     */
    @POST("v1/payment_method/set-default")
    suspend fun setDefaultCard(@Body removeCardRequest: RemoveCardRequest): ResponseGeneral<Any>


    @POST("v1/payment_method/add")
    suspend fun addCard(@Body addCardRequest: AddCardRequest): ResponseGeneral<AddCardResponse>

    /**
     * Kotlin picks this overload when given a SlotStillAvailableRequest, which is posted as the
     * body. The GET overload below sends separate values as query parameters on the same path.
     */
    @POST("v3/still-slot-available")
    suspend fun slotStillAvailable(@Body slotAvailable: SlotStillAvailableRequest): ResponseGeneral<SlotStillAvailableResponse>


    /**
     * booking_date and booking_slot are non-null and always sent. Each of the five ids is left out
     * when null.
     */
    @GET("v3/still-slot-available")
    suspend fun slotStillAvailable(
        @Query("booking_date") date: String,
        @Query("booking_slot") slot: String,
        @Query("branch_id") branchId: Int?,
        @Query("club_id") clubId: Int?,
        @Query("court_id") courtId: Int?,
        @Query("court_slot_price_id") courtSlotPriceId: Int?,
        @Query("duration_id") durationId: Int?,
    ): ResponseGeneral<SlotStillAvailableResponse>

    /**
     * Only city_id is required. For example, (5, null, true, "en", null) requests
     * v1/trainers?city_id=5&female_only=true&lang=en. Passing false for femaleOnly still sends
     * female_only=false, because only null is skipped.
     */
    @GET("v1/trainers")
    suspend fun getTrainers(
        @Query("city_id") cityId: Int,
        @Query("date") date: String?,
        @Query("female_only") femaleOnly: Boolean?,
        @Query("lang") lang: String?,
        @Query("gender") gender: Int?,
    ): ResponseGeneral<CoachesResponse>

    /**
     * The parameter named gender is sent under the female_only key. getClubDetailsNew reads the
     * same path without that flag.
     */
    @GET("v5/branches/{id}")
    suspend fun getDurationsForTimeNew(
        @Path("id") id: Int,
        @Query("date") date: String?,
        @Query("female_only") gender: Boolean?
    ): ResponseGeneral<ClubDetailsResponse>

    @GET("v1/trainers/{id}")
    suspend fun getTrainerDurationsForTimeNew(
        @Path("id") id: Int,
        @Query("date") date: String?,
        @Query("female_only") gender: Boolean?
    ): ResponseGeneral<TrainerDetailsResponse>

    /**
     * GET on v3/clubs/{id} with date required and branch_id optional. getDurationsForTime posts a
     * body to the same path instead.
     */
    @GET("v3/clubs/{id}")
    suspend fun getDurationsForTime2(
        @Path("id") id: Int,
        @Query("date") date: String,
        @Query("branch_id") branchId: Int?
    ): ResponseGeneral<ClubDetailsResponse>

    /**
     * Combines a path id with a serialized UpdateAdStatusRequest body in one PATCH.
     */
    @PATCH("v1/classified/update-status/{id}")
    suspend fun updateAdStatus(
        @Path("id") id: Int,
        @Body updateAdStatusRequest: UpdateAdStatusRequest
    ): ResponseGeneral<Any>


    /**
     * lang is a non-null String, so the query key is present on every call.
     */
    @GET("v3/metadata")
    suspend fun metaData(@Query("lang") lang: String): ResponseGeneral<MetaDataResponse>

    @POST("v1/update-fcm")
    suspend fun updateFcmToken(@Body request: UpdateFcmRequest): ResponseGeneral<Any>

    /**
     * Both keys are optional, so with two nulls the request is just v5/home.
     */
    @GET("v5/home")
    suspend fun getSimpleHomeScreen(
        @Query("city_id") city_id: Int?,
        @Query("lang") lang: String?
    ): ResponseGeneral<ClubsSimpleListingResponse>

    /**
     * The path segment is spelled maintaince, and the server route must match that spelling
     * exactly.
     */
    @GET("v1/maintaince-mode-data")
    suspend fun getMaintenanceMode(): ResponseGeneral<MaintenanceModeResponse>

    /**
     * Declared as returning Any rather than a model, so callers must check the runtime type of
     * what they receive. The relative path json resolves against the same base URL as every other
     * call.
     */
    @GET("json")
    suspend fun getLoginLocation(): Any

    /**
     * The query key is my_products even though the parameter is named playerId. A Boolean is sent
     * as true or false and is never omitted, because it is non-null.
     */
    @GET("v1/classified")
    suspend fun getMyAds(@Query("my_products") playerId: Boolean): ResponseGeneral<ClassifiedsListResponse>

    /**
     * my_ads is always sent because the Boolean is non-null. getProductDetails reads the same path
     * without it.
     */
    @GET("v1/classified/{id}")
    suspend fun getMyProductDetails(
        @Path("id") id: Int,
        @Query("my_ads") myAds: Boolean,
    ): ResponseGeneral<ProductDetailsResponse>

    /**
     * Named parts that are not RequestBody (the Ints, the String defaultId and the list) are
     * converted into bodies by the Retrofit converter, and any null one is left out of the form.
     * RequestBody parts are sent as given. Each Int in classifiedImagesDeleted becomes its own
     * part named classified_images_deleted, and each MultipartBody.Part in classified_images is
     * added exactly as the caller built it.
     */
    @Multipart
    @POST("v1/classified")
    suspend fun createClassifiedProduct(
        @Part("brand") brand: Int?,
        @Part("category") category: Int?,
        @Part("city") city: Int?,
        @Part("classified_type") classified_type: Int?,
        @Part("currency") currency: Int?,
        @Part("description") description: RequestBody,
        @Part("price") price: Int?,
        @Part("seller_name") seller_name: RequestBody,
        @Part("seller_phone") sellerPhone: RequestBody,
        @Part("seller_phone_code") sellerPhoneCode: RequestBody,
        @Part("title") title: RequestBody,
        @Part("default_image_id") defaultId: String?,
        @Part("default_image_name") defaultName: RequestBody,
        @Part("classified_images_deleted") classifiedImagesDeleted: ArrayList<Int>?,
        @Part classified_images: ArrayList<MultipartBody.Part>?,
    ): ResponseGeneral<CreateClassifiedResponse>

    @POST("v1/classified")
    suspend fun createClassifiedProduct(
        @Body createAdRequest: CreateAdRequest,
    ): ResponseGeneral<CreateClassifiedResponse>


    /**
     * POSTs to the ad's own path and adds the caller's value as a plain part named _method next to
     * the fields. Here defaultId is an Int, and each deleted-image id becomes one part named
     * classified_images_deleted[].
     */
    @Multipart
    @POST("v1/classified/{id}")
    suspend fun updateClassified(
        @Path("id") id: Int,
        @Part("_method") value: String,
        @Part("brand") brand: Int?,
        @Part("category") category: Int?,
        @Part("city") city: Int?,
        @Part("classified_type") classified_type: Int?,
        @Part("currency") currency: Int?,
        @Part("description") description: RequestBody,
        @Part("price") price: Int?,
        @Part("seller_name") seller_name: RequestBody,
        @Part("seller_phone") sellerPhone: RequestBody,
        @Part("seller_phone_code") sellerPhoneCode: RequestBody,
        @Part("title") title: RequestBody,
        @Part("default_image_id") defaultId: Int?,
        @Part("default_image_name") defaultName: RequestBody,
        @Part("classified_images_deleted[]") classifiedImagesDeleted: ArrayList<Int>?,
        @Part classified_images: ArrayList<MultipartBody.Part>?,
    ): ResponseGeneral<CreateClassifiedResponse>

    @GET("v1/classified")
    suspend fun getProducts(): ResponseGeneral<ClassifiedsListResponse>

    /**
     * With a null category this sends the same request as the no-argument overload above, since
     * the null query is dropped.
     */
    @GET("v1/classified")
    suspend fun getProducts(
        @Query("category") category: Int?,
    ): ResponseGeneral<ClassifiedsListResponse>

    @GET("v1/classified/{id}")
    suspend fun getProductDetails(
        @Path("id") id: Int,
    ): ResponseGeneral<ProductDetailsResponse>

    /**
     * GET on the contact path with an untyped result; the only input is the id placed in the path.
     */
    @GET("v1/classified/contact/{id}")
    suspend fun updateCount(
        @Path("id") id: Int,
    ): ResponseGeneral<Any>

    @GET("v1/classified/metadata")
    suspend fun getClassifiedsMeta(): ResponseGeneral<ClassifiedsMetaDataResponse>

    @GET("v1/home-filter")
    suspend fun getFiltersList(): ResponseGeneral<FiltersResponse>

    @GET("v1/orders")
    suspend fun getOrdersList(): ResponseGeneral<MyOrdersListResponse>

    @GET("v1/order/{id}")
    suspend fun getOrderDetails(@Path("id") id: Int): ResponseGeneral<MyOrdersDetailsResponse>


    //api/json
    @GET("json")
    suspend fun getLocation(): Response<CurrentLocation>

    @POST("v2/booking/verify-coupon-code")
    suspend fun getDiscountCode(@Body discountCodeRequest: DiscountCodeRequest): ResponseGeneral<DiscountCodeResponse>

    @GET("v1/bookings/mark-public/{id}")
    suspend fun markPublic(@Path("id") id: Int): ResponseGeneral<*>

    @GET
    suspend fun getDynamicData(@Url url: String): ResponseGeneral<Any>

    @POST("v2/send-contact-form")
    suspend fun contactUs(@Body contactRequest: ContactRequest): ResponseGeneral<Any>

    @POST("v1/payments/create-checkout")
    suspend fun generateCheckout(@Body generateCheckoutRequest: GenerateCheckoutRequest): ResponseGeneral<GenerateCheckoutResponse>

    /**
     * No body is declared, so paymentMethodId travels URL-encoded in the query string of the POST.
     */
    @POST("v1/stripe/create/payment-intent")
    suspend fun createPaymentIntent(@Query("payment_method_id") paymentMethodId: String): ResponseGeneral<PaymentIntentResponse>

    @POST("v1/payment-log")
    suspend fun uploadPaymentLog(@Body request: PaymentLogRequest): ResponseGeneral<PaymentLogsResponse>

    /**
     * Same shape as createPaymentIntent: the id rides in the query string of an otherwise empty
     * POST.
     */
    @POST("v1/stripe/detach/payment-method")
    suspend fun deleteCard(@Query("payment_method_id") paymentMethodId: String): ResponseGeneral<Any>

    /**
     * Sends no parameters. Any language value has to reach the server through something other than
     * this call's arguments.
     */
    @POST("v1/update-langauage")
    suspend fun updateLanguage(): ResponseGeneral<Any>

    /**
     * The parameter is named bookingId but is a whole MarkAbandonedRequest, which is serialized as
     * the body.
     */
    @POST("v1/booking/mark-abandoned")
    suspend fun notifyPaymentCancelled(@Body bookingId: MarkAbandonedRequest): ResponseGeneral<Any>

    /**
     * DELETE with no body and no id, so the path alone identifies what is removed.
     */
    @DELETE("v1/profile")
    suspend fun deleteProfile(): ResponseGeneral<Any>

    /**
     * Posts a ClubDetailsRequest to v4/clubs/{id}. getClubDetails2 sends a GET to that path with
     * date and branch_id as query values instead.
     */
    @POST("v4/clubs/{id}")
    suspend fun getClubDetails(
        @Path("id") id: Int,
        @Body clubDetailsRequest: ClubDetailsRequest
    ): ResponseGeneral<ClubDetailsResponse>

    /**
     * Reads the same path as getDurationsForTimeNew but never sends female_only. A null date
     * leaves no query string.
     */
    @GET("v5/branches/{id}")
    suspend fun getClubDetailsNew(
        @Path("id") id: Int,
        @Query("date") date: String?,
    ): ResponseGeneral<ClubDetailsResponse>

    /**
     * POST counterpart of getDurationsForTime2: the availability request is serialized as the body
     * instead of going into query values.
     */
    @POST("v3/clubs/{id}")
    suspend fun getDurationsForTime(
        @Path("id") id: Int,
        @Body clubTimeAvailabilityDetailsRequest: ClubTimeAvailabilityDetailsRequest
    ): ResponseGeneral<ClubDetailsResponse>


    @POST("v6/clubs")
    suspend fun getClubs(@Body clubRequest: ClubRequest): ResponseGeneral<ClubListingResponse>

    /**
     * The parameter named bookingId is a full CancelBookingRequest, sent as the body.
     */
    @POST("v1/cancel-booking")
    suspend fun cancelBooking(@Body bookingId: CancelBookingRequest): ResponseGeneral<Any>

    @POST("v1/ranking-requests/mark-availability")
    suspend fun updateAvailability(@Body updateAvailabilityRequest: UpdateAvailabilityRequest): ResponseGeneral<Any>

    @GET
    @Headers("isAuthorizable: false")
    suspend fun getHomeSlot(@Url url: String): ClubListingResponse

    /**
     * Same static header and unwrapped return as getHomeSlot, but it parses the reply as
     * ClubsSimpleListingResponse.
     */
    @GET
    @Headers("isAuthorizable: false")
    suspend fun getHomeWithoutSlot(@Url url: String): ClubsSimpleListingResponse

    /**
     * Returns the same BookingSuccessResponse type as placeBooking, so callers can share the
     * handling of a completed payment.
     */
    @POST("v2/pay-remaining-balance")
    suspend fun payRemainingAmount(@Body payForFriendsRequest: PayForFriends): ResponseGeneral<BookingSuccessResponse>

    /**
     * branch_id is optional, but lang is a non-null String and always sent.
     */
    @GET("v3/packages")
    suspend fun getPackageListing(
        @Query("branch_id") branch_id: Int?,
        @Query("lang") lang: String
    ): ResponseGeneral<PackageListingResponse>

    @GET("v1/packages/summary/{id}")
    suspend fun getPackageSummary(@Path("id") id: Int): ResponseGeneral<PackageSummaryResponse>

    @POST("v2/packages/buy")
    suspend fun buyPackage(@Body request: BuyPackageRequest): ResponseGeneral<PackageBuyResponse>

    @GET("v1/player/packages")
    suspend fun getMyPackages(): ResponseGeneral<MyPackageResponse>

    /**
     * Returns CoachesResponse, the same type as getTrainers. femaleOnly and gender go under
     * separate keys, and each is skipped when null.
     */
    @GET("v3/coaches/{id}")
    suspend fun getTrainerListings(
        @Path("id") id: Int,
        @Query("date") date: String?,
        @Query("female_only") femaleOnly: Boolean?,
        @Query("lang") lang: String?,
        @Query("gender") gender: Int?,
    ): ResponseGeneral<CoachesResponse>

    @GET("v1/player/packages/detail/{id}")
    suspend fun getPackageDetail(@Path("id") id: Int): ResponseGeneral<PackageDetailResponse>

    @GET("v1/ranking-requests/player/{id}")
    suspend fun getRankingDetails(@Path("id") id: Int): ResponseGeneral<RankingPaymentDetailResponse>

    /**
     * category is always present; city_id is dropped when null.
     */
    @GET("v1/training-sessions")
    suspend fun getTrainingsListing(
        @Query("category") category: Int,
        @Query("city_id") cityId: Int?,
    ): ResponseGeneral<TrainingListingResponse>

    /**
     * Only gender may be omitted. city_id, date and lang are non-null and always sent.
     */
    @GET("v3/rankers")
    suspend fun getRankers(
        @Query("city_id") cityId: Int,
        @Query("date") date: String,
        @Query("lang") lang: String,
        @Query("gender") gender: Int?,
    ): ResponseGeneral<RankerListResponse>

    /**
     * GET form of getClubDetails on v4/clubs/{id}: date is required and branch_id is optional.
     */
    @GET("v4/clubs/{id}")
    suspend fun getClubDetails2(@Path("id") id: Int,@Query("date") date: String, @Query("branch_id") branchId: Int?): ResponseGeneral<ClubDetailsResponse>

    @GET("v2/player-profile")
    suspend fun getPlayerProfile(): ResponseGeneral<PlayerProfileResponse>

    /**
     * Both values are non-null, so every request carries city_id and date.
     */
    @GET("v1/matches")
    suspend fun getMatchHome(
        @Query("city_id") city_id: Int,
        @Query("date") date: String,
    ): ResponseGeneral<MatchHomeResponse>

    /**
     * Constants on the companion object, reachable as RetrofitAPI.HEADER_TAG and so on without an
     * instance. Being const val, they are inlined at compile time wherever they are used.
     */
    companion object {
        const val HEADER_TAG = "@"
        const val HEADER_TAG_PUBLIC = "public"
        // The same colon-and-space separator that the @Headers strings above put between a header
        // name and its value.
        const val HEADER_POSTFIX = ": "
    }
}
