/*
 * Modifier analytics constants; each passes its modifier_-prefixed log name to the constructor,
 * satisfying LoggableEvent.
 */
package com.talsabex.events.analytics

enum class ModifierEvent(override val eventName: String) : LoggableEvent {

    SelectedFlavor("modifier_selected_flavor"),
    RemovedFlavor("modifier_removed_flavor"),
    AddFlavorsToBag("modifier_add_to_bag"),
    SelectedGiftWrap("modifier_selected_gift_wrap"),
    SkipGiftWrap("modifier_skip_gift_wrap")
}
