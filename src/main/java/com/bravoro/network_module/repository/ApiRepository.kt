/*
 * Each member is a suspend function and so runs in a coroutine. Most put one request function
 * inside call, which passes it to safeApiCall with ResponseGeneral as the body class and casts the
 * outcome to ResponseResult<Any>. Callers therefore get one untyped result type whatever the
 * payload. The home-slot and home-without-slot reads go through cdnCall and safeCDNCall instead,
 * because their bodies are not a ResponseGeneral. The two location reads skip both wrappers.
 * Several names are aliases that run the same request function as another member, and several
 * lambdas call api directly.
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
import com.bravoro.network_module.models.request.CourtRequestModel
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
import com.bravoro.network_module.models.request.RankingSummaryRequest
import com.bravoro.network_module.models.request.RemoveCardRequest
import com.bravoro.network_module.models.request.SlotStillAvailableRequest
import com.bravoro.network_module.models.request.SubmitScoreRequest
import com.bravoro.network_module.models.request.UpdateAdStatusRequest
import com.bravoro.network_module.models.request.UpdateAvailabilityRequest
import com.bravoro.network_module.models.request.UpdateFcmRequest
import com.bravoro.network_module.models.request.VerifyCodeRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.location.CurrentLocation
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.getSafe
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * What the view models call: each member runs one of the repository's request functions through
 * safeApiCall (safeCDNCall for the bare CDN files) and returns its ResponseResult. `api` is the
 * backend client; logout and a phone change build a new one and set it here.
 */
object ApiRepository {

    /**
     * Created with the main base URL the first time the object is touched. Lambdas that name api
     * read it when they run, so after a swap the next request uses the new client, while a request
     * already in flight keeps the old one.
     */
    var api: RetrofitAPI = RetrofitBuilder.getRetrofitInstance(Enums.RetrofitBaseUrl.BASE_URL)

    /**
     * The var's own setter already has the JVM signature setApi(RetrofitAPI), and without this
     * rename the two would clash. Java callers use assignApi or the property setter.
     */
    @JvmName("assignApi")
    fun setApi(api: RetrofitAPI) {
        this.api = api
    }

    /**
     * A getter, not a stored field: each read asks RetrofitBuilder for an instance with the
     * maintenance base URL. Whether that instance is new or cached is decided by RetrofitBuilder.
     */
    val maintenanceModeApi: RetrofitAPI
        get() = RetrofitBuilder.getRetrofitInstance(Enums.RetrofitBaseUrl.BASE_URL_MAINTENANCE_MODE)

    /**
     * The same per-read getter for the location base URL; only the two location members read it.
     */
    val locationApi: RetrofitAPI
        get() = RetrofitBuilder.getRetrofitInstance(Enums.RetrofitBaseUrl.BASE_URL_LOC)

    /**
     * Inline with a crossinline body, so each member gets its own copy and body can run inside
     * safeApiCall's lambda. body must return a ResponseGeneral of any payload type, which lets
     * members with different payloads share this one wrapper. The cast to ResponseResult<Any> is
     * unchecked and erased at runtime, so it never fails here.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun call(crossinline body: suspend () -> ResponseGeneral<*>): ResponseResult<Any> =
        safeApiCall(true, ResponseGeneral::class.java) { body() } as ResponseResult<Any>

    /**
     * Used for bodies that are not a ResponseGeneral: body may return anything, and
     * Any::class.java goes to safeCDNCall. The result gets the same unchecked cast as in call.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun cdnCall(crossinline body: suspend () -> Any): ResponseResult<Any> =
        safeCDNCall(true, Any::class.java) { body() } as ResponseResult<Any>

    // Bookings
    suspend fun getBookings() = call { getBookingsSafeApiCall() }
    /**
     * getBookingDetails and getBookingDetailsV2 differ only in the request function; both take the
     * same bare booking id.
     */
    suspend fun getBookingDetails(bookingId: Int) = call { getBookingDetailsSafeApiCall(bookingId) }
    suspend fun getBookingDetailsV2(bookingId: Int) = call { getBookingDetailsV2SafeApiCall(bookingId) }
    suspend fun getBookingSummary(summaryRequest: BookingSummaryRequest) = call { getBookingSummarySafeApiCall(summaryRequest) }
    suspend fun getCourt(courtRequestModel: CourtRequestModel) = call { getCourtSafeApiCall(courtRequestModel) }
    suspend fun getDiscountCode(discountCodeRequest: DiscountCodeRequest) = call { fetchDiscountCode(discountCodeRequest) }
    suspend fun placeBooking(booking: BookingRequest) = call { placeBookingSafeApiCall(booking) }
    /**
     * Same request function and argument as placeBooking, so the two members give the same result.
     */
    suspend fun makeBooking(booking: BookingRequest) = call { placeBookingSafeApiCall(booking) }
    suspend fun generateCheckout(request: GenerateCheckoutRequest) = call { generateCheckoutSafeApiCall(request) }
    suspend fun uploadPaymentLog(request: PaymentLogRequest) = call { uploadPaymentLogSafeApiCall(request) }
    suspend fun cancelBooking(booking: CancelBookingRequest) = call { cancelBookingSafeApiCall(booking) }
    suspend fun slotStillAvailableCheck(slotAvailable: SlotStillAvailableRequest) = call { slotStillAvailableCheckSafeApiCall(slotAvailable) }
    suspend fun notifyPaymentCancelled(bookingId: MarkAbandonedRequest) = call { notifyPaymentCancelledSafeCall(bookingId) }
    suspend fun payRemainingAmount(payForFriends: PayForFriends) = call { payRemainingAmountSafeCall(payForFriends) }
    suspend fun markPublic(bookingId: Int) = call { markPublicSafeCall(bookingId) }

