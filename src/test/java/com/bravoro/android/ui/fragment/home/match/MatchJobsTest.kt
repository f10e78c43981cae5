package com.bravoro.android.ui.fragment.home.match

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.bravoro.android.testing.Phone
import com.bravoro.android.testing.SignedIn
import com.bravoro.android.testing.TestBackend
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** The player's side of the Match tab: the landing, finding a match, and their ranking requests. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MatchJobsTest {

    private fun token() = TinyDB.getInstance().getString(Enums.TinyDBKeys.TOKEN_USER.key, "")

    /**
     * A signed-in player who has a profile picture (the Match tab asks for one first), back on the
     * app after the upload, on the Match tab.
     */
    private fun matchTab(number: String): Phone {
        val phone = SignedIn.home(number)
        val boundary = "b0undary"
        val connection = URL(TestBackend.host + "api/v1/update-profile-image").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer ${token()}")
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        connection.outputStream.use {
            it.write("--$boundary\r\nContent-Disposition: form-data; name=\"profile_image\"; filename=\"me.jpg\"\r\n\r\njpg\r\n--$boundary--\r\n".toByteArray())
        }
        connection.inputStream.close()
        return phone.relaunch().back().tap("iMatch")
    }

    private fun post(path: String, body: Any): Map<*, *> = TestBackend.api("POST", path, body)

    private fun user(number: String) = (TestBackend.store()["users"] as Map<*, *>)["+966$number"] as Map<*, *>

    @Test
    fun aPlayerTakesTheBeginnerLevel() {
        val phone = matchTab("500000051")
        assertEquals("MatchLandingFragment", phone.fragments().last())
        phone.tap("I'm a beginner").tap("Yes")
        assertEquals("PATCH", TestBackend.lastRequest("api/v1/add-player-level")!!["method"])
        assertEquals("Beginner", user("500000051")["ranking_level"])
    }

    @Test
    fun findAMatchPassesTheKpisToTheCitysMatches() {
        val phone = matchTab("500000052").tap("Find a match")
        assertEquals("KpisFragment", phone.fragments().last())
        phone.tap("btnAddReq")
        assertEquals("KpisFragment", phone.fragments().last())
        phone.tap("checkBox").tap("btnAddReq")
        assertEquals("MatchHomeFragment", phone.fragments().last())
        assertEquals("1", (TestBackend.lastRequest("api/v1/matches")!!["query"] as Map<*, *>)["city_id"])
    }

    @Test
    fun aPlayerSeesTheirRequestAndCancelsIt() {
        val phone = matchTab("500000053")
        val request = mapOf("ranker_id" to 1, "date" to LocalDate.now().plusDays(1).toString(), "time" to "12:00", "sport_id" to 1, "payment_method" to 1, "token" to "paid")
        val id = ((post("api/v3/ranking-requests/submit", request)["data"] as Map<*, *>)["ranking_request_id"] as Double).toInt()
        phone.tap("Request ranking")
        assertEquals("MyRankingListFragment", phone.fragments().last())
        phone.tap("Sami Rahman")
        assertEquals("RankingPaymentDetailsFragment", phone.fragments().last())
        phone.tap("bCancelRanking").tap("Yes")
        val stored = (TestBackend.store()["rankingRequests"] as List<*>).map { it as Map<*, *> }.first { (it["id"] as Double).toInt() == id }
        assertEquals(3.0, stored["status"])
    }

    @Test
    fun aPlayerRequestsARankingFromARanker() {
        val phone = matchTab("500000054").tap("Request ranking").tap("bAddNewRanking")
        assertEquals("RankersListFragment", phone.fragments().last())
        phone.tap("Got it").tap(LocalDate.now().plusDays(1).dayOfMonth.toString()).tap("11:00").tap("fabNext")
        assertEquals("RankingSummaryFragment", phone.fragments().last())
        assertEquals("Padel", phone.text("cusTimeTextView5"))
        val sent = TestBackend.lastRequest("api/v3/ranking-requests/summary")!!["body"] as String
        assertTrue(sent, sent.contains("\"ranker_id\":1") && sent.contains("\"ranking_slot\":\"11:00\""))
    }
}
