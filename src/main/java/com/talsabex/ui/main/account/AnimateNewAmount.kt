package com.talsabex.ui.main.account

/** Asks the UI to animate the displayed value to [amount]. */
data class AnimateNewAmount(val amount: Int)
