/*
 * Runs one HTTP request off the main thread and passes the response body, or null, to a callback.
 * doInBackground opens the connection, writes a JSON body for POST, and reads the body only on
 * status 200; onPostExecute then hands that result to the callback on the main thread.
 */
package app.network.fetch

import android.content.Context
import android.os.AsyncTask
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class HttpRequestTask(context: Context, var callback: (data: String?) -> Unit) : AsyncTask<String, Any, String?>() {
    /**
     * Used as both connect and read timeout: 300000 ms is five minutes each.
     */
    val timeoutMillis = 300000

    // params: [0] request method, [1] url, [2] request body (POST only)
    override fun doInBackground(vararg params: String): String? {

        var h: HttpURLConnection

        val url = params[1]
        h = URL(url).openConnection() as HttpURLConnection
        h.readTimeout = timeoutMillis
        h.connectTimeout = timeoutMillis
        h.requestMethod = params[0]
        if (params[0] == "POST") {
            h.instanceFollowRedirects = false
            h.doOutput = true
            h.doInput = true
            h.useCaches = false
            h.setRequestProperty("Content-Type", "application/json")
            h.setRequestProperty("Accept", "application/json")
        }

        // Stays null on any non-200 status or exception, so the callback sees null in both cases.
        var dataResponse: String? = null
        try {
            if (params[0] == "POST") {
                h.connect()
                val os = h.outputStream
                val writer = BufferedWriter(
                    OutputStreamWriter(os, "UTF-8")
                )
                // params[2] is read only for POST, so other methods need just two params.
                writer.write(params[2])
                writer.flush()
                writer.close()
                os.close()
            }

            if (h.responseCode == HttpURLConnection.HTTP_OK)
                dataResponse = readStreamAsString(BufferedInputStream(h.inputStream))
            else
                println("ERROR ${h.responseCode}")

        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Runs on every path, including after an exception.
            h.disconnect()
        }
        return dataResponse
    }

    override fun onPostExecute(r: String?) {
        super.onPostExecute(r)
        callback(r)
    }

    fun readStreamAsString(inputStream: BufferedInputStream): String {
        val reader = BufferedReader(InputStreamReader(inputStream))
        val sb = StringBuilder()
        // forEachLine strips line terminators, so a body "a\nb" arrives as "ab"; it also closes
        // the reader.
        reader.forEachLine { sb.append(it) }
        return sb.toString()
    }

}
