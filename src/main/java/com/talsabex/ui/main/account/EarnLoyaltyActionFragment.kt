/*
 * Builds one earn-loyalty action screen. Top-level extensions map each EarnLoyaltyType to a title,
 * description, illustration, button text, support flag and follow link, and the fragment displays
 * them. The caller must set type, amount and navigationHook before the view is created, because
 * onViewCreated reads all three. Input changes go through update(), which dims the action button
 * until isValid() passes. A tap then runs doExternalAction for the type's outside step; on success
 * UserManager.earn records the reward with metadata(), and the screen either dismisses or shows an
 * error dialog.
 */
package com.talsabex.ui.main.account

import android.content.Context

import com.talsabex.R
import com.pos.type.EarnLoyaltyType
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.afollestad.date.dayOfMonth
import com.afollestad.date.month
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.apollographql.apollo3.api.Optional as Input
import com.talsabex.databinding.EarnLoyaltyActionFragmentBinding
import com.talsabex.extensions.format
import com.talsabex.extensions.isValidEmail
import com.talsabex.ui.main.setVisible
import com.talsabex.managers.StoresManager
import com.talsabex.managers.UserManager
import app.location.BaseBindingFragment
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.pos.type.EarnLoyaltyMetadata
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Types without a title of their own (reviews on other sites, SMS opt-in) take the unknown title.
 */
fun EarnLoyaltyType.largeTitle(context: Context) = when (this) {
    // All follow types share one format string and pass the network name as its argument, so
    // adding a network needs no new string resource.
    EarnLoyaltyType.BIRTHDAY -> context.getString(R.string.earn_loyalty_birthday_title)
    EarnLoyaltyType.DOWNLOAD_APP -> context.getString(R.string.earn_loyalty_download_app_title)
    EarnLoyaltyType.EMAIL -> context.getString(R.string.earn_loyalty_email_title)
    EarnLoyaltyType.GOOGLE_REVIEW -> context.getString(R.string.earn_loyalty_google_review_title)
    EarnLoyaltyType.APP_REVIEW -> context.getString(R.string.earn_loyalty_app_review_title)
    EarnLoyaltyType.FACEBOOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "Facebook")
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "Instagram")
    EarnLoyaltyType.TIKTOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title,"TikTok")
    EarnLoyaltyType.TWITTER_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title,"Twitter")
    EarnLoyaltyType.YOUTUBE_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "YouTube")
    EarnLoyaltyType.UNKNOWN__ -> context.getString(R.string.earn_loyalty_unknown_title)
    EarnLoyaltyType.LINKED_IN_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "LinkedIn")
    EarnLoyaltyType.PINTEREST_FOLLOW -> context.getString(R.string.earn_loyalty_follow_title, "Pinterest")
    else -> context.getString(R.string.earn_loyalty_unknown_title)
}

/**
 * UNKNOWN__ and any type not listed yield an empty string, so the description view is blank for
 * them rather than showing placeholder text.
 */
fun EarnLoyaltyType.info(context: Context) = when (this) {
    EarnLoyaltyType.BIRTHDAY -> context.getString(R.string.earn_loyalty_birthday_info)
    EarnLoyaltyType.DOWNLOAD_APP -> context.getString(R.string.earn_loyalty_download_app_info)
    EarnLoyaltyType.EMAIL -> context.getString(R.string.earn_loyalty_email_info)
    EarnLoyaltyType.GOOGLE_REVIEW -> context.getString(R.string.earn_loyalty_google_review_info)
    EarnLoyaltyType.APP_REVIEW -> context.getString(R.string.earn_loyalty_app_review_info)
    EarnLoyaltyType.FACEBOOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "Facebook")
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "Instagram")
    EarnLoyaltyType.TIKTOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "TikTok")
    EarnLoyaltyType.TWITTER_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "Twitter")
    EarnLoyaltyType.YOUTUBE_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "YouTube")
    EarnLoyaltyType.UNKNOWN__ -> ""
    EarnLoyaltyType.LINKED_IN_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "LinkedIn")
    EarnLoyaltyType.PINTEREST_FOLLOW -> context.getString(R.string.earn_loyalty_follow_info, "Pinterest")
    else -> ""
}

