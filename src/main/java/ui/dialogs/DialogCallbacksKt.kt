/*
 * Calls each callback in list order with the same dialog; an empty list does nothing.
 */
package ui.dialogs

import dialogs.DialogHolder

fun List<(DialogHolder) -> Unit>.invokeAll(dialog: DialogHolder) {
    forEach {
        it.invoke(
            dialog
        )
    }
}
