/*
 * Shows the account card enlarged with its balance and QR image, entered from the account list
 * through shared-element transitions. The account is read once from UserManager when the fragment
 * is constructed, not when it is shown. Without an account the screen navigates straight back.
 * Tapping the card also goes back, and the info button opens the loyalty summary.
 */
package com.talsabex.ui.main.account

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.talsabex.R
import com.talsabex.databinding.MyAccountQrCodeFragmentBinding
import com.talsabex.extensions.money
import com.talsabex.extensions.setImage
import com.talsabex.managers.UserManager
import com.talsabex.ui.components.LoadingFragment

class MyAccountQRCodeFragment : LoadingFragment<MyAccountQrCodeFragmentBinding>(MyAccountQrCodeFragmentBinding::inflate) {

    /**
     * Taken once, when the fragment is constructed, so later changes in UserManager are not shown.
     * Being a val also lets the null check below smart-cast it.
     */
    val userAccount = UserManager.userAccount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions use the same 120 ms move as the account list's return transition, so
        // the card animates the same way in and out.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
                ?.setDuration(120L)
        sharedElementReturnTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
                ?.setDuration(120L)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the null check, so the tap handler exists even on the path that leaves at
        // once.
        requireView().findViewById<View>(R.id.talsabexCardWrapper).setOnClickListener { findNavController().navigateUp() }

        // Without an account there is nothing to show, so it goes back before binding. This return
        // also skips postponing the enter transition.
        if (userAccount == null) {
            findNavController().navigateUp()
            return
        }

        // The balance is formatted with the account's own currency.
        requireView().findViewById<TextView>(R.id.cardAmountTextView).text = userAccount.balance.money(userAccount.currency).formattedAmount()

        requireView().findViewById<ImageView>(R.id.qrCodeImageView).setImage(userAccount.qrCodeUrl?.url)

        requireView().findViewById<ImageButton>(R.id.accountInfoButton).setOnClickListener { findNavController().navigate(MyAccountQRCodeFragmentDirections.actionMyAccountQRCodeFragmentToLoyaltyProgramSummaryFragment()) }

        // Postponed only after the views are bound, so the shared elements carry their final
        // content. As on the account screen, the transition starts at once if the view is already
        // laid out, or else after the first layout.
        postponeEnterTransition()
        // Start the postponed transition once the view has been laid out
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            startPostponedEnterTransition()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed on its first call, so the transition is started only once.
                    view.removeOnLayoutChangeListener(this)
                    startPostponedEnterTransition()
                }
            })
        }
    }
}
