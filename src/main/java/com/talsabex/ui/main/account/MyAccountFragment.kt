package com.talsabex.ui.main.account

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Only stops change animations on item updates; animators that aren't SimpleItemAnimator are left
 * untouched.
 */
fun RecyclerView.disableItemAnimator() {
    itemAnimator.apply {
        if (this is SimpleItemAnimator) supportsChangeAnimations = false
    }
}
