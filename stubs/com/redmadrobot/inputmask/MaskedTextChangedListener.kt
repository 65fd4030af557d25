// Stand-in for input-mask-android's MaskedTextChangedListener (com.redmadrobot:input-mask-android, which the
// registry does not serve). Only the members the app calls. A mask is literal text with digit slots in brackets,
// "+1 ([000]) [000]-[0000]": the field's digits (after the mask's own leading literal digits) are laid into the
// slots, the field shows the formatted text, and the listener gets the slot digits and whether every slot is filled.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

open class MaskedTextChangedListener(
    format: String,
    private val field: EditText,
    private val valueListener: ValueListener?,
) : TextWatcher, View.OnFocusChangeListener {

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String)
    }

    /** The mask as parts: a literal string, or null for one digit slot. */
    private val parts: List<String?> = buildList {
        var inSlot = false
        val literal = StringBuilder()
        for (c in format) {
            when {
                c == '[' -> { if (literal.isNotEmpty()) add(literal.toString()); literal.clear(); inSlot = true }
                c == ']' -> inSlot = false
                inSlot -> add(null)
                else -> literal.append(c)
            }
        }
        if (literal.isNotEmpty()) add(literal.toString())
    }
    private val slots = parts.count { it == null }
    private val prefixDigits = (parts.firstOrNull() ?: "").filter { it.isDigit() }
    private var editing = false

    /** The mask with each slot shown as 0, e.g. "+1 (000) 000-0000". */
    fun placeholder(): String = parts.joinToString("") { it ?: "0" }

    private fun format(digits: String): String {
        val out = StringBuilder()
        var next = 0
        for (part in parts) {
            if (part == null) {
                if (next >= digits.length) break
                out.append(digits[next++])
            } else {
                // A literal is shown once a digit follows it (or, for the leading one, as soon as anything is typed).
                if (next >= digits.length && out.isNotEmpty()) break
                out.append(part)
            }
        }
        return out.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        var digits = s.filter { it.isDigit() }.toString()
        if (prefixDigits.isNotEmpty() && digits.startsWith(prefixDigits) && s.startsWith(parts.first() ?: "")) {
            digits = digits.removePrefix(prefixDigits)
        }
        digits = digits.take(slots)
        val text = if (digits.isEmpty()) "" else format(digits)
        if (text != s.toString()) {
            editing = true
            s.replace(0, s.length, text)
            editing = false
        }
        valueListener?.onTextChanged(digits.length == slots, digits)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && field.text.isEmpty()) field.setSelection(0)
    }
}
