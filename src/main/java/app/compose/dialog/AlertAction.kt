package app.compose.dialog

/** What closed an AlertDialog: its confirm button or a dismiss (back press). */
enum class AlertAction {
    CONFIRM,
    DISMISS,
}
