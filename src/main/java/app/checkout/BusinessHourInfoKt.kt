/*
 * Expands business hours into time windows and returns the first window marked available, or null
 * if none is.
 */
package app.checkout

fun BusinessHourInfo.generateTimeChunks(): List<TimeWindow> =
	TimeWindow.fromBusinessHours(this)

fun BusinessHourInfo.findAvailableChunk(): TimeWindow? {
	return this.generateTimeChunks().firstOrNull { chunk -> chunk.isAvailable }
}
