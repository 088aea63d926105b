package app.api

import app.secure.AuthHeaderInterceptor
import com.google.gson.GsonBuilder
import i.u.f_2
import okhttp3.OkHttpClient
import s.h
import w.b0
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object ApiClient2 {

    /**
     * The getter builds a new client on each access. The lazy builder below reads it once.
     */
    private val httpClient: OkHttpClient
        get() {
            try {
                val builder = OkHttpClient.Builder()
                builder.b(40,
                        TimeUnit.SECONDS)
                builder.e(40,
                        TimeUnit.SECONDS)
                builder.h(40,
                        TimeUnit.SECONDS)
                builder.a(AuthHeaderInterceptor())

                return OkHttpClient(builder)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }

        }

    /**
     * Built once on first access; Kotlin's default lazy is synchronized.
     */
    val retrofitBuilder: b0.b by lazy {

        val gson = GsonBuilder()
        gson.m = true
        val builder = gson.a()
        val BasicCode = "API_USER:API_SECRET"
        val b64Code = t.j.e.c(BasicCode, i.e0.a.a).k()

        val pins = ArrayList<h.b>()
        arrayOf<String>("sha1/$b64Code").forEach {
            pins.add(h.b("easypaystg.easypaisa.com.pk", it))
        }
        // the pinner is built but never passed to the client
        h(f_2.Y(pins))

        val retrofitBuilder = b0.b()
        // The base URL ends in "/" so relative paths resolve under rest/.
        retrofitBuilder.a("https://easypaystg.easypaisa.com.pk/easypay-service/rest/")
        retrofitBuilder.c(httpClient)
        retrofitBuilder.d.add(w.g0.b.k_2())
        retrofitBuilder.d.add(w.g0.a.a(builder))
        retrofitBuilder
    }

    /**
     * The first access also triggers the retrofitBuilder lazy and the HTTP client setup.
     */
    val apiService: RiderApi by lazy {
        retrofitBuilder.b().b(RiderApi::class.java)
    }

}
