/*
 * Checks the More tab: its menu entries, profile editing and deletion, form checks, language
 * change, help pages, cards, and signing out. Each test signs in a different seeded number and
 * reaches the tab through more(), which presses back once on the clubs home before switching tabs.
 * open() unfolds a folded menu section before tapping one of its entries. Tests read the visible
 * screen stack, toasts and field errors from Phone, and what was sent or stored from TestBackend.
 */
package com.bravoro.android.ui.fragment.home.more

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.R
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stripe.android.view.CardNumberEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/**
 * Robolectric runs every test on a 360 by 760 dp xhdpi screen configuration.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MoreTabTest {

    /** A signed-in player on the More tab (back closes the location prompt of the clubs home). */
    private fun more(number: String): Phone = SignedIn.home(number).back().tap("iMore")

    /** Taps an entry of the menu, opening its section first when it is folded. */
    private fun Phone.open(section: String, entry: String): Phone {
        // find returns null while the entry's section is folded, so the section is tapped to open
        // it. An entry that is already visible is tapped directly.
        if (find(entry) == null) tap(section)
        return tap(entry)
    }

    /**
     * The field's error text, or null when no error is set.
     */
    private fun Phone.error(field: String) = (find(field) as TextView).error?.toString()

    /**
     * Users in the backend store, keyed by the full number with its country prefix.
     */
    private fun users() = TestBackend.store()["users"] as Map<*, *>

    @Test
    fun eachMenuEntryOpensItsScreen() {
        val phone = more("500000030")
        val opened = listOf(
            "Support" to "FAQ", "Support" to "Terms and privacy", "Support" to "About us", "Support" to "Contact us",
            "Profile" to "Edit profile", "Profile" to "Manage cards", "Profile" to "Notifications",
            "Shopping" to "My ads", "Shopping" to "My orders",
        ).map { (section, entry) -> phone.open(section, entry).fragments()[1].also { phone.back() } }
        assertEquals(
            listOf("FaqFragment", "TermsPrivacyFragment", "AboutUsFragment", "ContactUsFragment", "EditProfileFragment",
                "CardsFragment", "NotificationsFragment", "MyAdsFragment", "MyOrdersListingFragment"),
            opened,
        )
        assertEquals("LanguageChangeFragment", phone.tap("ivFlag").fragments()[1])
    }

    @Test
    fun aProfileChangeShowsOnTheNextReadAndTheAccountCanBeDeleted() {
        val phone = more("500000020").open("Profile", "Edit profile")
        // The country code field must start at or below the bottom of the copy-code view, meaning
        // the two do not overlap.
        assertTrue(phone.find("tietCountryCode")!!.top >= phone.find("tvCopyCode")!!.bottom)
        // Sami is listed as available, and his switch says so; a tap turns it off.
        assertTrue((phone.find("switchRanker") as CompoundButton).isChecked)
        // The switch sends its change at once, with its own toast, before the form is sent.
        phone.clear("etName").type("etName", "Nora Saleh").tap("switchRanker")
        assertEquals("You are no longer available for rankings.", phone.toasts().last())
        phone.tap("bSend")
        assertEquals("Nora Saleh", phone.text("tvTitle"))
        assertEquals("Nora Saleh", phone.tap("Edit profile").text("etName"))
        // The stored availability flag is now false.
        assertEquals(false, (users()["+966500000020"] as Map<*, *>)["ranker_ranking_status"])

        // A picture from the gallery, cropped, goes up at once; the next profile read shows it.
        phone.tap("ivThumbnail").tap("Gallery").pickPhoto().tap("Crop")
        assertEquals("Your picture has been updated.", phone.toasts().last())
        // The name of the uploaded picture as stored for this user.
        val picture = (users()["+966500000020"] as Map<*, *>)["profile_image"] as String
        phone.back().tap("Edit profile")
        // Reopening the profile requests a path ending in that name, which shows that the new read
        // uses the new picture.
        assertNotNull(TestBackend.requests().lastOrNull { (it["path"] as String).endsWith("/$picture") })

        phone.clear("etPhone").type("etPhone", "555000111").tap("bSend")
        // A changed number first leads to the OTP screen, which shows it with the country code.
        assertEquals("+966555000111", phone.text("tvOtpNumber"))
        phone.receiveSms().tap("Edit profile")
        assertEquals("555000111", phone.text("etPhone"))
        // After the SMS is received, the user is stored under the new number.
        assertNotNull(users()["+966555000111"])

        phone.tap("bDelete").tap("bPositive")
        assertEquals(listOf("NavHostFragment", "LoginFragment"), phone.fragments())
        // Deleting the account returns to login and removes the new number's record.
        assertNull(users()["+966555000111"])
    }

    @Test
    fun theProfileFormIsCheckedBeforeItIsSent() {
        val phone = more("500000036").open("Profile", "Edit profile").tap("bSend")
        // Sending an unchanged form is stopped with a toast.
        assertEquals("Nothing to update.", phone.toasts().last())
        phone.clear("etName").tap("bSend")
        assertEquals("Please enter your name.", phone.error("etName"))
        phone.type("etName", "Al").tap("bSend")
        // "Al" is refused as too short. Typing "ia" next makes the name "Alia", which lets the
        // next check reach the phone field.
        assertEquals("Please enter a valid name.", phone.error("etName"))
        phone.type("etName", "ia").clear("etPhone").tap("bSend")
        assertEquals("Please enter your phone number.", phone.error("etPhone"))
        // None of the refused sends reached the update call.
        assertNull(TestBackend.lastRequest("api/v2/update-profile"))
    }

    @Test
    fun theChosenLanguageRestartsTheAppInIt() {
        // After the language is updated, back and the More tab show the restarted screens.
        val phone = more("500000031").tap("ivFlag").tap("rbArabic").tap("bUpdate").back().tap("iMore")
        assertNotNull(phone.find("الدعم"))
        assertEquals("الإصدار 1.2.2", phone.text("tvVersion"))
        // The window's layout now runs right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, phone.activity!!.window.decorView.layoutDirection)
        val tabs = (phone.find("bottomNavigation") as BottomNavigationView).menu
        assertEquals(listOf("الأندية", "المزيد"), listOf(R.id.iClubs, R.id.iMore).map { tabs.findItem(it).title.toString() })
        // The language update is sent with "ar" in its lang header.
        assertEquals("ar", (TestBackend.lastRequest("api/v1/update-langauage")!!["headers"] as Map<*, *>)["lang"])
    }

    @Test
    fun helpPagesShowTheirLinksAndTheContactFormIsSent() {
        val phone = more("500000032").open("Support", "FAQ")
        // describe() includes the URL of the page that the FAQ screen loaded.
        assertTrue(phone.describe().contains("page: ${TestBackend.host}pages/faq"))
        phone.back().open("Support", "Contact us")
            .type("etName", "Sara").type("etPhone", "512345678").type("etEmail", "sara@example.com").tap("bSend")
        // Every field but the message is filled, so only the message error shows.
        assertEquals("Please enter your message.", phone.error("etMessage"))
        phone.type("etMessage", "The court lights were off.").tap("bSend")
        assertEquals("Thank you. Your message has been sent.", phone.toasts().last())
        // single() fails unless exactly one contact message is stored.
        assertEquals("The court lights were off.", (TestBackend.store()["contactMessages"] as List<*>).map { (it as Map<*, *>)["message"] }.single())
    }

    @Test
    fun theChatSaysItCannotBeReached() {
        val phone = more("500000033").open("Support", "Live chat support")
        assertEquals("Support chat is not available right now", phone.toasts().last())
    }

    @Test
    fun aRemovedCardIsGoneFromTheList() {
        // Selects the 4444 card and makes it the default before it is removed.
        val phone = more("500000034").open("Profile", "Manage cards").tap("**** **** **** 4444").tap("bMakeDefault")
        // The player's cards, who signed up after the seeded Hana.
        @Suppress("UNCHECKED_CAST")
        val cards = { (TestBackend.store()["cards"] as Map<*, List<Map<String, Any?>>>).values.last() }
        // Two cards are flagged is_default after the change, and they are returned in store order.
        assertEquals(listOf("pm_card_mastercard_4444", "pm_card_mada_1111"), cards().filter { it["is_default"] == true }.map { it["id"] })
        phone.tap("bDeleteCard").tap("bPositive")
        // The removed 4444 card is gone, and the other two keep their order.
        assertEquals(listOf("pm_card_visa_4242", "pm_card_mada_1111"), cards().map { it["id"] })
        assertEquals("CardsFragment", phone.fragments()[1])
        assertNull(phone.find("**** **** **** 4444"))
        assertNotNull(phone.find("**** **** **** 4242"))
    }

    @Test
    fun aNewCardIsCheckedBeforeItGoesToStripe() {
        // A saved Stripe card; the booking summary of the Stripe club (tomorrow, 04:00 pm) offers a new one in its cards sheet.
        val phone = SignedIn.home("500000037").back()
        TestBackend.api("POST", "api/v1/payment_method/add", mapOf("payment_method_id" to "pm_card_visa", "cardholder_name" to "Sara"))
        val day = LocalDate.now(ZoneId.of("Asia/Riyadh")).plusDays(1).dayOfMonth.toString()
        // Opens tomorrow's 04:00 slot of 60 minutes at the club, then the add-card form from the
        // summary's cards sheet. The short waits sit between the screens.
        phone.tap("Olympia Padel South").wait(1.0).tap(day).wait(1.0).tap("60 min").tap("04:00").tap("bConfirmBooking")
            .tap("cards/tvCardsData").tap("tvAddCard")
            .type("cardHolder", "Sara Player").type("etCardNumber", "4242424242424241").type("etExpiry", "1230").type("etCvc", "123")
        // The toast count before paying, so that only the later toasts are checked.
        val toasts = phone.toasts().size
        // The code's check refuses the number (Stripe's field shows it in error): nothing goes to Stripe.
        phone.tap("payButton").wait(2.0)
        assertTrue((phone.find("etCardNumber") as CardNumberEditText).shouldShowError)
        assertEquals(toasts, phone.toasts().size)
        phone.clear("etCardNumber").type("etCardNumber", "4242424242424242").tap("payButton").wait(2.0)
        // A valid number goes to Stripe, whose server can't be reached: the code's error shows, no card is saved.
        assertTrue(phone.toasts().drop(toasts).single().startsWith("Error= "))
        assertTrue("CardPaymentFragment" in phone.fragments())
        assertEquals(1, TestBackend.requests().count { it["path"] == "api/v1/payment_method/add" })
    }

    @Test
    fun signingOutEndsTheSession() {
        val phone = more("500000035").tap("Log out")
        assertEquals(listOf("NavHostFragment", "LoginFragment"), phone.fragments())
        assertNotNull(TestBackend.lastRequest("api/v1/logout"))
        // Logging out leaves the stored user entry empty, after the logout call.
        assertFalse(TinyDB.getInstance().getString(Enums.TinyDBKeys.USER.key).isNotEmpty())
    }
}
