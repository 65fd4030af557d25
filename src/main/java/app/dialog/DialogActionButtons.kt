/*
 * Adds a MaterialDialog extension that looks up an action button by WhichButton.
 */
@file:JvmName("DialogActionButtons")

package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton

/**
 * Throws IllegalStateException when the button lookup yields null.
 */
fun MaterialDialog.getActionButton(which: WhichButton): DialogActionButton =
    view.buttonsLayout?.actionButtons?.get(which.index)
        ?: error("The dialog does not have an attached buttons layout.")