/**
 * UNKNOWN__ and unlisted types reuse the download-app illustration, so setImageResource always
 * receives a drawable id.
 */
fun EarnLoyaltyType.illustration() = when (this) {
    EarnLoyaltyType.BIRTHDAY -> R.drawable.ic_earn_birthday_illustration
    EarnLoyaltyType.DOWNLOAD_APP -> R.drawable.ic_earn_download_app_illustration
    EarnLoyaltyType.EMAIL -> R.drawable.ic_earn_email_illustration
    EarnLoyaltyType.GOOGLE_REVIEW -> R.drawable.ic_earn_google_review_illustration
    EarnLoyaltyType.APP_REVIEW -> R.drawable.ic_earn_app_review_illustration
    EarnLoyaltyType.FACEBOOK_FOLLOW -> R.drawable.earn_facebook_illustration
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> R.drawable.earn_insta_illustration
    EarnLoyaltyType.TIKTOK_FOLLOW -> R.drawable.earn_tiktok_illustration
    EarnLoyaltyType.TWITTER_FOLLOW -> R.drawable.earn_twitter_illustration
    EarnLoyaltyType.YOUTUBE_FOLLOW -> R.drawable.earn_youtube_illustration
    EarnLoyaltyType.UNKNOWN__ -> R.drawable.ic_earn_download_app_illustration
    else -> R.drawable.ic_earn_download_app_illustration
}

/**
 * DOWNLOAD_APP, LINKED_IN_FOLLOW, PINTEREST_FOLLOW and UNKNOWN__ have no branch here and get the
 * unknown action text. Follow names are passed in upper case, unlike in the title and info
 * strings.
 */
fun EarnLoyaltyType.actionText(context: Context) = when (this) {
    EarnLoyaltyType.BIRTHDAY -> context.getString(R.string.earn_loyalty_birthday_action_text)
    EarnLoyaltyType.EMAIL -> context.getString(R.string.earn_loyalty_email_action_text)
    EarnLoyaltyType.GOOGLE_REVIEW -> context.getString(R.string.earn_loyalty_google_review_action_text)
    EarnLoyaltyType.APP_REVIEW -> context.getString(R.string.earn_loyalty_app_review_action_text)
    EarnLoyaltyType.FACEBOOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "FACEBOOK")
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "INSTAGRAM")
    EarnLoyaltyType.TIKTOK_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "TIKTOK")
    EarnLoyaltyType.TWITTER_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "TWITTER")
    EarnLoyaltyType.YOUTUBE_FOLLOW -> context.getString(R.string.earn_loyalty_follow_action_text, "YOUTUBE")
    else -> context.getString(R.string.earn_loyalty_unknown_action_text)
}

/**
 * True for exactly nine types: birthday, email, both reviews and five follow types. DOWNLOAD_APP,
 * LINKED_IN_FOLLOW, PINTEREST_FOLLOW, UNKNOWN__ and any other type give false.
 */
fun EarnLoyaltyType.isSupported() = when (this) {
    EarnLoyaltyType.BIRTHDAY,
    EarnLoyaltyType.EMAIL,
    EarnLoyaltyType.GOOGLE_REVIEW,
    EarnLoyaltyType.APP_REVIEW,
    EarnLoyaltyType.FACEBOOK_FOLLOW,
    EarnLoyaltyType.INSTAGRAM_FOLLOW,
    EarnLoyaltyType.TIKTOK_FOLLOW,
    EarnLoyaltyType.TWITTER_FOLLOW,
    EarnLoyaltyType.YOUTUBE_FOLLOW -> true
    else -> false
}

