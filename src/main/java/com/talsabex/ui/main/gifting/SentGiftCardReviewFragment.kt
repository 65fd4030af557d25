/*
 * Shows a review screen for a sent digital gift card, decoded from a JSON string argument, and
 * fills in the sender, date, amount, message and an optional video. An ExoPlayer is built lazily,
 * only when a video URL is present. A play button and a state listener keep the play or pause icon
 * in step with playback. The listener is detached in onDestroyView and the player is released in
 * onDestroy, both guarded so cleanup never builds a player that was never used. Whether
 * navigationHook was set decides the enter transitions, whether the done action shows, and how the
 * send-gift action closes the screen.
 */
package com.talsabex.ui.main.gifting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.afollestad.materialdialogs.MaterialDialog
import com.talsabex.R
import com.talsabex.databinding.SentGiftCardReviewFragmentBinding
import com.talsabex.managers.GsonManager
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.ChildNavFragment
import com.talsabex.ui.components.LoadingDialog
import com.talsabex.ui.components.NavigationHook
import com.talsabex.ui.main.NavigationEvent
import com.talsabex.util.DownloadManager
import com.talsabex.util.extensions.*
import com.talsabex.extensions.format
import com.talsabex.extensions.parseISO
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.pos.fragment.SentDigitalGiftCard
import org.greenrobot.eventbus.EventBus
import java.util.Date

