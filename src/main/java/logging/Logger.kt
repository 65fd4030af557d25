package logging

import timber.log.Timber

/**
 * The app's log: every call goes to Timber, whose trees (planted at start) decide where it ends up.
 */
object Logger {
    val instance: Logger get() = this

    fun log(message: String) = Timber.i(message)

    fun debug(message: String) = Timber.d(message)

    fun d(error: Throwable, message: String) = Timber.d(error, message)

    fun info(message: String) = Timber.i(message)

    fun logInfo(message: String) = Timber.i(message)

    fun error(message: String) = Timber.e(message)

    fun error(message: String, error: Throwable?) = Timber.e(error, message)

    fun error(message: String, detail: String?) = Timber.e("%s%s", message, detail)

    fun error(error: Throwable) = Timber.e(error)

    fun logError(error: Throwable) = Timber.e(error)

    fun logException(error: Throwable) = Timber.e(error)
}
