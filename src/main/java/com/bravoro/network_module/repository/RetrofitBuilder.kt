/*
 * Builds and caches one Retrofit API client per server base URL and adds app-wide request headers
 * and response monitoring to calls to the main server. getRetrofitInstance builds a Retrofit
 * object around an OkHttpClient from getOkHttpClient. Every client gets a Chucker inspector; only
 * the main base URL also gets CustomNetworkInterceptor. That interceptor adds auth, device,
 * language and version headers, decompresses gzip bodies, and reads each response to send local
 * broadcasts for auth failures, app updates, special notes and maintenance mode. The cache is
 * shared state guarded by the object's lock, and destroyApiInterface empties it so later calls
 * build fresh clients.
 */
package com.bravoro.network_module.repository

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.bravoro.network_module.NetworkModule
import com.bravoro.network_module.models.response.ResponseGeneral
import com.bravoro.network_module.utils.Enums
import com.bravoro.network_module.utils.TinyDB
import com.bravoro.network_module.utils.getAndroidID
import com.bravoro.network_module.utils.getAndroidVersion
import com.bravoro.network_module.utils.getSafe
import com.bravoro.newtork_module.Constants
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.GzipSource
import okio.buffer
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitBuilder {
    /**
     * Plain HashMap that is not thread-safe, so it is only read or written inside
     * synchronized(this) blocks.
     */
    private val retrofitHashMap = HashMap<String,RetrofitAPI>()
    var fireBC = false

    /*
        get Retrofit instance
        url -> base url entry
     */
    fun getRetrofitInstance(url: Enums.RetrofitBaseUrl): RetrofitAPI {
        val baseUrl = url.baseUrl
        // Cache is keyed by the base URL string, so each Enums.RetrofitBaseUrl entry shares one
        // RetrofitAPI and one OkHttpClient. This lookup runs under the lock.
        return synchronized(this) {
            if(retrofitHashMap.containsKey(baseUrl)
                        && retrofitHashMap[baseUrl] != null) {
                // This returns from getRetrofitInstance itself, out of the inline synchronized
                // block, and releases the lock on the way out.
                return retrofitHashMap[baseUrl]!!
            }
            val r: Retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(getOkHttpClient(NetworkModule.networkModule.context, enableNetworkInterceptor(baseUrl)))
                .build()
            val api = r.create(RetrofitAPI::class.java)
            retrofitHashMap[baseUrl] = api
            api
        }
    }

    /*
        check whether network interceptor should be enabled or not
     */
    private fun enableNetworkInterceptor(baseUrl: String): Boolean {
        // Only the exact string of BASE_URL matches, so any other base URL gets a client with just
        // Chucker and the timeouts, without the custom headers or broadcasts.
        val isWorthEnable = baseUrl == Enums.RetrofitBaseUrl.BASE_URL.baseUrl
        return isWorthEnable
    }

    /*
        To get OkHttpClient instance
     */
    private fun getOkHttpClient(context: Context,isHostUrl: Boolean): OkHttpClient {
        // Logging level comes from Constants.LOG_LEVEL_API, but this logging interceptor is never
        // added to the builder below.
        val logging = HttpLoggingInterceptor().apply { level = Constants.LOG_LEVEL_API }

        // create OkHttp client with listed interceptors
        val mBuilder = OkHttpClient.Builder()
            .addInterceptor(chuckerInterceptor(context))
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
        if(isHostUrl) {
            // Added as a network interceptor, so it sees the raw, still-compressed response before
            // OkHttp's own decompression step, and it sees redirects and retries as separate
            // requests.
            mBuilder.addNetworkInterceptor(CustomNetworkInterceptor(context))
        }

        return  mBuilder.build()
    }

    /*
        To get instance of Chucker to debug api request,response,errors
     */
    private fun chuckerInterceptor(context:Context):ChuckerInterceptor{
        // The true flag shows a notification for captured calls, and captured data is kept for one
        // hour.
        val collector = ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR)

        val interceptor = ChuckerInterceptor.Builder(context)
                .collector(collector)
                .maxContentLength(250_000L)
                .redactHeaders("Auth-Token", "Bearer")
                .redactHeaders("lang")
                .alwaysReadResponseBody(true)
                .build()

        return  interceptor
    }

    /*
        Intercept and take desired action
     */

    private class CustomNetworkInterceptor(private val context: Context) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()

            val lang = TinyDB.instance
                .getString(Enums.TinyDBKeys.LOCALE.key)

            val lang_user = TinyDB.instance
                .getString(Enums.TinyDBKeys.TOKEN_USER.key)
            // A request that carries an "@" marker header gets no Authorization header, even when
            // a token is stored.
            val idPresentInBody = original.header("@")
            // Despite the name, this is true when the marker header equals "false", and then every
            // header below is skipped. A request with isAuthorizable: "false" goes out with only
            // its own headers, minus the two markers.
            val isAuthorizable = original.headers["isAuthorizable"]=="false"
            val androidId = getAndroidID(context)
            val verStr = getAndroidVersion(context)

            val requestBuilder: Request.Builder =
                original.newBuilder().apply {
                    if(!isAuthorizable) {
                        // Example: a stored token "abc" and no "@" header give "Authorization:
                        // Bearer abc"; an empty stored token adds nothing.
                        if (idPresentInBody == null && !lang_user.equals("", ignoreCase = true)) {
                            addHeader("Authorization", "Bearer ${lang_user}")
                        }

                        // A blank but non-null version logs "NULL" and sends no x-app-version
                        // header; a null version logs nothing and also sends none.
                        if(!verStr.isNullOrBlank()) {
                            Log.d("APP_VERSION_LOG", verStr)
                            addHeader("x-app-version", verStr)
                        } else if(verStr != null){
                            Log.d("APP_VERSION_LOG", "NULL")
                        }

                        // Falls back to Constants.ENG_LANG when no language is saved under
                        // SAVED_LANG.
                        addHeader(
                            "lang",
                            TinyDB.instance.getString(
                                Enums.TinyDBKeys.SAVED_LANG.key,
                                Constants.ENG_LANG
                            )
                        )

                        // Because gzip is requested here, the response is decompressed by unzip
                        // below, before the body is parsed as JSON.
                        addHeader("Accept-Encoding", "gzip")
                        addHeader("x-device-type", "Android")
                        addHeader("x-device-id", androidId)
                        addHeader("x-app-id", "2")
                        addHeader("x-app-secret", "YOUR_APP_SECRET")

                        addHeader("x-bypass-maintenance-mode-token", Constants.BY_PASS_TOKEN)
                        addHeader("x-release-version", "20")
                    }

                    // marker headers only steer this interceptor and are never sent
                    this.removeHeader("@")
                        .removeHeader("isAuthorizable")
                    // Keeps the original HTTP method and body on the rebuilt request.
                    method(original.method, original.body)
                }

            // The rest of intercept only inspects the response. It always returns it, apart from
            // the unzip swap, and never blocks or fails it because of a broadcast.
            var response = chain.proceed(requestBuilder.build())
            val isGzip = isGzipped(response)
            if (isGzip) {
                // This runs before peekBody so that the JSON parse below sees plain text rather
                // than compressed bytes.
                response = unzip(response)
            }
            var gson: Gson;
            if (response.isSuccessful) {
                // peekBody copies the body without consuming it, so Retrofit can still read the
                // same body afterwards; Long.MAX_VALUE means the whole body is copied into memory.
                val source = response.peekBody(Long.MAX_VALUE)

                val bodyString = source.string()
                gson = Gson()

                val generalResponse =
                    (try {
                        gson.fromJson(
                            bodyString,
                            ResponseGeneral::class.java
                        )
                    } catch (e: JsonParseException) {
                        // Bodies that are not valid JSON, and bodies that Gson maps to null such
                        // as an empty string, return the response at once with no broadcasts.
                        null
                    }) ?: return response

                    // An AUTH_CODE in the JSON body of a 2xx response is broadcast the same way as
                    // an AUTH_CODE HTTP status in the else branch.
                    if(generalResponse.code == Constants.AUTH_CODE){
                        val broadcaster = LocalBroadcastManager.getInstance(context)
                        val intent = Intent()
                        intent.putExtra("api_broadcast_error_key_code", generalResponse.code)
                        intent.putExtra("api_broadcast_error_key_msg", generalResponse.message)
                        intent.action = "broadcast_action_api_failure"
                        broadcaster.sendBroadcast(intent)
                    }
                    else
                        generalResponse.let { api ->
                            val isUpdateAvailable = api.androidUpdateAvailable
                            // A broadcast is sent only when the flag is FORCE_UPDATE or
                            // SOFT_UPDATE and the server's androidVersion is greater than the
                            // app's version parsed as an integer. Example: server version 21 and
                            // verStr "20" give compareTo = 1 > 0, so it broadcasts; 20 against
                            // "20" gives 0, so nothing is sent.
                            if((isUpdateAvailable != null && isUpdateAvailable == Constants.FORCE_UPDATE && (api.androidVersion?.compareTo(verStr.getSafe().toInt())).getSafe() > 0) || (api.androidUpdateAvailable != null && api.androidUpdateAvailable == Constants.SOFT_UPDATE && (api.androidVersion?.compareTo(verStr.getSafe().toInt())).getSafe() > 0)) {
                                val broadcaster = LocalBroadcastManager.getInstance(context)
                                val intent = Intent()
                                // Here the code extra carries the update flag, not an HTTP or body
                                // code, so receivers must tell update flags apart from error
                                // codes.
                                intent.putExtra(
                                    "api_broadcast_error_key_code",
                                    generalResponse.androidUpdateAvailable
                                )
                                intent.putExtra("api_broadcast_updated_version_code",
                                    generalResponse.androidVersion)


                                intent.putExtra(
                                    "api_broadcast_error_key_msg",
                                    generalResponse.message?:""
                                )
                                intent.action = "broadcast_action_api_failure"
                                broadcaster.sendBroadcast(intent)
                            }

                        }

                // Checked independently of the branch above, so one response can produce several
                // broadcasts, all with the same action.
                if (!generalResponse.specialNote.isNullOrBlank()) {
                    val broadcaster = LocalBroadcastManager.getInstance(context)
                    val intent = Intent()
                    intent.putExtra("api_broadcast_error_key_code", Constants.SPECIAL_NOTE)
                    intent.putExtra("api_broadcast_error_key_msg", generalResponse.specialNote?:"")
                    intent.action = "broadcast_action_api_failure"
                    broadcaster.sendBroadcast(intent)
                }
                // Both the flag extra and the message extra carry the maintenance flag value
                // itself.
                if (generalResponse.enabledMaintenanceMode == Constants.MAINTENANCE_MODE_FLAG) {
                    val broadcaster = LocalBroadcastManager.getInstance(context)
                    val intent = Intent()
                    intent.putExtra(
                        "api_broadcast_error_key_flag",
                        generalResponse.enabledMaintenanceMode
                    )
                    intent.putExtra(
                        "api_broadcast_error_key_msg",
                        generalResponse.enabledMaintenanceMode
                    )
                    intent.action = "broadcast_action_api_failure"
                    broadcaster.sendBroadcast(intent)
                }


            } else {
                if (!response.isSuccessful) {
                    // Non-2xx responses are not parsed; only the HTTP status code and status
                    // message are sent.
                    if (response.code ==  Constants.AUTH_CODE) {
                        val broadcaster = LocalBroadcastManager.getInstance(context)
                        val intent = Intent()
                        intent.putExtra("api_broadcast_error_key_code", response.code)
                        intent.putExtra("api_broadcast_error_key_msg", response.message)
                        intent.action = "broadcast_action_api_failure"
                        broadcaster.sendBroadcast(intent)
                    }

                    if (response.code == (Constants.MAINTENANCE_MODE)) {
                        val broadcaster = LocalBroadcastManager.getInstance(context)
                        val intent = Intent()
                        intent.putExtra("api_broadcast_error_key_code", response.code)
                        intent.putExtra("api_broadcast_error_key_msg", response.message)
                        intent.action = "broadcast_action_api_failure"
                        broadcaster.sendBroadcast(intent)
                    }
                }
            }
            return response
        }

