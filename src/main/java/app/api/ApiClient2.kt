/*
 * Builds the single Retrofit service for the rider API, created lazily on first use.
 * retrofitBuilder sets up a lenient Gson, a base URL from the gateway.url system property with a
 * built-in fallback, an OkHttp client with 40-second timeouts and an auth header interceptor, and
 * a callback executor that posts to the main looper. apiService builds that builder once and
 * creates the RiderApi proxy; any other build() on retrofitBuilder yields a separate Retrofit
 * instance.
 */
package app.api

import android.os.Handler
import android.os.Looper
import app.secure.AuthHeaderInterceptor
import com.google.gson.GsonBuilder
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okio.ByteString.Companion.encode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object ApiClient2 {

    /**
     * Custom getter with no backing field, so each read builds a new client; it is read only
     * inside the lazy block, so one client results. Any builder failure is rethrown unchecked.
     */
    private val httpClient: OkHttpClient
        get() {
            try {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(40,
                        TimeUnit.SECONDS)
                builder.readTimeout(40,
                        TimeUnit.SECONDS)
                builder.writeTimeout(40,
                        TimeUnit.SECONDS)
                builder.addInterceptor(AuthHeaderInterceptor())

                return builder.build()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }

        }

    val retrofitBuilder: Retrofit.Builder by lazy {

        val gson = GsonBuilder()
        gson.setLenient()
        val builder = gson.create()
        val BasicCode = "API_USER:API_SECRET"
        val b64Code = BasicCode.encode(Charsets.UTF_8).base64()

        val pins = ArrayList<CertificatePinner.Pin>()
        arrayOf<String>("sha1/$b64Code").forEach {
            pins.add(CertificatePinner.Pin("easypaystg.easypaisa.com.pk", it))
        }
        // the pinner is built but never passed to the client
        CertificatePinner.Builder().apply { this.pins.addAll(pins.toSet()) }.build()

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl(System.getProperty("gateway.url", "https://easypaystg.easypaisa.com.pk/easypay-service/rest/"))
        retrofitBuilder.client(httpClient)
        // Answers are handled on the main thread (Retrofit does so by itself only when it finds a Dalvik VM)
        retrofitBuilder.callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        // Scalars goes first because Retrofit asks factories in the order added: String and
        // primitive bodies are taken as plain text, and every other type falls through to Gson.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create())
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(builder))
        retrofitBuilder
    }

    val apiService: RiderApi by lazy {
        retrofitBuilder.build().create(RiderApi::class.java)
    }

}
