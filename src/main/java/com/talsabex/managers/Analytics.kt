/*
 * Gives the app one entry point that sends its analytics to Firebase, Facebook App Events, Braze
 * and Branch. Construction binds the user read from Data to every SDK, and setupUser can be called
 * again to rebind. The logEvent overloads send a named event with its params, or a copy carrying a
 * value, to Firebase first and then convert the bundle to Braze JSON through logBrazeEvent. The
 * commerce methods repeat the same price, currency and content under each SDK's own keys and event
 * names.
 */
package com.talsabex.managers

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.talsabex.flavor.Flavor
import com.talsabex.models.events.analytics.LoggableEvent
import com.talsabex.util.extensions.toInt
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import io.branch.referral.Branch
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONObject

/**
 * Sends events to Firebase, Facebook App Events and Braze; Branch receives commerce events only
 * when the flavor is TALSABEX.
 */
class Analytics(context: Context) {
    var analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    var fbLogger = AppEventsLogger.newLogger(context)
    var brazeAnalytics = Braze.getInstance(context)
    var orderNavMethod: String? = null

    init {
        // APP_EVENTS logging behaviour is added to the Facebook SDK on every construction; the
        // user bound next is whatever Data holds at this moment, so later changes need another
        // setupUser call.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        setupUser(userId = Data.userId, phone = Data.phone)
    }

    /**
     * Branch only gets an identity when userId is non-null, Firebase receives null unchanged for
     * both its user id and the userId property, Facebook gets an empty string in its place, and
     * Braze's changeUser receives it as is.
     */
    fun setupUser(userId:String?, phone: String?) {
        userId?.let { Branch.getInstance()?.setIdentity(it)}
        val initPartners: suspend () -> Unit = { BranchIOManager.initPartners() }

        analytics.setUserId(userId)
        analytics.setUserProperty("userId", userId)
        analytics.setUserProperty("phone", phone)
        AppEventsLogger.setUserID(userId ?: "")
        brazeAnalytics.changeUser(userId)
    }

    /**
     * Firebase and Facebook always get the event under its eventName with the same params; Braze
     * gets it only when the event's brazeEvent flag is set.
     */
    fun logEvent(loggableEvent: LoggableEvent, params: Bundle? = null) {
        analytics.logEvent(loggableEvent.eventName, params)
        if (loggableEvent.brazeEvent) {
            logBrazeEvent(loggableEvent.eventName, params)
        }
        fbLogger.logEvent(loggableEvent.eventName, params)
    }

    /** Events of the older `com.talsabex.events.analytics` enums (receipt, menu...), which have no Braze flag. */
    fun logEvent(loggableEvent: com.talsabex.events.analytics.LoggableEvent, params: Bundle? = null) {
        analytics.logEvent(loggableEvent.eventName, params)
        fbLogger.logEvent(loggableEvent.eventName, params)
    }

    /**
     * This overload and the Int and Double ones send only to Firebase and Braze, whatever the
     * brazeEvent flag says, with the value under FirebaseAnalytics.Param.VALUE.
     */
    fun logEvent(loggableEvent: LoggableEvent, value: String, params: Bundle? = null) {
        val withValue = withValue(params) { putString(FirebaseAnalytics.Param.VALUE, value) }
        analytics.logEvent(loggableEvent.eventName, withValue)
        logBrazeEvent(loggableEvent.eventName, withValue)
    }

    fun logEvent(loggableEvent: LoggableEvent, value: Int, params: Bundle? = null) {
        // Firebase gets the value typed, but Braze gets it as a string because logBrazeEvent reads
        // every key with getString; e.g. 3 reaches Firebase as the int 3 and Braze as "3".
        analytics.logEvent(loggableEvent.eventName, withValue(params) { putInt(FirebaseAnalytics.Param.VALUE, value) })
        logBrazeEvent(loggableEvent.eventName, withValue(params) { putString(FirebaseAnalytics.Param.VALUE, value.toString()) })
    }

    fun logEvent(loggableEvent: LoggableEvent, value: Double, params: Bundle? = null) {
        // Same split as the Int overload: 2.5 reaches Braze as "2.5".
        analytics.logEvent(loggableEvent.eventName, withValue(params) { putDouble(FirebaseAnalytics.Param.VALUE, value) })
        logBrazeEvent(loggableEvent.eventName, withValue(params) { putString(FirebaseAnalytics.Param.VALUE, value.toString()) })
    }

    /**
     * Copies params into a new Bundle before adding the value, so the caller's Bundle is left
     * unchanged and the Int and Double overloads can build two different bundles from it; null
     * params start from an empty Bundle.
     */
    private fun withValue(params: Bundle?, put: Bundle.() -> Unit): Bundle =
        (params?.let { Bundle(it) } ?: Bundle()).apply(put)

