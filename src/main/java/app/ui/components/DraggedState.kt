package app.ui.components

/**
 * The two resting places of a [DraggableItem]: fully shown, or dragged aside to show its buttons.
 */
enum class DraggedState {
    Full,
    Buttons,
}
