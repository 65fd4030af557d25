/*
 * Turns a ByteBuffer into an image source by copying its bytes into an okio Buffer, reported as
 * coming from memory; no MIME type is given.
 */
package app.fetch;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.decode.DataSource;
import app.decode.ImageSources;
import app.image.ImageLoader;
import app.request.Options;

import kotlin.coroutines.Continuation;

public final class ByteBufferFetcher implements Fetcher {
    private final ByteBuffer byteBuffer;
    private final Options options;

    public static final class Factory implements Fetcher.Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            return create((ByteBuffer) data, options, imageLoader);
        }

        public Fetcher create(ByteBuffer data, Options options, ImageLoader imageLoader) {
            return new ByteBufferFetcher(data, options);
        }
    }

    @Override
    public Object fetch(Continuation continuation) {
        okio.Buffer buffer;
        // The finally block rewinds to position 0 even when the copy fails, so the same ByteBuffer
        // can be fetched again; a start position of 4 also ends at 0, not 4.
        try {
            buffer = new okio.Buffer();
            // Copies the bytes from position to limit and advances the position past them.
            buffer.write(this.byteBuffer);
        } finally {
            ((Buffer) this.byteBuffer).position(0);
        }
        return new SourceResult(ImageSources.fromSource(buffer, this.options.getContext()), null, DataSource.MEMORY);
    }

    public ByteBufferFetcher(ByteBuffer byteBuffer, Options options) {
        this.byteBuffer = byteBuffer;
        this.options = options;
    }
}
