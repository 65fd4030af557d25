/*
 * Fans analytics out to Firebase Analytics, the Facebook app-events logger, Braze and AppsFlyer.
 * Plain AnalyticsEvent objects all go through logEvent2, which sends one name and bundle to
 * Firebase and Facebook, and to Braze only for flagged events. The cart, checkout, purchase and
 * search methods instead build a separate parameter set for each SDK, call AppsFlyer first and
 * never call Braze. Constructing a tracker pushes the user held by Data into the SDKs through
 * setUser, so the identity is in place before the first event; later changes need another setUser
 * call.
 */
package app.data

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.talsabex.TalsabexApp
import com.talsabex.managers.Data
import com.talsabex.models.events.analytics.AnalyticsEvent
import com.talsabex.util.extensions.toInt
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap

class AnalyticsTracker(context: Context) {
    private val context = TalsabexApp.context
    /**
     * Inside property initializers the constructor parameter context shadows the property of the
     * same name, so these three SDK handles are built from the caller's context. The AppsFlyer
     * calls in the methods below use the property, which is TalsabexApp.context.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private val facebookEvents: AppEventsLogger? = AppEventsLogger.newLogger(context)
    private val braze: Braze = Braze.getInstance(context)
    var currentScreen: String? = null

    init {
        // FacebookSdk.addLoggingBehavior is static, so this turns on app-event debug logging for
        // the whole process, not just this tracker.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        val d: Data = Data
        setUser(d.userId, d.phone)
    }

    // Braze properties only take string and string-list values from the bundle
    private fun logBrazeEvent(event: String, params: Bundle?) {
        val jsonObject = JSONObject()
        if (params != null) {
            for (key in params.keySet()) {
                // Bundle.getString returns null for any value that is not a String, so an Int or
                // Double falls through to the list lookup. If that lookup is null too, the error
                // is logged and the key is still put with the wrap of null rather than skipped.
                var tempValue: Any? = params.getString(key)
                if (tempValue == null) {
                    tempValue = params.getStringArrayList(key)
                    if (tempValue == null) Logger.error("Unsupported braze data type")
                }
                jsonObject.put(key, JSONObject.wrap(tempValue))
            }
        }

        braze.logCustomEvent(event, BrazeProperties(jsonObject))
    }

    /** The one-argument form the checkout screens call. */
    fun logEvent(event: AnalyticsEvent) = logEvent2(event)

    /**
     * Firebase and Facebook always get the event name with the same bundle, and Braze gets it only
     * when event.brazeEvent is true. With the default null bundle every SDK gets just the name.
     */
    fun logEvent2(event: AnalyticsEvent, bundle: Bundle? = null) {
        firebaseAnalytics.logEvent(event.eventName, bundle)
        if (event.brazeEvent) logBrazeEvent(event.eventName, bundle)
        facebookEvents!!.logEvent(event.eventName, bundle)
    }

