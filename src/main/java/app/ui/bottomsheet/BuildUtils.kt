package app.ui.bottomsheet

import android.os.Build

object BuildUtils {
    /** True when the device runs the given API level or a later one. */
    fun isSdkAtLeast(sdkInt: Int): Boolean = Build.VERSION.SDK_INT >= sdkInt
}
