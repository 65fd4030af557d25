package com.talsabex.util.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/** Calls onTextChanged on every text change; returns the watcher so it can be removed. */
fun TextView.addTextWatcher(onTextChanged: (CharSequence?, Int, Int, Int) -> Unit): TextWatcher {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onTextChanged(s, start, before, count)
        override fun afterTextChanged(s: Editable?) = Unit
    }
    addTextChangedListener(watcher)
    return watcher
}
