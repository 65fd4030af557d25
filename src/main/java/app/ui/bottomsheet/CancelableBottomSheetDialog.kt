/*
 * Shows caller content in a bottom sheet inside a full-screen dialog and links the dialog's cancel
 * rules to that sheet. Each setContentView overload passes through createContentLayout. That
 * method inflates the container, creates the sheet behavior and registers the state callback. It
 * also wires the outside-tap, accessibility and touch handlers. The cancelable field is shared:
 * setCancelable pushes it to the behavior, the outside-tap check and the accessibility delegate
 * read it, and the callback cancels the dialog once the sheet reports the hidden state. onStart
 * affects the sheet only if setContentView ran first.
 */
package app.ui.bottomsheet

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CancelableBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0,
) : AppCompatDialog(context, themeResId) {
    /**
     * Stays null until a setContentView overload runs, and each later call replaces it with the
     * behavior of the newly inflated sheet.
     */
    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Becomes true after setCanceledOnTouchOutside or the first shouldCloseOnTouchOutside call.
     * After that, canceledOnTouchOutside is returned without being worked out again.
     */
    private var closeOnTouchOutsideResolved: Boolean = false
    /**
     * Mirrors the last value given to setCancelable, so the behavior and the handlers can read it.
     */
    private var cancelable: Boolean = true
    private var canceledOnTouchOutside: Boolean = true
    private val bottomSheetCallback = BottomSheetStateCallback()

    init {
        supportRequestWindowFeature(1)
    }

    override fun setContentView(layoutResId: Int) {
        super.setContentView(createContentLayout(layoutResId, content = null, params = null))
    }

    /**
     * A layout id of 0 tells createContentLayout to use the given view and not inflate anything.
     */
    override fun setContentView(view: View) {
        super.setContentView(createContentLayout(layoutResId = 0, content = view, params = null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(createContentLayout(layoutResId = 0, content = view, params = params))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let { dialogWindow ->
            if (BuildUtils.isAtLeast(Build.VERSION_CODES.LOLLIPOP)) {
                @Suppress("DEPRECATION")
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            // Stretches the window to the full screen, so the coordinator and its touch_outside
            // view span the whole display.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // Collapsed state
        sheetBehavior?.Y0(4)
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Forwards to the behavior only on a real change, so repeated calls with the same value
        // leave it untouched.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable
            sheetBehavior?.Q0(cancelable)
        }
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Turning on outside-touch cancel also makes the dialog cancelable. For example,
        // setCancelable(false) followed by setCanceledOnTouchOutside(true) leaves the field true.
        if (cancel && !cancelable) {
            cancelable = true
        }
        canceledOnTouchOutside = cancel
        closeOnTouchOutsideResolved = true
    }

    /**
     * Without an explicit setting, the result is true when BuildUtils.isAtLeast accepts HONEYCOMB.
     * Otherwise it is read from the theme's windowCloseOnTouchOutside, with true as the default.
     * The result is then cached.
     */
    private fun shouldCloseOnTouchOutside(): Boolean {
        if (!closeOnTouchOutsideResolved) {
            if (BuildUtils.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
                canceledOnTouchOutside = true
            } else {
                val touchOutsideTypedArray = context.obtainStyledAttributes(
                    intArrayOf(android.R.attr.windowCloseOnTouchOutside)
                )
                canceledOnTouchOutside = touchOutsideTypedArray.getBoolean(0, true)
                // A TypedArray must be recycled after it is read.
                touchOutsideTypedArray.recycle()
            }
            closeOnTouchOutsideResolved = true
        }
        return canceledOnTouchOutside
    }

    private fun createContentLayout(
        @LayoutRes layoutResId: Int,
        content: View?,
        params: ViewGroup.LayoutParams?,
    ): View {
        val container = View.inflate(context, R.layout.cancelable_bottom_sheet_dialog, null)
        val coordinatorLayout = container.findViewById<CoordinatorLayout>(R.id.coordinator)
        // An explicit view wins over a layout id. Inflating against the coordinator without
        // attaching gives the view matching layout params. If neither is given, contentView is
        // null.
        val contentView = content ?: if (layoutResId != 0) {
            layoutInflater.inflate(layoutResId, coordinatorLayout, false)
        } else {
            null
        }
        val bottomSheet = coordinatorLayout.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // A new behavior is taken from this sheet on every call, and the callback and the current
        // cancelable value are applied to it.
        sheetBehavior = BottomSheetBehavior.from(bottomSheet).also {
            it.K0(bottomSheetCallback)
            it.Q0(cancelable)
        }
        if (params == null) {
            bottomSheet.addView(contentView)
        } else {
            bottomSheet.addView(contentView, params)
        }
        coordinatorLayout.findViewById<View>(R.id.touch_outside).setOnClickListener {
            onOutsideClick(this, it)
        }
        ViewCompat.setAccessibilityDelegate(bottomSheet, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Reads cancelable each time node info is built, so the dismiss action follows the
                // current value.
                if (isCancelable(this@CancelableBottomSheetDialog)) {
                    // Dismiss action
                    info.a(1048576)
                    info.n0(true)
                } else {
                    info.n0(false)
                }
            }
        })
        bottomSheet.setOnTouchListener { view, event -> consumeTouch(view, event) }
        return container
    }

    private inner class BottomSheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Hidden state
            if (newState == 5) {
                // Cancelling here lets a swipe that hides the sheet close the dialog.
                cancel()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    companion object {
        @JvmStatic
        private fun isCancelable(dialog: CancelableBottomSheetDialog): Boolean {
            return dialog.cancelable
        }

        @JvmStatic
        private fun onOutsideClick(dialog: CancelableBottomSheetDialog, view: View) {
            // shouldCloseOnTouchOutside comes last, so the theme lookup runs only for a cancelable
            // dialog that is showing.
            if (dialog.cancelable && dialog.isShowing && dialog.shouldCloseOnTouchOutside()) {
                dialog.cancel()
            }
        }

        @JvmStatic
        private fun consumeTouch(view: View, event: MotionEvent): Boolean {
            // Consumes every touch on the sheet, so taps inside it are not passed on to the
            // touch_outside view beneath.
            return true
        }
    }
}
