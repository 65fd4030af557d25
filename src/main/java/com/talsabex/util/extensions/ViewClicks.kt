package com.talsabex.util.extensions

import android.view.View

/** Runs [action] on each tap of this view (the older screens' `view.onClick { }`). */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
