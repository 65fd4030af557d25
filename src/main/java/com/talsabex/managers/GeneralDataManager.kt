/*
 * Fetches published FAQs for the customer applications from the GraphQL API and turns their HTML
 * question and answer text into single-line plain strings. It also reads the device's public IP as
 * plain text from a web service. A nullable integer is held only in memory, so it resets when the
 * process restarts. Network and parsing failures come back as null or an empty string, not as
 * exceptions.
 */
package com.talsabex.managers

import android.text.Html
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.chibatching.kotpref.KotprefModel
import com.solravia.AllFaqs
import com.solravia.fragment.TalsabexFAQ
import com.solravia.type.Application
import com.solravia.type.FaqQueryParameters
import com.solravia.type.PublishStatus
import app.network.ApolloClientHolder.ApiClientHolder
import java.io.IOException
import java.net.URL
import java.util.Scanner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object GeneralDataManager : KotprefModel() {

    private var cachedValue: Int? = null

    fun setCachedValue(startTime: Int?) {
        cachedValue = startTime
    }

    fun getCachedValue(): Int? {
        return cachedValue
    }

    suspend fun fetchFaqs(
        status: PublishStatus,
        category: Array<String>,
    ): List<TalsabexFAQ>? {

        // Both filters are always present because the arguments are non-null, and an empty
        // category array sends an empty list.
        val query = FaqQueryParameters(
            includeCategories = Optional.presentIfNotNull(category.toList()),
            applications = Optional.Present(
                listOf(Application.Customer, Application.Customer_Android, Application.Customer_WWW)
            ),
            status = Optional.presentIfNotNull(status)
        )
        var result: ApolloResponse<AllFaqs.Data>? = null

        try {
            // The response is captured in result from inside the block.
            withContext(Dispatchers.IO) {
                // NetworkOnly skips the normalized cache and always asks the server.
                result = ApiClientHolder.apolloClient
                    .query(AllFaqs(params = Optional.Present(query)))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .httpExpireTimeout(TimeUnit.DAYS.toMillis(1))
                    .execute()
            }
        } catch (exception: Exception) {
            // Any failure makes the whole fetch return null, the same result as a response without
            // FAQs.
            return null
        }

        return try {
            // Null entries are dropped. For example, "<p>A</p><p>B</p>" becomes "A\n\nB\n\n" and
            // then "AB", because removing the newlines joins paragraphs with no space.
            result?.data?.support?.faqs?.result?.filterNotNull()?.map { post ->
                val question = Html.fromHtml(post.talsabexFAQ.question, 0).toString().replace("\n", "")
                val answer = Html.fromHtml(post.talsabexFAQ.answer, 0).toString().replace("\n", "")
                return@map TalsabexFAQ(
                    faqId = post.talsabexFAQ.faqId,
                    question = question,
                    answer = answer,
                    category = post.talsabexFAQ.category,
                    order = post.talsabexFAQ.order
                )
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * This is a blocking network read on the calling thread, so callers need to run it off the
     * main thread.
     */
    fun fetchPublicIp(): String {
        return try {
            val url = URL("https://api.ipify.org")
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // response body as one token.
            Scanner(url.openStream(), "UTF-8").use { it.useDelimiter("\\A").next() }
        } catch (e: IOException) {
            // On an I/O failure the stack trace is printed and an empty string is returned.
            e.printStackTrace()
            ""
        }
    }
}
