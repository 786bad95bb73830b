/*
 * Carries out the store's data requests as a function object. Storage requests are answered at
 * once from SharedPreferences. Every other request goes through send, which builds an OkHttp call
 * and enqueues it; its answers arrive on OkHttp's threads and are posted to the main looper before
 * a callback runs. The cookie list is shared by all calls and guarded by its own lock. A refused
 * token goes send, then send of the refresh request, then resend, then send once more, with
 * retries turned off after the first attempt.
 */
package injection

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.brisavio.core.mystra.utils.HttpMethod
import com.brisavio.core.mystra.utils.MystraRequest
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Cookie
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Runs the store's requests: deps.get(request, onSuccess, onError).
 *
 * Key "storage" is local key-value storage (the SharedPreferences "Settings"): path is the key, Post
 * stores jsonForLocalStorage, Get answers the stored value ("" when none). Both answer before the
 * call returns. Everything else goes over HTTP: path (+ additionalPath) with parameters as the
 * query, headers, jsonBody as a JSON body on Post, the cookies kept from earlier answers when
 * addCookies is set, and timeout in seconds. Head, or key "headers", answers the response headers
 * as "name:value" lines; keys "remove…" delete. A request carrying an mpxToken that the server
 * refuses (401/403) runs its refreshRequest (a login) once and is sent again with the new token.
 * HTTP answers reach the callbacks on the main thread.
 */
class GetFunction(context: Context) : (MystraRequest, (String) -> Unit, (String) -> Unit) -> Unit {
    /**
     * Private to the app; values survive restarts.
     */
    private val storage = context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private val cookies = mutableListOf<Cookie>()

    override fun invoke(request: MystraRequest, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        if (request.key == "storage") {
            if (request.method == HttpMethod.Post) {
                // apply writes to disk in the background, but a following Get reads the new value
                // from memory at once.
                storage.edit().putString(request.path, request.jsonForLocalStorage).apply()
                onSuccess(request.jsonForLocalStorage)
            } else {
                onSuccess(storage.getString(request.path, null) ?: "")
            }
        } else {
            // Only this first attempt may refresh a token.
            send(request, onSuccess, onError, true)
        }
    }

    private fun send(request: MystraRequest, onSuccess: (String) -> Unit, onError: (String) -> Unit, mayRefresh: Boolean) {
        val base = (request.path + request.additionalPath).toHttpUrlOrNull()
        if (base == null) {
            // Even this early failure is posted, so for HTTP requests onError always runs on the
            // main thread.
            main.post { onError("Bad url: ${request.path}") }
            return
        }
        val urlBuilder = base.newBuilder()
        for ((name, value) in request.parameters) {
            // A null value adds the parameter name without a value.
            urlBuilder.addQueryParameter(name.toString(), value?.toString())
        }
        val url = urlBuilder.build()

        val headers = Headers.Builder()
        for ((name, value) in request.headers) {
            if (value != null) headers.add(name.toString(), value.toString())
        }
        if (request.addCookies) {
            // Filtered into a copy while holding the lock, because OkHttp threads change the list
            // in keepCookies.
            val jar = synchronized(cookies) { cookies.filter { it.matches(url) } }
            if (jar.isNotEmpty()) {
                // Example: a request cookie header a=1 and a kept cookie b=2 are sent as a=1; b=2.
                val sent = listOfNotNull(headers["cookie"]) + jar.map { "${it.name}=${it.value}" }
                headers.set("cookie", sent.joinToString("; "))
            }
        }

        val body = if (request.method == HttpMethod.Post) Gson().toJson(request.jsonBody).toRequestBody(JSON) else null
        val method = when {
            // A remove key wins over the method: a Post with key removeX is sent as DELETE,
            // carrying its JSON body.
            request.key.startsWith("remove") -> "DELETE"
            request.method == HttpMethod.Head -> "HEAD"
            request.method == HttpMethod.Post -> "POST"
            else -> "GET"
        }
        // A per-call client that shares the base client's pool; a timeout of 0 seconds means no
        // limit.
        val call = client.newBuilder().callTimeout(request.timeout.toLong(), TimeUnit.SECONDS).build()
            .newCall(Request.Builder().url(url).headers(headers.build()).method(method, body).build())

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { onError(e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // Cookies are kept from every answer, refused ones included.
                    keepCookies(url, response)
                    val refresh = request.refreshRequest
                    // Refreshes at most once: the refresh request and the resent request both run
                    // with mayRefresh false.
                    if ((response.code == 401 || response.code == 403) && mayRefresh && request.mpxToken.isNotEmpty() && refresh != null) {
                        send(refresh, { login -> resend(request, login, onSuccess, onError) }, onError, false)
                        // The refused answer is closed by use and never reaches the callbacks.
                        return
                    }
                    val text = if (method == "HEAD" || request.key == "headers") {
                        response.headers.joinToString("\n") { (name, value) -> "$name:$value" }
                    } else {
                        response.body?.string() ?: ""
                    }
                    // Codes 200 to 299 go to onSuccess, and all others go to onError with the body
                    // text.
                    main.post { if (response.isSuccessful) onSuccess(text) else onError(text) }
                }
            }
        })
    }

    private fun keepCookies(url: HttpUrl, response: Response) {
        val received = Cookie.parseAll(url, response.headers)
        synchronized(cookies) {
            // A received cookie replaces any kept one with the same name, domain and path; a
            // received cookie that has already expired removes the kept one and is not stored,
            // which is how a server deletes a cookie.
            cookies.removeAll { old -> received.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
            cookies.addAll(received.filter { it.expiresAt > System.currentTimeMillis() })
        }
    }

    /** Sends request again with the token from the login answer in place of its refused one. */
    private fun resend(request: MystraRequest, login: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // Example: a login answer holding "mpx_token": "xyz" gives xyz; no match or an empty value
        // sends the login text to onError.
        val token = MPX_TOKEN.find(login)?.groupValues?.get(1)
        if (token.isNullOrEmpty()) {
            onError(login)
            return
        }
        val old = request.mpxToken
        fun swap(value: Any?): Any? = if (value is String) value.replace(old, token) else value
        val headers = LinkedHashMap<Any?, Any?>()
        for ((name, value) in request.headers) {
            // basic differs from value only when the header starts with "Basic ", so other
            // Authorization schemes get only the plain swap.
            val basic = (value as? String)?.removePrefix("Basic ")
            headers[name] = if (name.toString().equals("Authorization", true) && basic != null && basic != value) {
                // The decoded credentials have the old token replaced, then are encoded again.
                val credentials = String(Base64.decode(basic, Base64.NO_WRAP)).replace(old, token)
                "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
            } else {
                swap(value)
            }
        }
        // Every other field is copied unchanged, and the new token replaces mpxToken.
        send(
            MystraRequest(
                request.path, request.method, request.timeout, request.jsonBody.mapValues { swap(it.value) },
                headers, request.parameters.mapValues { swap(it.value) }, request.additionalPath, request.key,
                request.jsonForLocalStorage, request.addCookies, token, request.refreshRequest
            ),
            onSuccess, onError, false
        )
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
        val MPX_TOKEN = Regex("\"mpx_token\"\\s*:\\s*\"([^\"]*)\"")
    }
}
