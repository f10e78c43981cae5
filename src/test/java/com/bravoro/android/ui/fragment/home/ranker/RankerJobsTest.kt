/*
 * Drives the ranker's screens on a Robolectric phone and checks each step twice: on the screen,
 * and against the test backend's own record of the request. `ranker()` signs the ranker in and
 * returns to home. `status()` reads a request's state straight from the backend, so each tap is
 * confirmed on the server side. `ratingBars()` collects every RatingBar in the window. The second
 * test accepts request 201 through the API first, so the scoring path starts from Upcoming without
 * repeating the inbox flow.
 */
package com.bravoro.android.ui.fragment.home.ranker

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The ranker's side: the inbox, a request's detail with accept or decline, and the score screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class RankerJobsTest {

    /** Ranker Sami signed in on his home screen, where the player Hana's two seeded requests wait: tomorrow's (201) and the day after's (202). */
    private fun ranker(): Phone = SignedIn.home("500000020").back()

    /** The request's status as the ranker's detail gives it. */
    private fun status(id: Int): Int? =
        ((TestBackend.api("GET", "api/v1/ranking-requests/ranker/$id")["data"] as Map<*, *>)["status"] as Double?)?.toInt()

    /**
     * Depth-first walk: a RatingBar yields itself, a ViewGroup yields the bars of all its children
     * in child order, and any other view yields none.
     */
    private fun ratingBars(view: View): List<RatingBar> = when (view) {
        is RatingBar -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { ratingBars(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theInboxShowsNewRequestsTheRankerAcceptsOneAndDeclinesOne() {
        // The inbox lists new requests by the player's name. The first match is request 201, the
        // earlier of the two seeded ones.
        val phone = ranker().tap("iMatch").tap("Hana Saleh")
        assertEquals("RankerNewUpcomingFragment", phone.fragments().last())
        assertEquals("Ranking request #201", phone.text("tvTitle"))
        phone.tap("btnAccept")
        assertEquals("Request accepted.", phone.toasts().last())
        // After accepting, the backend holds status 1 for the request; the declined one is checked
        // for 2 below.
        assertEquals(1, status(201))
        // With 201 accepted, the next row with the player's name is 202. Declining asks for
        // confirmation first, hence the Yes tap.
        phone.tap("Hana Saleh").tap("btnDecline").tap("Yes")
        assertEquals(2, status(202))
        // Neither request is left in the new list once one is accepted and one declined; the
        // accepted one appears under Upcoming.
        assertTrue(phone.find("Hana Saleh") == null)
        phone.tap("Upcoming")
        assertTrue(phone.find("Hana Saleh") != null)
    }

    @Test
    fun theRankerScoresAnAcceptedRequest() {
        val phone = ranker()
        // Accepts 201 on the backend directly, so the request is already under Upcoming when the
        // inbox opens.
        TestBackend.api("POST", "api/v1/ranking-requests/ranker-action", mapOf("ranking_request_id" to 201, "is_accepted" to true))
        phone.tap("iMatch").tap("Upcoming").tap("Hana Saleh").tap("btnGiveRanking")
        assertEquals("RankingSubmitFragment", phone.fragments().last())
        // Recalculate stays disabled until every KPI has a rating; it is checked again after four
        // of the five.
        assertFalse(phone.find("btnReCalculate")!!.isEnabled)

        // Five KPIs on the score sheet; four stars each but the last, three.
        phone.rate("Forehand", 4).rate("Backhand", 4).rate("Volley", 4).rate("Positioning", 4)
        assertFalse(phone.find("btnReCalculate")!!.isEnabled)
        phone.rate("Wall play", 3).tap("btnReCalculate")
        // 3.80 matches the mean of the five ratings, (4 + 4 + 4 + 4 + 3) / 5 = 19 / 5, shown with
        // two decimals; D is the rank shown for that score.
        assertEquals("3.80", phone.text("tvScore"))
        assertEquals("D", phone.text("tvRank"))
        // After the first calculation the same button is relabelled Recalculate.
        assertEquals("Recalculate", phone.text("btnReCalculate"))
        // Once a score is calculated, every rating bar in the window is read-only.
        assertTrue(ratingBars(phone.activity!!.window.decorView).all { it.isIndicator })

        phone.tap("btnSubmit")
        assertEquals("RankerRequestListFragment", phone.fragments().last())
        // Submitting returns to the request list and leaves the request at status 4 on the
        // backend.
        assertEquals(4, status(201))
        // The recorded body sends each rating as a string, here item 5 with "3", alongside the
        // total and rank exactly as displayed. The body is the failure message.
        val sent = TestBackend.lastRequest("api/v1/ranking-requests/submit-score")!!["body"] as String
        assertTrue(sent, sent.contains("""{"score_item_id":5,"value":"3"}""") && sent.contains(""""total_score":"3.80","rank":"D""""))
    }
}
