/*
 * Wraps an okio sink so that the first IOException from write, flush or close is caught and
 * reported once through onError. After that, every later call does nothing instead of throwing.
 */
package app.io

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/** Sink that swallows IOExceptions and notifies its subclasses of them */
abstract class FaultHidingSink(delegate: Sink) : ForwardingSink(delegate) {
    private var failed = false

    protected abstract fun onError(e: IOException)

    override fun close() {
        if (!failed) {
            try {
                super.close()
            } catch (e: IOException) {
                failed = true
                onError(e)
            }
        }
    }

    override fun flush() {
        if (!failed) {
            try {
                super.flush()
            } catch (e: IOException) {
                failed = true
                onError(e)
            }
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Consume the bytes anyway, so the caller's buffer shrinks by byteCount just as it
            // would after a successful write.
            source.skip(byteCount)
        } else {
            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                failed = true
                onError(e)
            }
        }
    }
}
