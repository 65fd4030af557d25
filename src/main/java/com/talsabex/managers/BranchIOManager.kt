/*
 * Connects the Branch SDK to Firebase and to customer data, and opens Branch sessions that surface
 * deep-link paths. initFirebase passes the Firebase app instance id to Branch as request metadata.
 * initPartners fetches the signed-in customer through the POS service and sends a SHA-256 hash of
 * the phone number and of the email as Snap partner parameters. init starts that fetch in the
 * background, then starts a session from the activity's intent URI and saves any deep-link path as
 * an intent extra. reInit reopens the session and gives the path to a caller's callback instead.
 */
package com.talsabex.managers

import android.app.Activity
import com.talsabex.services.Service
import com.google.firebase.analytics.FirebaseAnalytics
import com.pos.FetchCustomer
import io.branch.referral.Branch
import java.security.MessageDigest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object BranchIOManager {
    const val BRANCH = "branch"
    const val BRANCH_DEEP_LINK = "branch_deep_link"
    const val BRANCH_FORCE_NEW_SESSION = "branch_force_new_session"

    fun initFirebase(activity: Activity) {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)

        // The listener is bound to the activity, and a null instance id returns early, so no
        // metadata is set in that case.
        firebaseAnalytics.appInstanceId.addOnSuccessListener(activity) { instanceId: String? ->
            Branch.getInstance().setRequestMetadata(
                "\$firebase_app_instance_id",
                instanceId ?: return@addOnSuccessListener
            )
        }
    }

    public suspend fun initPartners() {
        // Unauthenticated users get no partner parameters at all.
        if (!AuthManager.isAuthenticated)
            return

        // Any exception from the query becomes null, so a failed fetch adds no parameters and
        // never propagates.
        val customerResponse = try {
            Service.pos.query(FetchCustomer()).execute()
        } catch (e: java.lang.Exception) {
            null
        }

        val customerData = customerResponse?.data

        //Hash phone number
        customerData?.customer?.customer?.phoneNumber?.filter { it.isDigit() }?.lowercase()
            ?.sha256()
            ?.let { hashedPhoneNumber ->
                Branch.getInstance()
                    ?.addSnapPartnerParameterWithName("user_hashed_phone_number", hashedPhoneNumber)
            }

        //Hash email
        customerData?.customer?.customer?.email?.filter { !it.isWhitespace() }?.lowercase()
            ?.sha256()
            ?.let { hashedEmail ->
                Branch.getInstance()?.addSnapPartnerParameterWithName("user_hashed_email", hashedEmail)
            }
    }

    // Lowercase hex of the SHA-256 digest of the UTF-8 bytes
    private fun String.sha256(): String =
        MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }

    fun init(activity: Activity) {

        // The fetch runs in GlobalScope, unordered relative to the session start below and not
        // cancelled with the activity.
        GlobalScope.launch {
            initPartners()
        }

        Timber.i("BranchSDK_Tester: Data " + activity.intent.data)

        Branch.sessionBuilder(activity).withCallback { universalObject, linkProperties, error ->
            if (error != null && error.errorCode != -118) {
                Timber.e("BranchSDK_Tester: $BRANCH init failed. Caused by + ${error.message}")
            } else {
                Timber.i("BranchSDK_Tester: $BRANCH init complete! Error ${error?.message ?: "null"}")
                if (universalObject != null) {
                    Timber.i("BranchSDK_Tester: title " + universalObject.title)
                    Timber.i("BranchSDK_Tester: CanonicalIdentifier " + universalObject.canonicalIdentifier)
                    Timber.i(
                        "BranchSDK_Tester: metadata " + universalObject.contentMetadata.convertToJson()
                    )
                }

                if (linkProperties != null) {
                    Timber.i("BranchSDK_Tester: Channel " + linkProperties.toString())
                    Timber.i("BranchSDK_Tester: control params " + linkProperties.controlParams)

                    // The path comes from the link's control parameters and is only acted on when
                    // present.
                    val deepLink = linkProperties.controlParams["\$android_deeplink_path"] as String?
                    if (deepLink != null) {
                        // The path is stored on the activity's own intent under BRANCH_DEEP_LINK
                        // for code that reads that extra later.
                        activity.intent.putExtra(BRANCH_DEEP_LINK, deepLink)
                    }
                }
            }
        }.withData(activity.intent.data).init()

    }

    /**
     * Uses the same error and logging rules as init, but hands the path straight to parseDeepLink
     * and leaves the intent unchanged.
     */
    fun reInit(activity: Activity, parseDeepLink: (String) -> Unit) {
        Branch.sessionBuilder(activity).withCallback { universalObject, linkProperties, error ->
            if (error != null && error.errorCode != -118) {
                Timber.e("BranchSDK_Tester: $BRANCH init failed. Caused by + ${error.message}")
            } else {
                Timber.i("BranchSDK_Tester: $BRANCH init complete!")
                if (universalObject != null) {
                    Timber.i("BranchSDK_Tester: title " + universalObject.title)
                    Timber.i("BranchSDK_Tester: CanonicalIdentifier " + universalObject.canonicalIdentifier)
                    Timber.i("BranchSDK_Tester: metadata " + universalObject.contentMetadata.convertToJson())
                }

                if (linkProperties != null) {
                    Timber.i("BranchSDK_Tester: Channel " + linkProperties.toString())
                    Timber.i("BranchSDK_Tester: control params " + linkProperties.controlParams)

                    val deepLink = linkProperties.controlParams["\$android_deeplink_path"] as String?
                    if (deepLink != null) {
                        parseDeepLink(deepLink)
                    }
                }
            }
        }.reInit()
    }

}
