/*
 * Shows the capture-order fragment and hands the outcome back to the caller as an activity result.
 * Back presses are ignored, so the screen is closed through the two dismiss methods.
 */
package com.talsabex.ui.main.order.capture

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talsabex.R

class CaptureOrderActivity : AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_capture)

        // Skipped on recreation, when the fragment manager restores the fragment itself; adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val captureOrderFragment = CaptureOrderFragment()
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, captureOrderFragment, "CaptureOrderFragment")
                    .commit()
        }
    }
    
    override fun onBackPressed() {
        // Do nothing
    }

    fun dismissFromSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    fun dismissFromError() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
