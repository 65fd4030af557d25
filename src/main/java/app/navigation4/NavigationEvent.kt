package app.navigation4

/** Posted on the EventBus to ask the main screen to open [destination]. */
data class NavigationEvent(val destination: AppDestination)
