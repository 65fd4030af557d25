package com.talsabex.util.extensions

import androidx.lifecycle.MutableLiveData

/** Sets [initialValue] as the current value and returns the same LiveData. */
fun <T> MutableLiveData<T>.default(initialValue: T): MutableLiveData<T> = apply { value = initialValue }

/** Zero when null. */
fun Int?.default(): Int = this ?: 0

/** The value computed by [fallback] when null. */
fun <T : Any> T?.default(fallback: () -> T): T = this ?: fallback()