// decompressing
        private fun unzip(response: Response): Response {
            if (response.body == null) {
                return response
            }
            // Wraps the raw body stream so reading it yields decompressed bytes.
            val gzipSource = GzipSource(response.body!!.source())
            val bufferedGzipSource = gzipSource.buffer()

            //removes the original encoding headers to prevent double decompression
            val strippedHeaders: Headers = response.headers.newBuilder()
                .removeAll("Content-Encoding")
                .removeAll("Content-Length")
                .build()
            // readUtf8 reads the whole decompressed body into a String, so the new body is fully
            // in memory and keeps the original content type.
            return response.newBuilder()
                .headers(strippedHeaders)
                .body(bufferedGzipSource.readUtf8().toResponseBody(response.body!!.contentType()))
                .message(response.message)
                .build()
        }

// checks if response returned by encoded or not
        private fun isGzipped(response: Response): Boolean =
             response.header("Content-Encoding")!=null
                && response.header("Content-Encoding") == "gzip"
    }

    private fun getEmptyResponse(): Response {
        return Response.Builder()
                .request(Request.Builder().url("http://dummy/request").get().build())
                .code(0)
                .protocol(Protocol.HTTP_1_1)
                .build()
    }


    /**
     * After this, the next getRetrofitInstance call for any base URL builds a new Retrofit and
     * OkHttpClient; API objects that callers already hold keep working.
     */
    fun destroyApiInterface() {
        synchronized(this) { retrofitHashMap.clear() }
    }

}
