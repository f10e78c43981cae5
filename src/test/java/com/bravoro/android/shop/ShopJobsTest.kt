package com.bravoro.android.shop

import android.Manifest
import android.app.Application
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The shop's jobs as a signed-in player does them from the More tab's Shopping group: browsing
 * the classifieds and the market, posting an ad, their own ads, and their orders.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopJobsTest {

    /**
     * The signed-in player's More tab, with [item] of the Shopping group opened. The group may be
     * open already: the menu opens the group last opened.
     */
    private fun shopping(phone: String, item: String): Phone {
        val more = SignedIn.home(phone).tap("iMore")
        if (more.find(item) == null) more.tap("Shopping")
        return more.tap(item)
    }

    private fun shows(phone: Phone, text: String) = phone.find(text) != null

    @Test
    fun browsingShowsACategorysAdsAndASellerWhoseContactIsCounted() {
        val phone = shopping("500000001", "Shop")
        assertTrue(shows(phone, "Bullpadel Vertex 03"))

        phone.tap("Balls")
        assertTrue(shows(phone, "Head Padel Pro balls, 3 tubes"))
        assertTrue(!shows(phone, "Bullpadel Vertex 03"))
        // The ad's picture is a path under the image base, after the size the cover asks for.
        assertTrue(ShadowLog.getLogsForTag("VIEWPAGER_DIMENSIONS_IW").any { it.msg.startsWith(TestBackend.host + "images/w_") && it.msg.endsWith(",c_fill/ad-2-a.png") })

        phone.tap("Head Padel Pro balls, 3 tubes")
        assertEquals("45 SAR", phone.text("tvPrice"))
        assertEquals("Balls", phone.text("tvCategory"))
        assertNull(TestBackend.lastRequest("api/v1/classified/contact/2"))
        phone.tap("bShowContact")
        assertEquals("Call +966500000102", phone.text("bCall"))
        assertNotNull(TestBackend.lastRequest("api/v1/classified/contact/2"))

        // The market tab shows the shop's market page.
        phone.tap("ivBack").tap("tvMarket")
        val market = phone.find("wvShopify") as WebView
        assertEquals(TestBackend.host + "shop", shadowOf(market).lastLoadedUrl)
    }

    /** Opens the ad form from the shop: the seller's guide, then its accept button. */
    private fun adForm(phone: String): Phone {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        val shop = shopping(phone, "Shop").tap("fabAdd")
        shadowOf(shop.find("wvEducationalScreen") as WebView).performSuccessfulPageLoadClientCallbacks()
        return shop.tap("bOk")
    }

    /** Picks [choice] from the list the form's [field] opens. */
    private fun choose(phone: Phone, field: String, choice: String) {
        phone.tap(field).tap(choice)
    }

    /** Adds a picture from the gallery. */
    private fun addPicture(phone: Phone) {
        phone.tap("productImage").tap("Gallery").pickPhoto()
    }

    @Test
    fun aPostedAdIsSentWithItsPictureAndWaitsForReview() {
        val phone = adForm("500000001")
        choose(phone, "etCategory", "Balls")
        choose(phone, "etBrand", "Head")
        phone.type("etItemName", "Padel balls").type("etSuggestedPrice", "40").type("etDescription", "Two tubes")
        addPicture(phone)

        phone.tap("bContinue")
        assertEquals("Item name: Padel balls", phone.text("tvItemName"))
        assertEquals("Category: Balls", phone.text("tvCategory"))
        phone.tap("bContinue")

        assertEquals("Ad submitted", phone.text("tvSuccess"))
        val sent = TestBackend.lastRequest("api/v1/classified")!!
        assertTrue(sent["body"].toString().contains("name=\"classified_images[0]\""))
        @Suppress("UNCHECKED_CAST")
        val ad = (TestBackend.store()["classifieds"] as List<Map<String, Any?>>).last()
        assertEquals(listOf("Padel balls", 40.0, 0.0), listOf(ad["title"], ad["price"], ad["status"]))
        // The success sheet leads to the shop, whose back leads to the menu, not to the sent ad's review.
        assertEquals(listOf("NavHostFragment", "MoreNewFragment"), phone.tap("bViewBooking").tap("ivBack").fragments())
    }

    @Test
    fun theAdFormAsksForEachFieldInTurn() {
        val phone = adForm("500000001")
        fun refusedWith(message: String) {
            phone.tap("bContinue")
            assertEquals(message, phone.toasts().last())
        }
        refusedWith("Please select a category.")
        choose(phone, "etCategory", "Rackets")
        refusedWith("Please select a brand.")
        choose(phone, "etBrand", "Wilson")
        refusedWith("Please enter the item name.")
        phone.type("etItemName", "Racket")
        refusedWith("Please enter a valid price.")
        // A price beyond what the form can hold is refused as well.
        phone.type("etSuggestedPrice", "3000000000")
        refusedWith("Please enter a valid price.")
        phone.clear("etSuggestedPrice").type("etSuggestedPrice", "300")
        refusedWith("Please enter a description.")
        phone.type("etDescription", "Light")
        refusedWith("Please add at least one picture.")
        addPicture(phone)
        // The phone number must have as many digits as the country's numbers have.
        phone.clear("etPhone").type("etPhone", "5012")
        refusedWith("Please enter a valid phone number.")
        assertTrue(phone.fragments().contains("AddProductFragment"))
        assertTrue(TestBackend.requests().none { it["method"] == "POST" && it["path"] == "api/v1/classified" })
    }

    @Test
    fun myAdsMoveBetweenTabsAndAnEditedAdGoesBackToReview() {
        val phone = shopping("500000010", "My ads")
        assertEquals(listOf("Active (1)", "Pending (1)", "History (0)"), listOf("tvActive", "tvPending", "tvHistory").map { phone.text(it) })

        phone.tap("bMarkSold")
        assertTrue(TestBackend.lastRequest("api/v1/classified/update-status/4")!!["body"].toString().contains("\"status\":\"3\""))
        assertEquals(listOf("Active (0)", "History (1)"), listOf("tvActive", "tvHistory").map { phone.text(it) })

        // The disapproved ad tells why, and its edit goes through the ad form and its review.
        phone.tap("tvPending").tap("Head padel bag")
        assertEquals("The photos must show the item for sale.", phone.text("disapprovedReason"))
        phone.tap("bEdit")
        assertEquals("Head padel bag", phone.text("etItemName"))
        phone.clear("etSuggestedPrice").type("etSuggestedPrice", "95")
        phone.tap("bContinue").tap("bContinue")
        assertEquals("Ad submitted", phone.text("tvSuccess"))
        val sent = TestBackend.lastRequest("api/v1/classified/5")!!["body"].toString()
        assertTrue(sent.contains("PUT") && sent.contains("95"))

        phone.tap("bViewBooking")
        assertEquals("Pending (1)", phone.text("tvPending"))
        phone.tap("tvPending")
        assertTrue(shows(phone, "95"))
    }

    @Test
    fun myOrdersListTheOrdersAndOpenOne() {
        val phone = shopping("500000060", "My orders")
        assertTrue(shows(phone, "100231"))
        phone.tap("100231")
        assertEquals("Padel Store", phone.text("tvContactName"))
        assertEquals("Hana Saleh", phone.text("shippingName"))
        assertEquals("SAR 495.0", phone.text("tvTotal"))
    }

    @Test
    fun aPlayerWithNoOrdersIsToldSo() {
        assertEquals("You have no orders yet.", shopping("500000001", "My orders").text("tvEmptyState"))
    }
}
