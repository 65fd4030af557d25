package app.uri

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/**
 * Extracts a URI's [Uri.getPath]
 * and turns it into a [File].
 *
 * @throws IllegalArgumentException If the [Uri]'s
 * [Uri.getScheme] is not [ContentResolver.SCHEME_FILE]
 * (the expected value for a `file://` URI),
 * or if the [Uri.getPath] is `null`.
 */
val Uri.asFile: File
    get() {
        // The scheme is checked before the path, so a non-file URI fails on its scheme even when
        // it has a path.
        require(scheme == ContentResolver.SCHEME_FILE) {
            "Uri lacks 'file' scheme: $this"
        }
        return File(
            requireNotNull(path) {
                "Uri path is null: $this"
            }
        )
    }
