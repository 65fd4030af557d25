package app.update

/**
 * What the app knows about its version: not yet asked, current, or too old to go on (the backend's
 * config says a new version is required).
 */
enum class UpdateStatus {
    NOT_CHECKED,
    UP_TO_DATE,
    UPDATE_REQUIRED
}