    // Payments
    suspend fun getPaymentMethods(gateway: Int?) = call { getPaymentMethodsSafeApiCall(gateway) }
    suspend fun addCard(addCardRequest: AddCardRequest) = call { addCardSafeApiCall(addCardRequest) }
    suspend fun setDefaultCard(removeCardRequest: RemoveCardRequest) = call { setDefaultCardSafeApiCall(removeCardRequest) }
    suspend fun removeCard(removeCardRequest: RemoveCardRequest) = call { removeCardSafeApiCall(removeCardRequest) }

    // Session, metadata and location
    suspend fun metaData(lang: String) = call { metaDataSafeCall(lang) }
    suspend fun logout() = call { logoutSafeCall() }
    suspend fun updateFcmToken(request: UpdateFcmRequest) = call { updateFcmTokenSafeApiCall(request) }
    suspend fun getPlayerProfile() = call { getPlayerProfileSafeApiCall() }
    suspend fun updateLanguage() = call { updateLanguageSafeApiCall() }
    suspend fun getMaintenanceMode() = call { fetchMaintenanceMode() }
    /**
     * Outside call, this returns the raw Retrofit Response, so the caller checks isSuccessful and
     * the body itself. A network failure reaches the caller as a thrown exception rather than as a
     * ResponseResult.
     */
    suspend fun getCurrentLoc(): Response<CurrentLocation> = locationApi.getLocation()
    /**
     * Also unwrapped and typed Any, so the caller must cast the result; failures propagate the
     * same way.
     */
    suspend fun getLoginCurrentLoc(): Any = locationApi.getLoginLocation()

    // Clubs, trainers and home
    suspend fun getDurationsForTime(id: Int, request: ClubTimeAvailabilityDetailsRequest) = call { fetchDurationsForTime(id, request) }
    suspend fun getTrainerDurationsForTime(id: Int, request: ClubTimeAvailabilityDetailsRequest) = call { trainerDurationsForTimeSafeCall(id, request) }
    suspend fun getClubs(clubRequest: ClubRequest) = call { getClubsSafeApiCall(clubRequest) }
    suspend fun getHomeSlots(url: String) = cdnCall { fetchHomeSlots(url) }
    /**
     * Same as getHomeSlots: the same request function with the same url.
     */
    suspend fun getHomeSlute(url: String) = cdnCall { fetchHomeSlots(url) }
    suspend fun getHomeWithoutSlot(url: String) = cdnCall { fetchHomeWithoutSlot(url) }
    /**
     * Calls api straight inside call and sends only cityId and lang of the ClubRequest; no other
     * field of the request is passed.
     */
    suspend fun getSimpleHome(clubRequest: ClubRequest) = call { api.getSimpleHomeScreen(clubRequest.cityId, clubRequest.lang) }
    /**
     * Alias: runs getSimpleHome with the same request, so both give the same result.
     */
    suspend fun getHomeSimpleDynamic(clubRequest: ClubRequest) = getSimpleHome(clubRequest)
    suspend fun getClubDetails(clubId: Int, request: ClubDetailsRequest) = call { getClubDetailsSafeApiCall(clubId, request) }
    suspend fun getTrainersListing(branchId: Int, request: ClubDetailsRequest) = call { trainersListingSafeCall(branchId, request) }
    /**
     * Only request.date travels with the trainer id; the rest of the ClubDetailsRequest is not
     * sent.
     */
    suspend fun getTrainerDetails(trainerId: Int, request: ClubDetailsRequest) = call { api.getTrainerDetails(trainerId, request.date) }
    suspend fun getTrainer(cityId: Int, request: ClubDetailsRequest) = call { trainersSafeCall(cityId, request) }
    /**
     * Same as getTrainer: the same request function and arguments.
     */
    suspend fun getTrainers(cityId: Int, request: ClubDetailsRequest) = call { trainersSafeCall(cityId, request) }
    suspend fun getCoaches() = call { getCoachesSafeApiCall() }
    suspend fun getCardData(url: String) = call { fetchDynamicData(url) }
    /**
     * Same as getCardData; the url reaches fetchDynamicData unchanged.
     */
    suspend fun getDynamicData(url: String) = call { fetchDynamicData(url) }
    suspend fun getFiltersList() = call { fetchFilters() }
    /**
     * Same as getFiltersList.
     */
    suspend fun getFilters() = call { fetchFilters() }

