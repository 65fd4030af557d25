/*
 * Downloads a backend data file with a per-call Ktor OkHttp client, reads the body as UTF-8 text
 * and maps it through the shared Gson instance into UnboxedData, reporting failures to analytics
 * and the logger.
 */
package app.data

import android.os.Bundle
import com.talsabex.CoreApplication
import com.talsabex.compose.unwrapped.model.UnboxedData
import com.talsabex.models.events.analytics.UnboxedEvent
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import com.talsabex.BuildConfig
import io.ktor.client.request.get
import logging.Logger

object UnboxedDataFetcher {

  // Downloads the named JSON file and parses it; returns null when the download or parsing fails.
  suspend fun fetchUnboxedData(fileName: String): UnboxedData? {
    var unboxedData: UnboxedData? = null
    val httpClient = HttpClient(OkHttp)
    try {
      // A fileName of "summary" requests BACKEND_URL/data-files/2024/summary.json.gz.
      val response = httpClient.get("${BuildConfig.BACKEND_URL}/data-files/2024/$fileName.json.gz")
      val jsonByteArray = response.body<ByteArray>()
      httpClient.close()
      // A Gson parse exception also lands in the catch, so the null default is returned.
      unboxedData = GsonProvider.gson.fromJson(String(jsonByteArray, Charsets.UTF_8), UnboxedData::class.java)
    } catch (e: Exception) {
      CoreApplication.analytics.logEvent2(UnboxedEvent.UnboxedDataFailed, Bundle().apply {
        putString("error", e.localizedMessage)
      })
      Logger.error("Fetch JSON Error: ", e.message)
      // Each call owns its client, so it is closed on the failure path as well as after a
      // successful read.
      httpClient.close()
    }
    return unboxedData
  }
}