/**
 * Only the five follow types listed have a link. Every other type gives null, which makes the
 * fallback branch of doExternalAction report success without opening anything.
 */
val EarnLoyaltyType.actionUrlString get() = when (this) {
    EarnLoyaltyType.FACEBOOK_FOLLOW -> "https://www.facebook.com/samplebakery/"
    EarnLoyaltyType.INSTAGRAM_FOLLOW -> "https://www.instagram.com/samplebakery"
    EarnLoyaltyType.TIKTOK_FOLLOW -> "https://www.tiktok.com/@samplebakery"
    EarnLoyaltyType.TWITTER_FOLLOW -> "https://twitter.com/SampleBakery"
    EarnLoyaltyType.YOUTUBE_FOLLOW -> "https://www.youtube.com/c/SampleBakery"
    else -> null
}

class EarnLoyaltyActionFragment: BaseBindingFragment<EarnLoyaltyActionFragmentBinding>(EarnLoyaltyActionFragmentBinding::inflate), ChildNavFragment {

    override val fragment: Fragment = this
    private val ui get() = getBinding

    /**
     * Set by the host before any click, since the close button and a successful earn both dismiss
     * through it.
     */
    override lateinit var navigationHook: NavigationHook
    /**
     * Must be assigned before onViewCreated, which reads it immediately; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var type: EarnLoyaltyType

    /**
     * The full Calendar is kept only to display the picked date. The separate month and day below
     * drive validation and the metadata string.
     */
    var selectedBirthday: Calendar? = null
    var selectedBirthMonth: Int? = null
    var selectedBirthDay: Int? = null
    private var email: String? = null

    /**
     * Used both as the plural quantity and as the format argument. For example, 50 selects the
     * plural form for 50 and inserts 50 into it.
     */
    var amount: Int = 0