class SentGiftCardReviewFragment : BaseFragment<SentGiftCardReviewFragmentBinding>(
    SentGiftCardReviewFragmentBinding::inflate
), ChildNavFragment {

    override val fragment: Fragment get() = this
    override lateinit var navigationHook: NavigationHook
    /**
     * Decoded on first access from the "sentDigitalGiftCardJson" argument. Gson returns null for a
     * missing argument, so the !! throws instead of handing back a null card.
     */
    val sentDigitalGiftCard: SentDigitalGiftCard by lazy {
        GsonManager.gson.fromJson(
            arguments?.getString("sentDigitalGiftCardJson"),
            SentDigitalGiftCard::class.java
        )!!
    }
    /**
     * Kept as a Lazy object, not only as a delegate, so that the teardown methods can call
     * isInitialized and skip building a player just to clean it up.
     */
    private val playerDelegate = lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }
    internal val player: SimpleExoPlayer by playerDelegate
    /**
     * Created on the first save for the card's video URL. If this is null, saveVideo starts no
     * download.
     */
    private val downloadManager: DownloadManager? by lazy {
        DownloadManager.from(
            requireContext(),
            this,
            sentDigitalGiftCard.videoUrl
        )
    }
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    private val listener = object : Player.Listener {
        // On STATE_ENDED the player rewinds and pauses, so the next tap replays from the start.
        // The icon is refreshed on every state change because playback can stop without the button
        // being tapped.
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            if (state == Player.STATE_ENDED) {
                player.seekTo(0)
                player.pause()
            }
            ui.playPlayerButton.setImageResource(if (player.isPlaying) R.drawable.ic_white_pause_icon else R.drawable.ic_white_play_icon)
        }
    }

    /**
     * Reads the dialog's own state. The setter only shows or dismisses while isFragmentUIActive,
     * so a download callback that arrives after the view is gone leaves the dialog alone.
     */
    private var loading: Boolean
        get() = loadingDialog.isShowing
        set(value) {
            if (value && isFragmentUIActive) {
                loadingDialog.show()
            } else if (isFragmentUIActive) {
                loadingDialog.dismiss()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared element transitions are only inflated when a navigationHook was assigned before
        // onCreate. Otherwise the default transitions apply.
        if (this::navigationHook.isInitialized) {
            context?.let {
                sharedElementEnterTransition = TransitionInflater.from(it)
                    .inflateTransition(R.transition.image_shared_element_transition)
                sharedElementReturnTransition = TransitionInflater.from(it)
                    .inflateTransition(R.transition.image_shared_element_transition)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup UI
        sentDigitalGiftCard.senderBusinessImageUrl?.let {
            // Shown with outline clipping only when senderBusinessImageUrl is non-null. Otherwise
            // the view is set to gone.
            ui.businessImageView.setImage(sentDigitalGiftCard.senderBusinessImageUrl, 500)
            ui.businessImageView.isVisible = true
            ui.businessImageView.clipToOutline = true
        } ?: run {
            ui.businessImageView.isVisible = false
        }
        // A non-null business name selects the title string that includes both sender and
        // business. Otherwise the title names only the sender.
        ui.titleTextView.text = sentDigitalGiftCard.senderBusinessName?.let {
            getString(R.string.gifting_sent_title_with_business, sentDigitalGiftCard.senderName, sentDigitalGiftCard.senderBusinessName)
        } ?: getString(R.string.gifting_sent_title, sentDigitalGiftCard.senderName)
        // A missing delivery date falls back to the current date. The pattern gives the full
        // weekday, the month name, the day and a four-digit year.
        ui.subtitleTextView.text = (sentDigitalGiftCard.deliveryDate?.parseISO() ?: Date()).format("EEEE, MMMM d, yyyy")
        ui.giftCardImageView.setImageUrl(ui.giftCardImageView.context, sentDigitalGiftCard.digitalGiftCard?.image, ImageWidthConst.LARGE)
        ui.giftCardImageView.clipToOutline = true
        // The amount is converted once and reused for both the amount label and the info sentence.
        val money = sentDigitalGiftCard.amount.money(sentDigitalGiftCard.currency)
        ui.giftCardAmountTextView.text = money.formattedAmount(requireContext())
        ui.infoTextView.text = getString(R.string.gifting_sent_info, money.formattedAmount(requireContext()))
        ui.textMessageTextView.text = sentDigitalGiftCard.message
        ui.textMessageTextView.isVisible = !sentDigitalGiftCard.message.isNullOrEmpty()
        ui.saveVideoTextView.text = getString(R.string.gifting_save_video)
        // Both the player area and the save action are hidden when videoUrl is null or empty.
        ui.videoMessageWrapper.isVisible = !sentDigitalGiftCard.videoUrl.isNullOrEmpty()
        ui.saveVideoWrapper.isVisible = !sentDigitalGiftCard.videoUrl.isNullOrEmpty()
        // ExoPlayer
        sentDigitalGiftCard.videoUrl?.let {
            // The player is prepared and then paused, so media loads but playback waits for a tap.
            // The listener is attached afterwards.
            player.setMediaItem(MediaItem.fromUri(Uri.parse(it)))
            player.prepare()
            player.pause()
            player.addListener(listener)
            ui.playerView.player = player
            ui.playPlayerButton.setImageResource(R.drawable.ic_white_play_icon)
            ui.playPlayerButton.setOnClickListener {
                if (player.isPlaying) {
                    player.pause()
                    ui.playPlayerButton.setImageResource(R.drawable.ic_white_play_icon)
                } else {
                    player.play()
                    ui.playPlayerButton.setImageResource(R.drawable.ic_white_pause_icon)
                }
            }
        }
        // Actions
        ui.saveVideoTextView.setOnClickListener {
            // Does nothing when the card has no video URL.
            sentDigitalGiftCard.videoUrl?.let { saveVideo() }
        }
        ui.sendReplyWrapper.isVisible = true
        ui.sendReplyWrapper.setOnClickListener {
            // Opens an SMS composer with no recipient and a prefilled reply body.
            composeMmsMessage("", getString(R.string.gifting_send_reply_message))
        }
        ui.sendGiftWrapper.setOnClickListener {
            // With a navigationHook the host is dismissed; without one the nav back stack pops. In
            // both cases a NavigationEvent for gifts_item then goes out on the default EventBus.
            if (this::navigationHook.isInitialized) {
                navigationHook.dismiss()
            } else {
                findNavController().popBackStack()
            }
            EventBus.getDefault().post(NavigationEvent(R.id.gifts_item))
        }
        // The done handler calls navigationHook.dismiss without checking it, and relies on this
        // visibility rule to stay reachable only when the hook is set.
        ui.doneWrapper.isVisible = this::navigationHook.isInitialized
        ui.doneWrapper.setOnClickListener {
            navigationHook.dismiss()
            EventBus.getDefault().post(NavigationEvent(R.id.rewards_item))
        }
        // Shared element transitions
        ViewCompat.setTransitionName(ui.giftCardImageView, "giftCardImageView-${sentDigitalGiftCard.digitalGiftCard?.image}")
        // Transition names append the card image URL to a fixed prefix. A null image yields names
        // ending in "null".
        ViewCompat.setTransitionName(ui.cardView, "cardView-${sentDigitalGiftCard.digitalGiftCard?.image}")
        // The enter transition waits for layout. If the view is already laid out it starts at
        // once. Otherwise a one-shot layout listener removes itself and then starts it, so the
        // shared elements animate against measured views.
        postponeEnterTransition()
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            startPostponedEnterTransition()
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)
                    startPostponedEnterTransition()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener writes to ui views, so it is detached with the view. The player itself
        // survives until onDestroy.
        if (playerDelegate.isInitialized()) player.removeListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released only when the fragment itself is destroyed, which frees the player's resources.
        if (playerDelegate.isInitialized()) player.release()
    }

    internal fun saveVideo() {
        loading = true
        // The first callback shows the failure dialog, the second is left empty, and the trailing
        // lambda shows success. Both outcomes clear loading before opening their dialog.
        downloadManager?.downloadVideo({
            loading = false
            MaterialDialog(requireContext()).apply {
                title(text = getString(R.string.uh_oh))
                message(text = getString(R.string.gifting_video_failed_to_save))
                positiveButton(text = getString(android.R.string.ok))
                show()
            }
        }, {}) {
            loading = false
            MaterialDialog(requireContext()).apply {
                title(text = getString(R.string.success))
                message(text = getString(R.string.gifting_video_saved))
                show()
            }
        }
    }

    /**
     * Builds an sms: URI from phone, so an empty phone opens the composer without a recipient.
     * resolveActivity makes startActivity run only when some app handles the intent; otherwise
     * nothing happens.
     */
    internal fun composeMmsMessage(phone: String, message: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("sms:${phone}")
            putExtra("sms_body", message)
            resolveActivity(requireActivity().packageManager)?.let { startActivity(this) }
        }
    }
}
