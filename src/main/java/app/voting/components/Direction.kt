package app.voting.components

/**
 * Which way a winner's cookie image faces; winners alternate LEFT and RIGHT by position.
 */
enum class Direction { LEFT, RIGHT }
