/*
 * Returns current epoch milliseconds; a time format is created lazily on first access.
 */
package app.time

private val timeFormat by lazy(TimeFormatFactory)

internal fun nowMillis(): Long = System.currentTimeMillis()
