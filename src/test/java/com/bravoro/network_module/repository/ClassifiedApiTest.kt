/*
 * Posts a classified ad through ApiRepository's multipart call against the test backend, then
 * reads it back twice: from the poster's own ads list and from the shop list. `ads()` runs a
 * repository call and unwraps it down to the classifieds page. Connecting and signing in happen
 * inside the test, before any call.
 */
package com.bravoro.network_module.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.TestBackend
import com.bravoro.network_module.models.request.CreateAdRequest
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.models.response.productsList.ClassifiedsListResponse
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/** The rule the ad form and My Ads rest on: a posted ad waits for review under the poster's ads. */
@RunWith(AndroidJUnit4::class)
class ClassifiedApiTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Unwraps Success, then the envelope, then the list response; a failure result fails the cast.
     */
    private fun ads(call: suspend () -> ResponseResult<Any>) =
        ((runBlocking { call() } as ResponseResult.Success<*>).data as ResponseGeneral<*>).data as ClassifiedsListResponse

    @Test
    fun aPostedAdIsPendingUnderMyAdsAndNotInTheShop() {
        TestBackend.connect(context)
        TestBackend.signIn("500000001")
        // One image part under the indexed field name classified_images[0]. The backend reads
        // parts as text and does not use file contents, so a short text body is enough.
        val image = MultipartBody.Part.createFormData("classified_images[0]", "racket.jpg", "jpeg".toRequestBody("image/jpeg".toMediaType()))

        runBlocking {
            ApiRepository.createClassifiedProduct(
                CreateAdRequest(1, 1, 1, 2, 1, "Barely used", 400, "Sara", "500000001", "+966", "My racket", null, "racket.jpg", null, arrayListOf(image))
            )
        }

        // The new ad is the only one listed, with status 0 and its single image.
        val mine = ads { ApiRepository.getMyAds(true) }.classified!!.data!!
        assertEquals(listOf("My racket" to 0), mine.map { it.title to it.status })
        assertEquals(1, mine[0].classifiedImages!!.size)
        // The new ad is not yet among the shop's products.
        assertFalse(ads { ApiRepository.getProducts() }.classified!!.data!!.any { it.title == "My racket" })
    }
}