    // Profile and login
    suspend fun contactUs(contactRequest: ContactRequest) = call { contactUsSafeApiCall(contactRequest) }
    suspend fun editProfile(request: EditProfileRequest) = call { editProfileSafeApiCall(request) }
    suspend fun editProfileImage(image: MultipartBody.Part) = call { editProfileImageSafeApiCall(image) }
    suspend fun deleteProfile() = call { deleteProfileSafeApiCall() }
    suspend fun updateAvailability(request: UpdateAvailabilityRequest) = call { updateAvailabilitySafeApiCall(request) }
    suspend fun completeVerification(loginAuthRequest: LoginAuthRequest) = call { completeVerificationSafeApiCall(loginAuthRequest) }
    suspend fun verifyCode(verifyCodeRequest: VerifyCodeRequest) = call { verifyCodeSafeApiCall(verifyCodeRequest) }

    // Match
    suspend fun getMatchHome(cityId: Int, date: String) = call { fetchMatchHome(cityId, date) }
    suspend fun addBeginnerLevel() = call { addBeginnerLevelSafeApiCall() }
    /**
     * The member takes (cityId, lang, gender, date) but passes (cityId, date, lang, gender). That
     * argument list does not fit this member's own parameter types, so inside the lambda the name
     * resolves to a different getRanker, not back to this member. Keep the reordering in step when
     * editing either signature.
     */
    suspend fun getRanker(cityId: Int, lang: String, gender: Int?, date: String) = call { getRanker(cityId, date, lang, gender) }

    // Packages
    suspend fun getPackageListing(branchId: Int, lang: String?) = call { getPackageListingSafeApiCall(branchId, lang.getSafe()) }
    suspend fun getMyPackages() = call { getMyPackagesSafeApiCall() }
    suspend fun getPackageSummary(packageId: Int) = call { getPackageSummarySafeApiCall(packageId) }
    suspend fun getPackageDetail(packageId: Int) = call { getPackageDetailSafeApiCall(packageId) }
    suspend fun buyPackage(packageReq: BuyPackageRequest) = call { buyPackageSafeApiCall(packageReq) }

    // Ranking
    suspend fun getRankingRequest(category: Int, cityId: Int?) = call { api.getRankingRequest(category, cityId) }
    /**
     * Like getRankingRequest just above and the getRanking trio below, this calls an api method
     * directly inside call, with no request function in between.
     */
    suspend fun getRankingRequestDetails(rankingId: Long) = call { api.getRankingRequestDetails(rankingId) }
    suspend fun doRequestAction(rankingRequestId: Int, isAccepted: Boolean) = call { doRequestActionSafeApiCall(rankingRequestId, isAccepted) }
    suspend fun calculateScore(request: CalculateScoreRequest) = call { calculateScoreSafeApiCall(request) }
    suspend fun submitScore(request: SubmitScoreRequest) = call { submitScoreSafeApiCall(request) }
    suspend fun declineRequest(request: DeclineRankingRequest) = call { declineRequestSafeApiCall(request) }
    suspend fun rankingSummary(request: RankingSummaryRequest) = call { rankingSummarySafeApiCall(request) }
    suspend fun createRanking(request: CreateRankingRequest) = call { createRankingSafeApiCall(request) }
    suspend fun getRanking() = call { api.getRankings() }
    suspend fun getRankingDetail(rankingId: Int) = call { api.getRankingDetails(rankingId) }
    suspend fun getRankingBookings() = call { api.getRankingsBookings() }
    suspend fun cancelRanking(rankingId: Int) = call { cancelRankingSafeApiCall(rankingId) }

    // Shop and orders
    suspend fun getClassifiedsMeta() = call { getClassifiedsMetaSafeApiCall() }
    /**
     * getProducts() and getProducts(null) are not the same call: this one goes through
     * getProductsSafeApiCall, while the overload below goes straight to api.getProducts.
     */
    suspend fun getProducts() = call { getProductsSafeApiCall() }
    suspend fun getProducts(category: Int?) = call { api.getProducts(category) }
    suspend fun getProductDetails(id: Int) = call { getProductDetailsSafeApiCall(id) }
    suspend fun getMyProductDetails(id: Int) = call { getMyProductDetailsSafeApiCall(id) }
    suspend fun updateCount(id: Int) = call { updateCountSafeApiCall(id) }
    suspend fun createClassifiedProduct(createAdRequest: CreateAdRequest) = call { createClassifiedProductSafeApiCall(createAdRequest) }
    suspend fun getMyAds(myAds: Boolean) = call { fetchMyAds(myAds) }
    suspend fun updateAdStatus(id: Int, request: UpdateAdStatusRequest) = call { updateAdStatusSafeApiCall(id, request) }
    suspend fun updateClassified(id: Int, createAdRequest: CreateAdRequest) = call { updateClassifiedSafeApiCall(id, createAdRequest) }
    suspend fun getMyOrders() = call { fetchMyOrders() }
    suspend fun getOrderDetails(id: Int) = call { getOrderDetailsSafeApiCall(id) }

    // Trainings
    suspend fun getTrainingsListing(category: Int, cityId: Int?) = call { trainingsListingSafeCall(category, cityId) }
}
