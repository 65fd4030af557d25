/*
 * Hosts the onboarding navigation graph and, for a VIEW launch intent, resolves the Firebase
 * dynamic link (or else the intent's own URI) into a DeepLink, storing an invite's referral code
 * on UserManager.
 */
package com.talsabex.ui.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import com.talsabex.R
import com.talsabex.managers.DeepLink
import com.talsabex.managers.DeepLinkParser
import com.talsabex.managers.UserManager
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

class OnboardingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        // Runs on every creation, including recreation after a configuration change, so the same
        // link may be parsed again.
        parseIntent(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.navigation_host_fragment)
        return navController.navigateUp()
    }

    fun parseIntent(intent: Intent?) {
        if (intent == null) {
            return
        }
        if (intent.action == Intent.ACTION_VIEW) {
            // Binding the listener to the activity drops it once the activity stops, so a late
            // result is ignored.
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    // Prefer the dynamic link, fall back to the intent's own URI
                    (pendingDynamicLinkData?.link ?: intent.data)?.let { parseDeepLink(it) }
                }
        }
    }

    fun parseDeepLink(uri: Uri) {
        // Only invite links have an effect; every other DeepLink result is ignored.
        when (val deepLink = DeepLinkParser.parse(uri)) {
            is DeepLink.Invite -> UserManager.referralCodeToApply = deepLink.referralCode
            else -> Unit
        }
    }
}