    fun logViewedContent(content: CartContent, currency: String, price: Double) {
        // Branch receives this only for the TALSABEX flavor, while Facebook always receives it with
        // price as the event value.
        if (Flavor.flavor == Flavor.TALSABEX) {
            BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM).setRevenue(price)
                .setDescription(content.contentId())
                .logEvent(Branch.getInstance().applicationContext)
        }

        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, bundleOf(
            AppEventsConstants.EVENT_PARAM_CONTENT_ID to content.contentId(),
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to content.contentType(),
            AppEventsConstants.EVENT_PARAM_CURRENCY to currency
        ))
    }

    fun logAddedToCartEvent(content: CartContent, currency: String, price: Double, qty: Int) {
        if (Flavor.flavor == Flavor.TALSABEX) {
            BranchEvent(BRANCH_STANDARD_EVENT.ADD_TO_CART).setRevenue(price)
                .logEvent(Branch.getInstance().applicationContext)
        }

        // Firebase gets price and quantity as separate params, while Facebook below gets price as
        // the event value and no quantity.
        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundleOf(
            FirebaseAnalytics.Param.ITEM_ID to content.contentId(),
            FirebaseAnalytics.Param.CONTENT_TYPE to content.contentType(),
            FirebaseAnalytics.Param.CURRENCY to currency,
            FirebaseAnalytics.Param.PRICE to price,
            FirebaseAnalytics.Param.QUANTITY to qty
        ))

        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, bundleOf(
            AppEventsConstants.EVENT_PARAM_CONTENT_ID to content.contentId(),
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to content.contentType(),
            AppEventsConstants.EVENT_PARAM_CURRENCY to currency
        ))
    }

    fun logAddPaymentInfoEvent(success: Boolean) {
        // success goes through toInt under the key "success" for Firebase and "fb_success" for
        // Facebook.
        analytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, Bundle().apply {
            putInt("success", success.toInt())
        })

        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, Bundle().apply {
            putInt("fb_success", success.toInt())
        })
    }

    fun logInitiateCheckoutEvent(
        numItems: Int,
        currency: String,
        totalPrice: Double,
        content: List<CartItemContentContainer>
    ) {
        // Branch records totalPrice as revenue and Facebook as the event value, but Firebase only
        // as PRICE; only Facebook receives numItems, currency and the Gson-serialised cart list.
        if (Flavor.flavor == Flavor.TALSABEX) {
            BranchEvent(BRANCH_STANDARD_EVENT.INITIATE_PURCHASE).setRevenue(totalPrice)
                .logEvent(Branch.getInstance().applicationContext)
        }

        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, Bundle().apply {
            putDouble(FirebaseAnalytics.Param.PRICE, totalPrice)
        })

        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, totalPrice, Bundle().apply {
            putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
            putString(AppEventsConstants.EVENT_PARAM_CONTENT, GsonManager.gson.toJson(content))
        })
    }

    fun logSearchEvent(searchString: String, success: Boolean) {
        // Branch receives only the query; Firebase and Facebook also get success after toInt.
        if (Flavor.flavor == Flavor.TALSABEX) {
            BranchEvent(BRANCH_STANDARD_EVENT.SEARCH).setSearchQuery(searchString)
                .logEvent(Branch.getInstance().applicationContext)
        }

        analytics.logEvent(FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, searchString)
            putInt("success", success.toInt())
        })

        fbLogger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchString)
            putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success.toInt())
        })
    }

    fun logPurchase(
        totalPrice: Double,
        currency: String,
        tax: Double,
        orderId: String,
        content: CartContent,
        cartItemContentList: List<CartItemContentContainer>
    ) {
        if (Flavor.flavor == Flavor.TALSABEX) {
            BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE).setRevenue(totalPrice).setTax(tax)
                .setTransactionID(orderId)
                .logEvent(Branch.getInstance().applicationContext)
        }

        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, totalPrice)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putDouble(FirebaseAnalytics.Param.TAX, tax)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderId)
        })

        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency, and by then Branch and Firebase have already logged the purchase;
        // BigDecimal.valueOf goes through Double.toString, so 12.5 stays 12.5.
        fbLogger.logPurchase(BigDecimal.valueOf(totalPrice), Currency.getInstance(currency), bundleOf(
            AppEventsConstants.EVENT_PARAM_ORDER_ID to orderId,
            AppEventsConstants.EVENT_PARAM_CONTENT_ID to content.contentId(),
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to content.contentType(),
            AppEventsConstants.EVENT_PARAM_CURRENCY to currency,
            AppEventsConstants.EVENT_PARAM_CONTENT to GsonManager.gson.toJson(cartItemContentList)
        ))
    }

    /**
     * Every key is read with getString, so only String values survive: a non-String value reads as
     * null and JSONObject.put with null drops the key, e.g. {value="3", qty=2} becomes
     * {"value":"3"}; null params give empty properties.
     */
    private fun logBrazeEvent(name: String, params: Bundle? = null) {
        val json = JSONObject()
        params?.keySet()?.forEach {
            json.put(it, JSONObject.wrap(params.getString(it)))
        }
        brazeAnalytics.logCustomEvent(name, BrazeProperties(json))
    }
}
