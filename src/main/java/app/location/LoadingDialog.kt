/*
 * Shows a full-screen, title-less dialog holding a Lottie animation that fades in when shown and
 * fades out on dismissal. Showing the dialog registers a composition-loaded listener, which then
 * plays the animation on repeat at 1.3x speed from a random point. Dismissing only animates the
 * view's alpha toward zero.
 */
package app.location

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.airbnb.lottie.LottieComposition
import com.talsabex.R
import com.talsabex.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {
    private val binding: DialogLoadingBinding = DialogLoadingBinding.inflate(layoutInflater)

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.apply {
            // Clears the blur-behind bit and keeps every other window flag as it was.
            attributes = attributes?.apply {
                gravity = Gravity.CENTER
                flags = flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
            }
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
        setOnShowListener { onShow(it) }
        setOnDismissListener { onDismiss(it) }
    }

    private fun onShow(dialog: DialogInterface) {
        startAnimation()
    }

    private fun onDismiss(dialog: DialogInterface) {
        binding.lottieAnimationView.animate().alpha(0f).setDuration(400)
    }

    private fun startAnimation() {
        binding.lottieAnimationView.addLottieOnCompositionLoadedListener(::updateProgress)
    }

    /**
     * Example: a 5000 ms composition and a random pick of 4321 snap down to 4000, which gives a
     * progress of 0.8.
     */
    private fun updateProgress(composition: LottieComposition) {
        val totalDuration = composition.duration.toLong()

        // Start at a random point, snapped down to a multiple of 2000
        val randomProgress = (0..totalDuration).random().let {
            (it / 2000.0).toInt() * 2000
        }.let {
            it.toFloat() / totalDuration
        }

        binding.lottieAnimationView.repeatMode = ValueAnimator.RESTART
        binding.lottieAnimationView.speed = 1.3f
        binding.lottieAnimationView.playAnimation()
        // Set after playAnimation, so the running animation jumps to the random point.
        binding.lottieAnimationView.progress = randomProgress
        // Fades the view back in, which reverses the fade-out started on dismissal.
        binding.lottieAnimationView.animate().alpha(1f).setDuration(200)
    }

    // Back presses are ignored so the dialog cannot be cancelled by the user
    override fun onBackPressed() {
    }
}