    /**
     * Price is sent as given, not multiplied by quantity. For example, price 4.5 with quantity 2
     * reaches AppsFlyer as price 4.5, Firebase as price 4.5 plus quantity 2, and Facebook as a
     * value to sum of 4.5 with no quantity.
     */
    fun logAddToCart(content: ProductSelector, currency: String, price: Double, quantity: Int) {
        val afEvent: MutableMap<String?, Any?>? = HashMap()
        afEvent!!.put(AFInAppEventParameterName.PRICE, price)
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.ADD_TO_CART, afEvent)
        val bundle = bundleOf(
            Pair(FirebaseAnalytics.Param.ITEM_ID, content.toJson()),
            Pair(FirebaseAnalytics.Param.CONTENT_TYPE, content.getType()), Pair(
                FirebaseAnalytics.Param.CURRENCY, currency
            ), Pair(FirebaseAnalytics.Param.PRICE, price),
            Pair(FirebaseAnalytics.Param.QUANTITY, quantity)
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        facebookEvents!!.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, bundleOf(
            Pair(AppEventsConstants.EVENT_PARAM_CONTENT_ID, content.toJson()), Pair(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                content.getType()
            ), Pair(
                AppEventsConstants.EVENT_PARAM_CURRENCY, currency
            )))
    }

    /**
     * Only Facebook receives quantity, currency and the item list, which Gson serializes, so a
     * null list becomes the JSON text null. AppsFlyer gets price as revenue and Firebase gets only
     * the price.
     */
    fun <T>logBeginCheckout(quantity: Int, currency: String, price: Double, items: MutableList<T?>?) {
        val afEvent: MutableMap<String?, Any?>? = HashMap()
        afEvent!!.put(AFInAppEventParameterName.REVENUE, price)
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.INITIATED_CHECKOUT, afEvent)
        val bundle = bundleOf(Pair(FirebaseAnalytics.Param.PRICE, price),)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
        facebookEvents!!.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, price, bundleOf(Pair(
            AppEventsConstants.EVENT_PARAM_NUM_ITEMS, quantity,
        ), Pair(
            AppEventsConstants.EVENT_PARAM_CURRENCY,
            currency,
        ), Pair(
            AppEventsConstants.EVENT_PARAM_CONTENT,
            GsonProvider.Companion.getGson().toJson(items),
        ),))
    }

    /**
     * All three SDKs identify the order by orderId. storeId goes only to AppsFlyer, tax goes to
     * AppsFlyer and Firebase, and the product and item JSON go only to Facebook.
     */
    fun logPurchase(
        orderTotal: Double,
        currency: String,
        orderSalesTax: Double,
        orderId: String,
        content: ProductSelector,
        items: MutableList<CheckoutEntry?>?,
        storeId: String
    ) {
        val afEvent: MutableMap<String?, Any?>? = HashMap()
        afEvent!!.put(AFInAppEventParameterName.REVENUE, orderTotal)
        afEvent.put(AFInAppEventParameterName.ORDER_ID, orderId)
        afEvent.put(AFInAppEventParameterName.CURRENCY, currency)
        afEvent.put("taxes", orderSalesTax)
        afEvent.put("storeId", storeId)
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.PURCHASE, afEvent)
        val bundle = bundleOf(Pair(FirebaseAnalytics.Param.VALUE, orderTotal),
            Pair(FirebaseAnalytics.Param.CURRENCY, currency), Pair(
                FirebaseAnalytics.Param.TAX,
                orderSalesTax
            ), Pair(
                FirebaseAnalytics.Param.TRANSACTION_ID,
                orderId
            ),)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
        // Currency.getInstance throws IllegalArgumentException for a string that is not an ISO
        // 4217 code, and by then AppsFlyer and Firebase have already recorded the purchase.
        // BigDecimal.valueOf goes through Double.toString, so 19.99 stays 19.99 rather than its
        // binary expansion.
        facebookEvents!!.logPurchase(BigDecimal.valueOf(orderTotal), Currency.getInstance(currency), bundleOf(
            Pair(
                AppEventsConstants.EVENT_PARAM_ORDER_ID,
                orderId
            ), Pair(
                AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                content.toJson()
            ), Pair(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                content.getType()
            ), Pair(
                AppEventsConstants.EVENT_PARAM_CURRENCY,
                currency
            ), Pair(
                AppEventsConstants.EVENT_PARAM_CONTENT,
                GsonProvider.Companion.getGson().toJson(items)
            ),))
    }

    /**
     * Firebase and Facebook both receive success converted through the toInt extension, while
     * AppsFlyer gets only the search text.
     */
    fun logSearch(searchString: String, success: Boolean) {
        val afEvent: MutableMap<String?, Any?>? = HashMap()
        afEvent!!.put(AFInAppEventParameterName.SEARCH_STRING, searchString)
        AppsFlyerLib.getInstance().logEvent(context, AFInAppEventType.SEARCH, afEvent)
        val bundle = bundleOf(
            Pair(
                FirebaseAnalytics.Param.SEARCH_TERM,
                searchString
            ),
            Pair("success", success.toInt())
        )
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
        facebookEvents!!.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, bundleOf(
            Pair(
                AppEventsConstants.EVENT_PARAM_SEARCH_STRING,
                searchString
            ),
            Pair(AppEventsConstants.EVENT_PARAM_SUCCESS, success.toInt())
        ))
    }

    /**
     * A null userId still reaches Firebase and Braze but leaves the AppsFlyer customer id as it
     * was, because setCustomerUserId2 takes only non-null strings. phone goes only to Firebase, as
     * a user property.
     */
    fun setUser(userId: String?, phone: String?) {
        if (userId != null) {
            DeepLinkHandler.setCustomerUserId2(userId)
        }
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.setUserProperty("userId", userId)
        firebaseAnalytics.setUserProperty("phone", phone)
        // AppEventsLogger.setUserID is given an empty string instead of null.
        AppEventsLogger.setUserID(if (userId != null) userId else "")
        braze.changeUser(userId)
    }

    companion object {
        /** Logs one event through the given tracker, as the checkout steps call it. */
        fun logEvent(analytics: AnalyticsTracker, event: AnalyticsEvent) = analytics.logEvent2(event)

        /** Logs a bottom-bar tab event (the tab navigators call it with the activity in front) through the app's tracker. */
        @Suppress("UNUSED_PARAMETER")
        fun logTabEvent(activity: Activity?, event: AnalyticsEvent) = com.talsabex.CoreApplication.analytics.logEvent2(event)
    }
}
