/*
 * Exposes booking, court, discount, checkout, payment-log, cancellation, slot-check, abandonment,
 * pay-remaining and mark-public calls on ApiRepository to the UI as LiveData streams. Every method
 * builds a fresh liveData block that emits Pending, then the repository's result, then Complete.
 * The ViewModel keeps no fields, so calls share no state and can run in any order. A screen
 * observes the returned LiveData and reacts to each of the three emissions in turn.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.bravoro.network_module.models.request.BookingRequest
import com.bravoro.network_module.models.request.BookingSummaryRequest
import com.bravoro.network_module.models.request.CancelBookingRequest
import com.bravoro.network_module.models.request.CourtRequestModel
import com.bravoro.network_module.models.request.DiscountCodeRequest
import com.bravoro.network_module.models.request.GenerateCheckoutRequest
import com.bravoro.network_module.models.request.MarkAbandonedRequest
import com.bravoro.network_module.models.request.PayForFriends
import com.bravoro.network_module.models.request.PaymentLogRequest
import com.bravoro.network_module.models.request.SlotStillAvailableRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

class BookingsViewModel : ViewModel() {

    /**
     * Lets ViewModelProvider build this ViewModel, whose constructor takes no arguments.
     */
    class BookingsViewModelFactory : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the result is cast unchecked, so the factory only fits
         * requests for BookingsViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BookingsViewModel() as T
    }

    /**
     * Each call returns a new LiveData, so calling again sends a new request rather than reusing
     * an earlier result. The block starts only once the LiveData has an active observer.
     */
    fun getBookings(): LiveData<ResponseResult<*>> = liveData {
        // Emitted before the suspending call, so observers can show a loading state while the
        // request is in flight.
        emit(ResponseResult.Pending)
        val result = ApiRepository.getBookings()
        // The result is passed on unchanged, success or failure, so the observer decides how to
        // branch. There is no try/catch here, so an exception thrown by the repository ends the
        // block before Complete is emitted.
        emit(result)
        // Because Complete is the last value, an observer that attaches to this same LiveData
        // after the block has finished receives only Complete, not the result.
        emit(ResponseResult.Complete)
    }

    fun getBookingDetails(bookingId: Int): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.getBookingDetails(bookingId)
        emit(result)
        emit(ResponseResult.Complete)
    }

    /**
     * Calls the repository's separate V2 details endpoint, with the same booking id and the same
     * emission pattern as getBookingDetails.
     */
    fun getBookingDetailsV2(bookingId: Int): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.getBookingDetailsV2(bookingId)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun getBookingSummary(summaryRequest: BookingSummaryRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.getBookingSummary(summaryRequest)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun getCourt(courtRequestModel: CourtRequestModel): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.getCourt(courtRequestModel)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun getDiscountCode(discountCodeRequest: DiscountCodeRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.getDiscountCode(discountCodeRequest)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun makeBooking(booking: BookingRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.placeBooking(booking)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun generateCheckout(generateCheckoutRequest: GenerateCheckoutRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.generateCheckout(generateCheckoutRequest)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun uploadPaymentLog(booking: PaymentLogRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.uploadPaymentLog(booking)
        emit(result)
        emit(ResponseResult.Complete)
    }

    fun cancelBooking(booking: CancelBookingRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.cancelBooking(booking)
        emit(result)
        emit(ResponseResult.Complete)
    }

    /**
     * Delegates to slotStillAvailableCheck, so the observer reads availability from the emitted
     * result.
     */
    fun isSlotStillAvailable(slotAvailable: SlotStillAvailableRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.slotStillAvailableCheck(slotAvailable)
        emit(result)
        emit(ResponseResult.Complete)
    }

    /**
     * The parameter is named bookingId but holds a full MarkAbandonedRequest, which is passed to
     * the repository as is.
     */
    fun notifyPaymentCancelled(bookingId: MarkAbandonedRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.notifyPaymentCancelled(bookingId)
        emit(result)
        emit(ResponseResult.Complete)
    }

    /**
     * Delegates to payRemainingAmount with the PayForFriends request unchanged.
     */
    fun payRemaining(payForFriends: PayForFriends): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.payRemainingAmount(payForFriends)
        emit(result)
        emit(ResponseResult.Complete)
    }

    /**
     * Sends only the booking id, and the emitted result carries the server's reply.
     */
    fun markPublic(bookingId: Int): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)
        val result = ApiRepository.markPublic(bookingId)
        emit(result)
        emit(ResponseResult.Complete)
    }
}
