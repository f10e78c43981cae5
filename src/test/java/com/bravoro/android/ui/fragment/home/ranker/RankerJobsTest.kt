package com.bravoro.android.ui.fragment.home.ranker

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The ranker's side: the inbox, a request's detail with accept, and the score screen. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class RankerJobsTest {

    /** Ranker Sami signed in on his home screen, and a player's request to him for tomorrow at 11:00. */
    private fun rankerWithRequest(): Pair<Phone, Int> {
        val phone = SignedIn.home("500000020").back()
        TestBackend.chargeCards()
        return phone to request("500000041", "Omar", "11:00")
    }

    /** A paid request to Sami by the player with that number and name for tomorrow at [time]: its id. */
    private fun request(number: String, name: String, time: String): Int {
        val request = mapOf("ranker_id" to 1, "date" to LocalDate.now().plusDays(1).toString(), "time" to time, "sport_id" to 1, "payment_method" to 1, "token" to "paid")
        return ((call("api/v3/ranking-requests/submit", request, TestBackend.token(number, name = name))["data"] as Map<*, *>)["ranking_request_id"] as Double).toInt()
    }

    private fun call(path: String, body: Any, token: String?): Map<*, *> = TestBackend.api("POST", path, body, token)

    /** The request's status as the ranker's detail gives it. */
    private fun status(id: Int): Int? =
        ((TestBackend.api("GET", "api/v1/ranking-requests/ranker/$id")["data"] as Map<*, *>)["status"] as Double?)?.toInt()

    private fun ratingBars(view: View): List<RatingBar> = when (view) {
        is RatingBar -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { ratingBars(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theInboxShowsNewRequestsTheRankerAcceptsOneAndDeclinesOne() {
        val (phone, id) = rankerWithRequest()
        val declined = request("500000042", "Lina", "12:00")
        phone.tap("iMatch").tap("Lina").tap("btnDecline").tap("Yes")
        assertEquals(2, status(declined))
        assertTrue(phone.find("Lina") == null)
        phone.tap("Omar")
        assertEquals("RankerNewUpcomingFragment", phone.fragments().last())
        assertEquals("Ranking request #$id", phone.text("tvTitle"))
        phone.tap("btnAccept")
        assertEquals("Request accepted.", phone.toasts().last())
        assertEquals(1, status(id))
        phone.tap("Upcoming")
        assertTrue(phone.find("Omar") != null)
    }

    @Test
    fun theRankerScoresAnAcceptedRequest() {
        val (phone, id) = rankerWithRequest()
        call("api/v1/ranking-requests/ranker-action", mapOf("ranking_request_id" to id, "is_accepted" to true),
            TinyDB.getInstance().getString(Enums.TinyDBKeys.TOKEN_USER.key, ""))
        phone.tap("iMatch").tap("Upcoming").tap("Omar").tap("btnGiveRanking")
        assertEquals("RankingSubmitFragment", phone.fragments().last())
        assertFalse(phone.find("btnReCalculate")!!.isEnabled)

        // Five KPIs on the score sheet; four stars each but the last, three.
        phone.rate("Forehand", 4).rate("Backhand", 4).rate("Volley", 4).rate("Positioning", 4)
        assertFalse(phone.find("btnReCalculate")!!.isEnabled)
        phone.rate("Wall play", 3).tap("btnReCalculate")
        assertEquals("3.80", phone.text("tvScore"))
        assertEquals("D", phone.text("tvRank"))
        assertEquals("Recalculate", phone.text("btnReCalculate"))
        assertTrue(ratingBars(phone.activity!!.window.decorView).all { it.isIndicator })

        phone.tap("btnSubmit")
        assertEquals("RankerRequestListFragment", phone.fragments().last())
        assertEquals(4, status(id))
        val sent = TestBackend.lastRequest("api/v1/ranking-requests/submit-score")!!["body"] as String
        assertTrue(sent, sent.contains("""{"score_item_id":5,"value":"3"}""") && sent.contains(""""total_score":"3.80","rank":"D""""))
    }
}
