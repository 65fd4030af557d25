/*
 * Reads an image from a local File: fetch wraps the file's okio Path in an image source and
 * guesses the MIME type from the file extension, marking the data as coming from disk.
 */
package app.fetch;

import android.webkit.MimeTypeMap;

import java.io.File;

import app.decode.DataSource;
import app.decode.ImageSources;
import app.image.ImageLoader;
import app.request.Options;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;

import okio.Path;

public final class FileFetcher implements Fetcher {
    private final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public Object fetch(Continuation continuation) {
        // The extension is the text after the last dot, so photo.jpg gives jpg for the MimeTypeMap
        // lookup.
        return new SourceResult(ImageSources.fromPath(Path.Companion.get$default(Path.Companion, this.file, false, 1, null), null, null, null, 14, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(this.file)), DataSource.DISK);
    }

    public static final class Factory implements Fetcher.Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            return create((File) data, options, imageLoader);
        }

        /**
         * Accepts any File and ignores options and the loader; no existence check happens here.
         */
        public Fetcher create(File data, Options options, ImageLoader imageLoader) {
            return new FileFetcher(data);
        }
    }
}
