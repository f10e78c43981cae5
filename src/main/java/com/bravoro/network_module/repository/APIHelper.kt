/*
 * Wraps suspend network calls so callers receive a ResponseResult instead of exceptions. Both
 * wrappers run the call on the IO dispatcher, log the result, and return Success for a normal
 * value; an HttpException has its error body parsed by errorResponseParse into an ApiError, and
 * other exceptions become Failure. Error bodies are parsed with Gson into ResponseGeneral, while
 * getMoshi exposes one shared Moshi instance for other code.
 */
package com.bravoro.network_module.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.bravoro.network_module.models.response.ResponseGeneral
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Built once when the file loads; KotlinJsonAdapterFactory gives Moshi reflection-based adapters
 * for Kotlin classes.
 */
private val moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()


fun getMoshi(): Moshi = moshi

/**
 * body must produce a ResponseGeneral, because its result is cast to one right after the call.
 */
suspend inline fun <T> safeApiCall(root: Boolean, type: Type, crossinline body: suspend () -> T): ResponseResult<*> {
    return try {
        val result = withContext(Dispatchers.IO) {
            body()
        }
        // If body returns any other type, this cast throws ClassCastException, which the outer
        // catch turns into Failure.
        Log.e(/* tag = */ "APIHelper", /* msg = */ (result as ResponseGeneral<*>).toString())
        if (result.code != 200) {
            try {
                ResponseResult.ApiError(result as ResponseGeneral<Any>)
            } catch (e: Exception) {
                e.printStackTrace()
                ResponseGeneral(
                    exception = "API PARSING ERROR:: [${e.message}]", data = null,
                    code = 600,
                    errors = listOf("Something went wrong :: [${e.printStackTrace()}]"),
                    message = "Something went wrong :: [${e.printStackTrace()}]",
                    updateAvailable = null, androidUpdateAvailable = null, androidVersion = null, enabledMaintenanceMode = null,
                )
            }
        }
        ResponseResult.Success(result)

    } catch (e: Exception) {
        Log.e(/* tag = */ "APIHelper", /* msg = */ "Exception: ${e.localizedMessage}")
        e.printStackTrace()
        // Only HTTP errors carry a server body worth parsing; network and other exceptions go
        // straight to Failure.
        if (e is HttpException) {
            try {
                // errorBody().string() consumes the body stream, so it can be read only once here.
                val errBody: String? = e.response()?.errorBody()?.string()
                // With no error body, toString gives the text "null", Gson parses that to null,
                // the non-null assertion throws, and control ends at Failure with the original
                // HttpException.
                var result = errorResponseParse(errBody.toString())
                return ResponseResult.ApiError(result!!)
            } catch (e: Exception) {
                e.printStackTrace()
                ResponseGeneral(
                    exception = "API PARSING ERROR:: [${e.message}]", data = null,
                    code = 600,
                    errors = listOf("Something went wrong :: [${e.printStackTrace()}]"),
                    message = "Something went wrong :: [${e.printStackTrace()}]",
                    updateAvailable = null, androidUpdateAvailable = null, androidVersion = null, enabledMaintenanceMode = null,
                )
            }
        }
        ResponseResult.Failure(e)
    }
}

/**
 * Same flow as safeApiCall, but without the cast, so a result of any type is wrapped in Success
 * unchanged.
 */
suspend inline fun <T> safeCDNCall(root: Boolean, type: Type, crossinline body: suspend () -> T): ResponseResult<*> {
    return try {
        val result = withContext(Dispatchers.IO) {
            body()
        }
        Log.e(/* tag = */ "APIHelper", /* msg = */ result.toString())
        ResponseResult.Success(result)
    } catch (e: Exception) {
        Log.e(/* tag = */ "APIHelper", /* msg = */ "Exception: ${e.localizedMessage}")
        e.printStackTrace()
        if (e is HttpException) {
            try {
                val errBody: String? = e.response()?.errorBody()?.string()
                var result = errorResponseParse(errBody.toString())
                return ResponseResult.ApiError(result!!)
            } catch (e: Exception) {
                e.printStackTrace()
                ResponseGeneral(
                    exception = "API PARSING ERROR:: [${e.message}]", data = null,
                    code = 600,
                    errors = listOf("Something went wrong :: [${e.printStackTrace()}]"),
                    message = "Something went wrong :: [${e.printStackTrace()}]",
                    updateAvailable = null, androidUpdateAvailable = null, androidVersion = null, enabledMaintenanceMode = null,
                )
            }
        }
        ResponseResult.Failure(e)
    }
}


/**
 * Returns null for blank input, as Gson does; malformed JSON such as an HTML error page instead
 * yields a ResponseGeneral with code 600 and the parser message.
 */
fun errorResponseParse (responseString: String): ResponseGeneral<Any>? {

    try {
        val gson: Gson = GsonBuilder().create()
        // The anonymous TypeToken subclass keeps the generic type, so Gson reads data as plain
        // maps, lists and numbers.
        return gson.fromJson<ResponseGeneral<Any>>(responseString, object : TypeToken<ResponseGeneral<Any>>(){}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        return ResponseGeneral(
            exception = "API PARSING ERROR:: [${e.message}]", data = null,
            code = 600,
            errors = listOf("Something went wrong :: [${e.message}]"),
            message = "Something went wrong :: [${e.message}]",
            updateAvailable = null, androidUpdateAvailable = null, androidVersion = null, enabledMaintenanceMode = null,
        )
    }
}

// Inline extension function to perform the parsing
inline fun <reified T> Gson.fromJson(json: String): T {
    // Because T is reified, each call site's TypeToken captures the real type, including generic
    // arguments.
    return fromJson(json, object : TypeToken<T>() {}.type)
}
