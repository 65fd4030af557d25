/*
 * Wraps an in-memory Bitmap as a drawable result with no decoding; the Factory accepts every
 * Bitmap and fetch completes at once.
 */
package app.fetch;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import app.decode.DataSource;
import app.image.ImageLoader;
import app.request.Options;

import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements Fetcher {
    private final Bitmap bitmap;
    private final Options options;

    public static final class Factory implements Fetcher.Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            // The cast throws ClassCastException if data is not a Bitmap.
            return create((Bitmap) data, options, imageLoader);
        }

        public Fetcher create(Bitmap data, Options options, ImageLoader imageLoader) {
            return new BitmapFetcher(data, options);
        }
    }

    @Override
    public Object fetch(Continuation continuation) {
        // The bitmap is wrapped with the request context's resources; false fills the flag that
        // DrawableFetcher sets from isVector.
        return new DrawableResult(new BitmapDrawable(this.options.getContext().getResources(), this.bitmap), false, DataSource.MEMORY);
    }

    public BitmapFetcher(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        this.options = options;
    }
}
