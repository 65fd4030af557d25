/*
 * Shows who sent a digital gift card, reveals the card through a tap-started animation, then hands
 * the card on to a review screen. onViewCreated fills in the sender text and image, hides the card
 * views and wires the listeners: the update listener shows the card only past the animation's
 * halfway point, and the end listener calls next. next serializes the card to JSON for
 * SentGiftCardReviewFragment's arguments and passes the card and image views to navigationHook,
 * which must be set before the animation ends.
 */
package com.talsabex.ui.main.gifting

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.talsabex.R
import com.talsabex.databinding.AcceptGiftCardDialogBinding
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.NavigationHook
import com.talsabex.util.extensions.ImageWidthConst
import com.talsabex.util.extensions.setImageUrl
import com.talsabex.util.extensions.toJson
import com.pos.fragment.SentDigitalGiftCard
import kotlin.collections.mapOf

class AcceptGiftCardDialog(
    val sentDigitalGiftCard: SentDigitalGiftCard? = null
) : BaseFragment<AcceptGiftCardDialogBinding>(AcceptGiftCardDialogBinding::inflate),
    ChildNavFragment {

    override lateinit var navigationHook: NavigationHook
    override val fragment: Fragment = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system without its card: its dialog closes itself, so there is nothing to show.
        if (sentDigitalGiftCard == null) return

        ui.whoSentTextView.text = getString(R.string.gifting_who_sent, sentDigitalGiftCard.senderName)
        ui.giftCardImageView.setImageUrl(ui.giftCardImageView.context, sentDigitalGiftCard.digitalGiftCard?.image, ImageWidthConst.MEDIUM)
        ui.giftCardImageView.clipToOutline = true

        // Taps while the animation is playing are ignored, so a second tap cannot restart the
        // reveal midway.
        ui.lottieAnimationView.setOnClickListener {
            if (!ui.lottieAnimationView.isAnimating)
                ui.lottieAnimationView.playAnimation()
        }

        ui.lottieAnimationView.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                next()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        ui.lottieAnimationView.addAnimatorUpdateListener {
            // The card stays hidden for the first half of the animation and is fully shown after
            // it; for example, fraction 0.4 gives alpha 0 and fraction 0.6 gives alpha 1.
            if (it.animatedFraction > 0.5)
            {
                ui.cardView.alpha = 1f
                ui.giftCardImageView.alpha = 1f
            }
            else
            {
                ui.cardView.alpha = 0f
                ui.giftCardImageView.alpha = 0f
            }
        }
        // Both views start hidden so the card does not appear before the first animation frame.
        ui.cardView.alpha = 0f
        ui.giftCardImageView.alpha = 0f

        // These names are built from the image URL and match the keys of the view map that next
        // passes, so both must keep the same format.
        ViewCompat.setTransitionName(ui.giftCardImageView, "giftCardImageView-${sentDigitalGiftCard?.digitalGiftCard?.image}")
        ViewCompat.setTransitionName(ui.cardView, "cardView-${sentDigitalGiftCard?.digitalGiftCard?.image}")
    }

    fun next() {
        navigationHook.addChild(SentGiftCardReviewFragment().apply {
            arguments = bundleOf(
                "sentDigitalGiftCardJson" to this@AcceptGiftCardDialog.sentDigitalGiftCard?.toJson()
            )
        }, mapOf(
                Pair("cardView-${sentDigitalGiftCard?.digitalGiftCard?.image}", ui.cardView),
                Pair("giftCardImageView-${sentDigitalGiftCard?.digitalGiftCard?.image}", ui.giftCardImageView)
            ))
    }
}
