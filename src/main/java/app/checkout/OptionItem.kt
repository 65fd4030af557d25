/*
 * Holds an option's label, icon and badge; assigning a label removes a leading four-dot prefix.
 */
package app.checkout

import android.graphics.drawable.Drawable

class OptionItem(
    label: String?,
    val icon: Drawable? = null,
    val badge: Int? = null,
) {
    var label: String? = label
        set(value) {
            field = value?.removePrefix("····")
        }

    /**
     * A property initializer bypasses the setter, so this assignment runs it once; a null label
     * stays null.
     */
    init {
        this.label = label
    }
}
