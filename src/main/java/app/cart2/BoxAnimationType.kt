package app.cart2

/** The party box's extra steps: its two boxes merge, then the box is wrapped. */
enum class BoxAnimationType {
    NOT_ACTIVE,
    MERGE_BOXES,
    WRAP
}
