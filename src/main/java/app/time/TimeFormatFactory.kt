package app.time

import java.text.SimpleDateFormat
import java.util.Locale

/** Creates HH:mm:ss.SSS format for millisecond accuracy */
internal object TimeFormatFactory : () -> SimpleDateFormat {
    /**
     * Locale.ROOT keeps digits the same on every device locale; each call returns a new instance.
     */
    override fun invoke(): SimpleDateFormat =
        SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
}
