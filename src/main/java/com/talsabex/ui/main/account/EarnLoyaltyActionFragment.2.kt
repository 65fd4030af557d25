package com.talsabex.ui.main.account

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
import com.apollographql.apollo.api.Input
import com.talsabex.R
import com.talsabex.databinding.EarnLoyaltyActionFragmentBinding
import com.talsabex.extensions.format
import com.talsabex.extensions.isValidEmail
import com.talsabex.extensions.setVisible
import com.talsabex.managers.StoresManager
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.BaseBindingFragment
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.stores.StorePickupSelectionFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.pos.type.EarnLoyaltyMetadata
import com.pos.type.EarnLoyaltyType
import java.util.Calendar
import kotlinx.coroutines.launch

class EarnLoyaltyActionFragment: BaseBindingFragment<EarnLoyaltyActionFragmentBinding>(EarnLoyaltyActionFragmentBinding::inflate), ChildNavFragment {

    override val fragment: Fragment = this

    override lateinit var navigationHook: NavigationHook
    /**
     * type, amount and navigationHook must be set before the view is created; onViewCreated reads
     * them.
     */
    lateinit var type: EarnLoyaltyType

    var selectedBirthday: Calendar? = null
    var selectedBirthMonth: Int? = null
    var selectedBirthDay: Int? = null
    private var email: String? = null

    var amount: Int = 0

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

        // Half alpha marks the action as unavailable; the click handler also ignores taps while
        // isValid() is false.
        ui.earnActionWrapper.alpha = if (isValid()) 1f else 0.5f
        ui.earnActionTextView.text = type.actionText(context)

        ui.earnActionWrapper.setOnClickListener {
            if (isValid()) executeAction()
        }

        ui.earnBirthdayEditText.setOnClickListener {
            val dialog = MaterialDialog(requireContext())
            dialog.datePicker { dialog, date ->
                selectedBirthday = date
                // Calendar months are zero-based, so March gives 2 and is stored as 3; the stored
                // month is 1 to 12.
                selectedBirthMonth = date.month + 1
                selectedBirthDay = date.dayOfMonth
                update()
            }
            dialog.show()
        }

        ui.earnEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                email = s.toString()
                update()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int,before: Int, count: Int) {}

        })

    }

    /**
     * Location permissions are requested by runWithPermissions before the block runs.
     */
    @SuppressLint("MissingPermission")
    fun setupLocation(callback: (Location?) -> Unit) = context.runWithPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) {

        // lastLocation may succeed with null when no fix is cached; null, cancellation and failure
        // all reach the callback as null.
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

                setupLocation { location ->
                    lifecycleScope.launch {
                        // A null location skips the store lookup and falls through to the picker.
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

            EarnLoyaltyType.APP_REVIEW -> {

                val manager: ReviewManager = ReviewManagerFactory.create(requireContext())
                val request: Task<ReviewInfo> = manager.requestReviewFlow()
                request.addOnCompleteListener { r ->
                    if (r.isSuccessful) {
                        val reviewInfo: ReviewInfo = r.result
                        val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                        // Play's review flow completes without saying whether the user left a
                        // review, so completion counts as success.
                        flow.addOnCompleteListener {
                            callback(true)
                        }.addOnFailureListener {
                            callback(false)
                        }

                    } else {
                        callback(false)
                    }
                }

            }

            else -> {
                // The success callback fires before any URL is opened, so the earn request goes
                // out whether or not this type has an action URL.
                callback(true)
                type.getActionUrlString()?.let {
                    requireActivity().startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    )
                }
            }
        }
    }

    private fun isValid(): Boolean {
        return when (type) {
            // An email that was never typed counts as invalid.
            EarnLoyaltyType.EMAIL -> email?.isValidEmail() ?: false
            // Both parts come from the same picker callback, so either both are set or neither is.
            EarnLoyaltyType.BIRTHDAY -> selectedBirthMonth != null && selectedBirthDay != null
            else -> true
        }
    }

    private fun executeAction() {

        // The loyalty earn is only requested after the external step reports success; otherwise
        // the error dialog shows.
        doExternalAction { success ->
            if (success) {

                UserManager.earn(
                    type = type,
                    metadata = metadata(),
                    success = {
                        if (success) navigationHook.dismissAllowingStateLoss()
                        else showError()
                    }
                )

            } else {
                showError()
            }
        }

    }

    /**
     * Only EMAIL and BIRTHDAY carry metadata; other types send null.
     */
    fun metadata(): EarnLoyaltyMetadata? = when (type) {
        EarnLoyaltyType.EMAIL -> EarnLoyaltyMetadata(
            email = Input.optional(email)
        )
        EarnLoyaltyType.BIRTHDAY -> EarnLoyaltyMetadata(
            birthday = Input.optional("0000-${String.format(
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

    fun update() {
        ui.earnActionWrapper.alpha = if (isValid()) 1f else 0.5f
        // A birthday of March 7 shows as "March, 7"; with no selection the field is cleared.
        ui.earnBirthdayEditText.setText(selectedBirthday?.time?.format("MMMM, d"))
    }
}
