/*
 * Returns a Drawable already in memory as the result. Vector drawables are first rasterised into a
 * bitmap shaped by the request options; any other drawable passes through as the same object.
 */
package app.fetch;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.decode.DataSource;
import app.image.ImageLoader;
import app.request.Options;
import app.util.DrawableUtils;
import app.util.Utils;

import kotlin.coroutines.Continuation;

public final class DrawableFetcher implements Fetcher {
    private final Drawable drawable;
    private final Options options;

    public static final class Factory implements Fetcher.Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            return create((Drawable) data, options, imageLoader);
        }

        public Fetcher create(Drawable data, Options options, ImageLoader imageLoader) {
            return new DrawableFetcher(data, options);
        }
    }

    @Override
    public Object fetch(Continuation continuation) {
        // Computed once from the original drawable and used both to choose the conversion and as
        // the result's flag.
        boolean isVector = Utils.isVector(this.drawable);
        Drawable drawable = this.drawable;
        if (isVector) {
            // The options' config, size, scale and allowInexactSize drive the conversion, and the
            // new bitmap is wrapped with the context's resources.
            drawable = new BitmapDrawable(this.options.getContext().getResources(), DrawableUtils.INSTANCE.convertToBitmap(this.drawable, this.options.getConfig(), this.options.getSize(), this.options.getScale(), this.options.getAllowInexactSize()));
        }
        return new DrawableResult(drawable, isVector, DataSource.MEMORY);
    }

    public DrawableFetcher(Drawable drawable, Options options) {
        this.drawable = drawable;
        this.options = options;
    }
}
