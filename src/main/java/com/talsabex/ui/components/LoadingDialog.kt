package com.talsabex.ui.components

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.talsabex.R
import com.talsabex.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) :
    Dialog(context, R.style.LoadingDialog) {

    val binding = DialogLoadingBinding.inflate(layoutInflater)

    private var compositionListener: LottieOnCompositionLoadedListener? = null

    /**
     * Left empty so back never dismisses the loading dialog.
     */
    override fun onBackPressed() {
    }

    init {
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.attributes?.let { attributes ->
            attributes.gravity = Gravity.CENTER
            // Clears only the blur bit and keeps the other window flags.
            attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
            window?.attributes = attributes
        }
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setOnShowListener {
            randomizeStart()
        }
        // Fades out on dismiss; the alpha is restored to 1 on the next show.
        setOnDismissListener { binding.lottieAnimationView.animate().alpha(0f).setDuration(400) }
    }

    private fun randomizeStart() {
        compositionListener?.let { binding.lottieAnimationView.removeLottieOnCompositionLoadedListener(it) }
        val listener = LottieOnCompositionLoadedListener { composition ->
            // Lets randomize the start point of the animation so that
            // we can see different walking animations each time the loading appears
            val fullDuration = composition.duration.toLong()
            val randomDuration = (0L..fullDuration).random()
            // Start the animation on 2000 ms multiples of the sprites
            // This keeps playing card animations from jumping in between frames and makes them look more smooth
            val playbackLength = ((randomDuration.toDouble() / 2000).toInt() * 2000).toFloat() / fullDuration

            binding.lottieAnimationView.repeatMode = LottieDrawable.RESTART
            binding.lottieAnimationView.speed = 1.3f
            binding.lottieAnimationView.playAnimation()
            binding.lottieAnimationView.progress = playbackLength
            binding.lottieAnimationView.animate().alpha(1f).setDuration(200)
        }
        compositionListener = listener
        binding.lottieAnimationView.addLottieOnCompositionLoadedListener(listener)
    }
}