    /**
     * Created on first use, so requireActivity() runs only when a location is first requested, not
     * at construction.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ui.closeImage.setOnClickListener { navigationHook.dismiss() }

        val context = requireContext()
        ui.earnTitleTextView.text = type.largeTitle(context)
        ui.earnDescriptionTextView.text = type.info(context)
        ui.earnAmountTextView.text = resources.getQuantityString(R.plurals.plus_x_free_crumbs, amount, amount)
        ui.earnIllustrationImageView.setImageResource(type.illustration())
        ui.earnEmailEditText.setVisible(type == EarnLoyaltyType.EMAIL)
        ui.earnBirthdayEditText.setVisible(type == EarnLoyaltyType.BIRTHDAY)

        // The initial state must already reflect validity, because update() runs only after the
        // first input change.
        ui.earnActionWrapper.alpha = if (isValid()) 1f else 0.5f
        ui.earnActionTextView.text = type.actionText(context)

        ui.earnActionWrapper.setOnClickListener {
            // Taps while invalid are ignored silently; the dimmed alpha is the only cue.
            if (isValid()) executeAction()
        }

        ui.earnBirthdayEditText.setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog.datePicker { dialog, date ->
                selectedBirthday = date
                // The picker's month is zero-based like Calendar.MONTH, so March arrives as 2 and
                // is stored as 3 for the metadata string.
                selectedBirthMonth = date.month + 1
                selectedBirthDay = date.dayOfMonth
                update()
            }
            dialog.show()
        }

        ui.earnEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stored on every keystroke, so isValid() and metadata() always see the current
                // field text.
                email = s.toString()
                update()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int,before: Int, count: Int) {}

        })

    }

    /**
     * The block runs once the permissions are granted. The callback receives null on cancel or
     * failure, and lastLocation can also succeed with null, so callers must handle null.
     */
    @SuppressLint("MissingPermission")
    fun setupLocation(callback: (Location?) -> Unit) = context.runWithPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) {

        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                callback(location)
            }.addOnCanceledListener {
                callback(null)
            }.addOnFailureListener {
                callback(null)
            }
    }

    private fun doExternalAction(callback: (success: Boolean) -> Unit) {
        when (type) {

            EarnLoyaltyType.GOOGLE_REVIEW -> {

                // closestStore runs inside lifecycleScope, so the lookup is cancelled if the
                // fragment's lifecycle ends first. A null location skips the lookup and goes
                // straight to store selection.
                setupLocation { location ->
                    lifecycleScope.launch {
                        val store =
                            location?.let { StoresManager.closestStore(it) }

                        // Without a nearby store, let the user pick one
                        store?.let { closest ->
                            requireActivity().startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(closest.googleReviewLink ?: "https://bakery.example"))
                            )
                            callback(true)
                        } ?: StorePickupSelectionFragment.asBottomSheet(false) {
                            requireActivity().startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(it.googleReviewLink))
                            )
                            callback(true)
                        }
                    }
                }

            }

            // Uses the Play in-app review flow. A failed request or launch reports false, which
            // makes executeAction show the error dialog.
            EarnLoyaltyType.APP_REVIEW -> {

                val manager: ReviewManager = ReviewManagerFactory.create(requireContext())
                val request: Task<ReviewInfo> = manager.requestReviewFlow()
                request.addOnCompleteListener { r ->
                    if (r.isSuccessful) {
                        val reviewInfo: ReviewInfo = r.result
                        val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                        flow.addOnCompleteListener {
                            if (it.isSuccessful) callback(true)
                        }.addOnFailureListener {
                            callback(false)
                        }

                    } else {
                        callback(false)
                    }
                }

            }

            else -> {
                // Success is reported before the link opens, so the earn request starts without
                // waiting for the browser. Types without a link simply earn.
                callback(true)
                type.actionUrlString?.let {
                    requireActivity().startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    )
                }
            }
        }
    }

    private fun isValid(): Boolean {
        return when (type) {
            // A null email, meaning nothing has been typed yet, counts as invalid.
            EarnLoyaltyType.EMAIL -> email?.isValidEmail() ?: false
            // Only month and day are checked; selectedBirthday itself is not required.
            EarnLoyaltyType.BIRTHDAY -> selectedBirthMonth != null && selectedBirthDay != null
            else -> true
        }
    }

    private fun executeAction() {

        doExternalAction { success ->
            if (success) {

                // The server decides whether the reward is granted. dismissAllowingStateLoss lets
                // the sheet close even if its state was saved before the result returned.
                UserManager.earn(
                    type = type,
                    metadata = metadata(),
                    success = { earned ->
                        if (earned) navigationHook.dismissAllowingStateLoss()
                        else showError()
                    }
                )

            } else {
                showError()
            }
        }

    }

    /**
     * Only the email and birthday types send metadata; all others send null.
     */
    fun metadata(): EarnLoyaltyMetadata? = when (type) {
        EarnLoyaltyType.EMAIL -> EarnLoyaltyMetadata(
            email = Input.presentIfNotNull(email)
        )
        EarnLoyaltyType.BIRTHDAY -> EarnLoyaltyMetadata(
            birthday = Input.presentIfNotNull("0000-${String.format(
                "%02d",
                selectedBirthMonth
            )}-${String.format(
                "%02d",
                selectedBirthDay
            )}")
        )
        else -> null
    }

    fun showError() {
        MaterialDialog(requireContext())
            .title(text = getString(R.string.uh_oh))
            .message(text = getString(R.string.something_went_wrong))
            .positiveButton(text = getString(android.R.string.ok))
            .show()
    }

    /**
     * Called from both the date picker and the email watcher, so the button state and birthday
     * text stay in step with the fields.
     */
    fun update() {
        ui.earnActionWrapper.alpha = if (isValid()) 1f else 0.5f
        // With no date picked, setText receives null, which leaves the field empty.
        ui.earnBirthdayEditText.setText(selectedBirthday?.time?.format("MMMM, d"))
    }
}
