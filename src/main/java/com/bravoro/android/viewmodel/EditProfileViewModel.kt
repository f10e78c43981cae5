/*
 * Holds the edit-profile form values and turns each profile request to ApiRepository into a
 * LiveData stream. Each request method builds a liveData block that emits Pending, then the
 * repository's result, then Complete, in that fixed order. The block starts only when the returned
 * LiveData gets an active observer. Each call creates a new LiveData, so calling a method twice
 * sends two requests. saveUserSettings copies form values into the public fields, which last as
 * long as the ViewModel.
 */
package com.bravoro.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.bravoro.network_module.models.request.EditProfileRequest
import com.bravoro.network_module.models.request.UpdateAvailabilityRequest
import com.bravoro.network_module.repository.ApiRepository
import com.bravoro.network_module.repository.ResponseResult

import okhttp3.MultipartBody

class EditProfileViewModel : ViewModel() {

    /**
     * Kept apart from phone and phoneCode; nothing in this class sets these two, so callers assign
     * them directly.
     */
    var phoneNumberForChange: String = ""
    var phoneCodeForChange: String = ""
    var name: String = ""
    var phoneCode: String = ""
    var phone: String = ""
    /**
     * -1 marks an unset value in the Int fields; city can also be null.
     */
    var city: Int? = -1
    var instagram: String = ""
    var gender: Int = -1
    var expertiseLevel: Int = -1
    var countryId: Int = -1

    /**
     * The cast is unchecked: create returns an EditProfileViewModel whatever modelClass is asked
     * for, so it fits only this class.
     */
    class EditProfileViewModelFactory() : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EditProfileViewModel() as T
    }

    /**
     * Complete follows whatever ResponseResult the repository returns, so observers must take the
     * outcome from the middle emission.
     */
    fun editProfile(editProfileRequest: EditProfileRequest): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)

        val response = ApiRepository.editProfile(editProfileRequest)

        emit(response)
        emit(ResponseResult.Complete)
    }

    fun editProfileImage(image: MultipartBody.Part): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)

        val response = ApiRepository.editProfileImage(image)

        emit(response)
        emit(ResponseResult.Complete)
    }

    fun deleteAccount(): LiveData<ResponseResult<*>> = liveData {
        emit(ResponseResult.Pending)

        val response =
            ApiRepository.deleteProfile()

        emit(response)
        emit(ResponseResult.Complete)
    }

    fun updateAvailability(updateAvailabilityRequest: UpdateAvailabilityRequest): LiveData<ResponseResult<*>> =
        liveData {
            emit(ResponseResult.Pending)
            val response =
                ApiRepository.updateAvailability(updateAvailabilityRequest)
            emit(response)
            emit(ResponseResult.Complete)
        }

    /**
     * Overwrites all eight form fields together and leaves the phone-change pair untouched.
     */
    fun saveUserSettings(
        name: String,
        phoneCode: String,
        phone: String,
        city: Int?,
        instagram: String,
        gender: Int,
        expertiseLevel: Int,
        countryId: Int
    ) {
        this.name = name
        this.phoneCode = phoneCode
        this.phone = phone
        this.city = city
        this.instagram = instagram
        this.gender = gender
        this.expertiseLevel = expertiseLevel
        this.countryId = countryId
    }
}
