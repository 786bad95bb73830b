/*
 * Checks GetFunction, which executes a MystraRequest and answers through one of two callbacks,
 * against a MockWebServer on 127.0.0.1. request fills MystraRequest's positional arguments and
 * copies each map into a LinkedHashMap, so insertion order is kept. run calls the function and
 * idles the main looper until an answer arrives. The key argument picks the behaviour the tests
 * rely on: storage reads or writes a local value and answers before the call returns, headers
 * answers a HEAD with the response headers as text, and with the default key the request goes to
 * the server.
 */
package injection

import android.os.Looper
import com.brisavio.core.mystra.utils.HttpMethod
import com.brisavio.core.mystra.utils.MystraRequest
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.util.Base64

/** GetFunction, the store's executor of MystraRequest, against a local HTTP server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class GetFunctionTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server. Port 0 lets the
     * system pick a free port, and stop shuts the server down.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Built on the Robolectric application as its context.
     */
    private val get = GetFunction(RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.shutdown()

    private fun request(
        path: String, method: HttpMethod = HttpMethod.Get, key: String = "", body: Map<String, Any?> = emptyMap(),
        headers: Map<String, String> = emptyMap(), parameters: Map<String, String> = emptyMap(),
        json: String = "", token: String = "", refresh: MystraRequest? = null
    ) = MystraRequest(path, method, 30, LinkedHashMap(body), LinkedHashMap(headers), LinkedHashMap(parameters), "", key, json, false, token, refresh)

    /** Runs the request and waits (idling the main looper) for its one answer. */
    private fun run(request: MystraRequest): Pair<String, String> {
        // The tag records which callback ran. The !! fails the test when neither fired within 10
        // s.
        var answer: Pair<String, String>? = null
        get(request, { answer = "ok" to it }, { answer = "error" to it })
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return answer!!
    }

    @Test
    fun storageAnswersBeforeGetReturns() {
        var answer: String? = null
        get(request("auth_token", HttpMethod.Post, "storage", json = "tok"), { answer = it }, {})
        assertEquals("tok", answer)
        get(request("auth_token", key = "storage"), { answer = it }, {})
        assertEquals("tok", answer)
        get(request("kids_mode", key = "storage"), { answer = it }, {})
        // A key never written reads as an empty answer on the success callback, not as an error.
        assertEquals("", answer)
    }

    @Test
    fun sendsMethodQueryBodyAndHeaders() {
        server.enqueue(MockResponse().setBody("""{"done":true}"""))
        // The body map goes out as a JSON object and the parameters as the query string, where 1|2
        // decodes back to 1|2. Headers go out unchanged.
        val answer = run(request(server.url("/feed").toString(), HttpMethod.Post, body = mapOf("mpx_token" to "t"),
            headers = mapOf("Authorization" to "Basic x"), parameters = mapOf("byId" to "1|2")))
        assertEquals("ok" to """{"done":true}""", answer)
        val sent = server.takeRequest()
        assertEquals("POST", sent.method)
        assertEquals("1|2", sent.requestUrl!!.queryParameter("byId"))
        assertEquals("""{"mpx_token":"t"}""", sent.body.readUtf8())
        assertEquals("Basic x", sent.getHeader("Authorization"))
    }

    @Test
    fun headAnswersTheHeadersAsText() {
        server.enqueue(MockResponse().addHeader("countryCode", "IE"))
        // The answer lists the headers one per line as name:value with no space, so countryCode:IE
        // is matched as a whole line.
        val answer = run(request(server.url("/whoami").toString(), HttpMethod.Head, "headers"))
        assertEquals("HEAD", server.takeRequest().method)
        assertTrue(answer.second, answer.second.lines().contains("countryCode:IE"))
    }

    @Test
    fun aRefusedTokenLogsInAgainAndRetries() {
        server.dispatcher = object : Dispatcher() {
            // Only the login path and requests carrying the new cookie succeed. Anything else,
            // including the first /list with the old cookie, gets 401 and triggers the refresh.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.startsWith("/login") -> MockResponse().setBody("""{"mpx_token":"new","zones":"z"}""")
                request.getHeader("cookie") == "mpx_token=new" -> MockResponse().setBody("list")
                else -> MockResponse().setResponseCode(401)
            }
        }
        // Basic credentials of the account with the old token. The retry must carry the same
        // account with the new token.
        val auth = "Basic " + Base64.getEncoder().encodeToString("acc:old".toByteArray())
        val login = request(server.url("/login").toString())
        val answer = run(request(server.url("/list").toString(), HttpMethod.Post, body = mapOf("mpx_token" to "old"),
            headers = mapOf("cookie" to "mpx_token=old", "Authorization" to auth), token = "old", refresh = login))
        assertEquals("ok" to "list", answer)
        // Taken in order: the refused /list, then the login run from refresh, then the retry.
        server.takeRequest()
        server.takeRequest()
        val retry = server.takeRequest()
        // The body's mpx_token is replaced by the one login returned. zones from the login answer
        // is not added, as exact equality shows.
        assertEquals("""{"mpx_token":"new"}""", retry.body.readUtf8())
        assertEquals("Basic " + Base64.getEncoder().encodeToString("acc:new".toByteArray()), retry.getHeader("Authorization"))
    }
}
