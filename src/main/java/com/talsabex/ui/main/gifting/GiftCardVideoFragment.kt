/*
 * Plays a video from a URL, with a play/pause toggle and a close button, meant to be shown in a
 * bottom sheet. The companion builds the fragment, wraps it and sets the fragment's dismiss lambda
 * to close that wrapper. One lazily built player serves the whole fragment: onViewCreated loads it
 * paused, a listener keeps the button icon in step, onDestroyView stops it and onDestroy releases
 * it.
 */
package com.talsabex.ui.main.gifting

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.talsabex.R
import com.talsabex.databinding.GiftCardVideoFragmentBinding
import com.talsabex.ui.components.BaseFragment
import com.talsabex.ui.components.BottomSheetConfig
import com.talsabex.ui.components.BottomSheetFragmentWrapper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class GiftCardVideoFragment(val videoUrl: String) :
    BaseFragment<GiftCardVideoFragmentBinding>(GiftCardVideoFragmentBinding::inflate) {

    /**
     * First touched in onViewCreated, where requireContext has an attached context; it outlives
     * each view and is released only in onDestroy.
     */
    private val player by lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }

    /**
     * A no-op until asBottomSheet replaces it, so close does nothing on a fragment built any other
     * way.
     */
    var dismiss = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
        player.setMediaItem(mediaItem)
        // Preparing and then pausing loads the media without starting it, so playback waits for
        // the button.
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

        ui.closeButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A property initializer, so it already exists when onViewCreated registers it.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            super.onPlaybackStateChanged(state)
            // Rewind to the start and stop once playback has finished
            if (state == Player.STATE_ENDED) {
                player.seekTo(0)
                player.pause()
            }
            // Runs on every state change, including after the rewind above, so the icon follows
            // state changes made outside the button.
            ui.playPlayerButton.setImageResource(
                if (player.isPlaying) R.drawable.ic_white_pause_icon
                else R.drawable.ic_white_play_icon
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player.removeListener(listener)
        // Stopped with the view; onViewCreated prepares it again if the view is recreated.
        player.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    companion object {
        fun asBottomSheet(parentFragmentManager: FragmentManager, videoUrl: String) {
            val videoFragment = GiftCardVideoFragment(videoUrl)
            val wrapper = BottomSheetFragmentWrapper.newInstance(
                videoFragment,
                BottomSheetConfig(
                    -1,
                    false,
                )
            )
            wrapper.isCancelable = true
            wrapper.view?.setBackgroundColor(Color.WHITE)

            // Set before show, so close works as soon as the sheet appears.
            videoFragment.dismiss = { wrapper.dismiss() }
            wrapper.show(parentFragmentManager, "GiftCardVideoFragment")
        }
    }
}
