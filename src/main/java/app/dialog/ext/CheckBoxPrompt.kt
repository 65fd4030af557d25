/*
 * Returns the holder dialog's check-box prompt, throwing IllegalStateException when no buttons
 * layout is attached.
 */
package app.dialog.ext

import android.widget.CheckBox
import app.dialog.DialogHolder

fun DialogHolder.getCheckBoxPrompt(): CheckBox {
    return dialog().buttonsLayout?.checkBoxPrompt
            ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
}
