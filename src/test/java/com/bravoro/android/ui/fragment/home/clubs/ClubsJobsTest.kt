/*
 * Runs the clubs tab end to end on a signed-in Phone, one user job per test. Most tests sign in
 * with SignedIn.home and press back once before starting. Onboarding tests instead call
 * TestBackend.start() and reset() and go through launch, language choice and sign-in themselves.
 * Tests pick days by their English short weekday name, two days after today. They then confirm
 * that the ISO date reached the recorded clubs or branch request, and check which fragments are
 * showing.
 */
package com.bravoro.android.ui.fragment.home.clubs

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * The clubs tab as a signed-in player uses it, one test a job, against the backend stand-in's
 * seeded clubs (Olympia Padel North and South in Riyadh).
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ClubsJobsTest {

    @Test
    fun homeListsTheCityClubsAndAPickedSlotOnAPickedDayLeadsToTheBookingSummary() {
        val phone = SignedIn.home("501230002").back() // the location prompt
        assertEquals("Riyadh", phone.text("tvTitle"))
        assertTrue(phone.find("Olympia Padel South") != null)

        phone.tap("ivListView")
        val day = LocalDate.now().plusDays(2)
        // If the day two days ahead is a Thursday, the tapped label is "Thu". The clubs request
        // must then carry the matching ISO date.
        phone.tap(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH))
        assertTrue(TestBackend.lastRequest("api/v6/clubs").toString().contains(day.toString()))
        phone.tap("08:00").tap("fabNext")
        assertTrue(TestBackend.lastRequest("api/v5/booking-summary").toString().contains("08:00"))
        assertTrue(phone.fragments().contains("BookingSummaryFragment"))
    }

    @Test
    fun aNewPlayerIsGuidedOnceFromAllClubsToTheirTimeSlots() {
        TestBackend.start()
        // Starting and resetting the backend first makes the player new, so the guide has not been
        // shown yet.
        TestBackend.reset()
        val phone = Phone().launch().tap("tvSkip").tap("English").tap("btnProceed")
            .type("etEmail", "Sara").type("etPhone", "512345678").tap("bSignIn").receiveSms().back()
        phone.tap("ivListView") // the guide over the screen takes the tap
        // While the guide is up, the filters control is hidden behind it.
        assertTrue(phone.find("tvFilters") == null && phone.find("Clubs with time slots") != null)
        phone.tap("Clubs with time slots").tap("viewPager").tap("viewPager") // swipe right, then left
        assertTrue(phone.find("Swipe left") == null && phone.find("tvFilters") != null)
        // After a relaunch the guide text is gone, so it is shown only once.
        assertTrue(phone.relaunch().find("Clubs only") == null)
    }

    @Test
    fun aSearchSuggestionOnTheMapPageOpensThatClub() {
        val phone = SignedIn.home("501230002").back().tap("tvMap")
        // Choosing the map removes the list/map toggle title.
        assertTrue(phone.find("tvViewToggleTitle") == null) // the list gives way to the map
        // The suggestion is tapped by its address text. It must open the detail screen titled with
        // that club and fetch branch 12.
        phone.type("search", "South").tap("Prince Sultan Road, Al Malaz, Riyadh")
        assertTrue(phone.fragments().contains("ClubDetailedFragment"))
        assertEquals("Olympia Padel South", phone.text("tvTitle"))
        assertTrue(TestBackend.requests().any { it["path"] == "api/v5/branches/12" })
    }

    @Test
    fun appliedFiltersNarrowTheListingWhoseClubOpensItsDetail() {
        val phone = SignedIn.home("501230002").back().tap("ivListView").tap("tvFilters")
        phone.tap("Outdoor").tap("bFilter").back() // the location prompt, shown again on return
        phone.tap("ivListView")
        // After Outdoor is applied, the clubs request carries court_type and the other club drops
        // out of the listing.
        assertTrue(TestBackend.lastRequest("api/v6/clubs").toString().contains("court_type"))
        assertTrue(phone.find("Olympia Padel South") == null)
        phone.tap("Olympia Padel North")
        assertTrue(phone.fragments().contains("ClubDetailedFragment"))
    }

    @Test
    fun clubDetailOffersTheSlotsOfAPickedDayAndDurationItsPackagesAndTrainers() {
        val phone = SignedIn.home("501230002").back().tap("Olympia Padel North")
        assertEquals("Six glass courts with floodlights, a pro shop and a café.", phone.text("tvDescription"))
        val day = LocalDate.now().plusDays(2)
        phone.tap(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)).tap("90 min")
        // The branch request for branch 11 must carry the picked date, and at 90 minutes an 11:00
        // slot is offered.
        assertTrue(TestBackend.lastRequest("api/v5/branches/11").toString().contains(day.toString()))
        assertTrue(phone.find("11:00") != null)
        phone.tap("tvPackagesViewAll").tap("Starter 5")
        assertTrue(phone.fragments().contains("PackageDescriptionBottomSheet"))
        phone.back().tap("tvTrainings")
        assertTrue(phone.fragments().contains("ClubDetailTrainerFragment"))
        assertTrue(TestBackend.requests().any { it["path"] == "api/v3/coaches/11" })
    }

    @Test
    fun anAfterMidnightSlotReplacesAnEarlierPickAndIsBookedOnTheNextDay() {
        val phone = SignedIn.home("501230002").back().tap("Olympia Padel North")
        val day = LocalDate.now().plusDays(2)
        phone.tap(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)).tap("60 min")
        phone.tap("10:00").tap("rvAvailableTimeAfterMidnight/tvTime").tap("bConfirmBooking") // 12 AM
        val asked = TestBackend.lastRequest("api/v5/booking-summary")!!["body"].toString()
        // The summary asks for 00:00 on the following day and no longer mentions 10:00, so the
        // night slot replaced the earlier pick.
        assertTrue(asked, asked.contains("\"00:00\"") && !asked.contains("10:00") && asked.contains(day.plusDays(1).toString()))
        assertTrue(phone.fragments().contains("BookingSummaryFragment"))
    }

    @Test
    fun anAfterMidnightPickIsDroppedWhenADurationWithoutNightSlotsIsTapped() {
        // The club reopens on the tab it was left on, so the courts tab is picked first.
        val phone = SignedIn.home("501230002").back().tap("Olympia Padel North").tap("tvCourt")
        val day = LocalDate.now().plusDays(2)
        phone.tap(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)).tap("60 min")
        phone.tap("rvAvailableTimeAfterMidnight/tvTime") // 12 AM
        phone.tap("90 min").tap("bConfirmBooking") // a 01:00 close leaves 90 min no night slots
        val asked = TestBackend.requests().filter { it["path"] == "api/v5/booking-summary" }
        // No summary request ever carried 00:00, and the detail screen is still showing, because
        // the night pick was dropped.
        assertTrue(asked.toString(), asked.none { it["body"].toString().contains("00:00") })
        assertTrue(phone.fragments().contains("ClubDetailedFragment"))
    }

    @Test
    fun aPlayerSignedInWithoutANameCompletesTheProfileBeforeTheClubs() {
        TestBackend.start()
        TestBackend.reset()
        val phone = Phone().launch().tap("tvSkip").tap("English").tap("btnProceed").tap("ivGoogle").tap(Phone.GOOGLE_ACCOUNT)
        // Signing in with Google and no name leads to profile completion before the clubs screen.
        assertTrue(phone.fragments().contains("CompleteProfileFragment"))
        phone.back().type("etName", "Sara").type("etPhone", "512345678").tap("Male").tap("bSend")
        assertTrue(TestBackend.lastRequest("api/v2/update-profile").toString().contains("Sara"))
        // Once the profile update carrying the name is sent, the clubs parent fragment is shown.
        assertTrue(phone.fragments().contains("ClubsListParentFragment"))
    }

    @Test
    fun aSlotPickedOnOneDayIsDroppedWhenAnotherDayIsPicked() {
        val phone = SignedIn.home("501230002").back().tap("ivListView")
        val day = LocalDate.now().plusDays(2)
        phone.tap(day.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)).tap("08:00")
        // fabNext appears only while a slot is picked.
        assertTrue(phone.find("fabNext") != null)
        phone.tap(day.plusDays(1).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH))
        // Picking the next weekday clears that pick, so fabNext disappears.
        assertTrue(phone.find("fabNext") == null)
    }
}
