/*
 * Triggers a short vibration only when the styled attribute enables it and the app holds the
 * VIBRATE permission; the attribute defaults to on when absent.
 */
package app.ui.support

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.TypedArray
import android.os.Vibrator
import androidx.core.content.ContextCompat
import picker.ResourceIds

class VibrationHelper(private val context: Context, typedArray: TypedArray) {

    private val vibrateEnabled = typedArray.getBoolean(ResourceIds.vibrationEnabled, true)
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /**
     * Checked on every call rather than once, so a change in permission takes effect without
     * rebuilding the helper.
     */
    private fun hasVibratePermission() = ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PERMISSION_GRANTED

    fun vibrate() {
        if (vibrateEnabled && hasVibratePermission()) {
            vibrator.vibrate(VIBRATION_DURATION_MS);
        }
    }

    private companion object {
        private const val VIBRATION_DURATION_MS = 15L
    }
}
