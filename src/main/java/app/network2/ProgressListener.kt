package app.network2

/**
 * Handed to createClient by the callers that upload a file.
 */
interface ProgressListener
