/*
 * Loads an image from the app's bundled assets for an asset URI. The Factory accepts only URIs
 * that Utils.isAssetUri recognises; fetch turns the URI path into an asset path, opens it through
 * the context's AssetManager, and returns a buffered source typed by the file name, marked as from
 * disk.
 */
package app.fetch;

import android.net.Uri;
import android.webkit.MimeTypeMap;

import app.decode.AssetMetadata;
import app.decode.DataSource;
import app.decode.ImageSources;
import app.image.ImageLoader;
import app.request.Options;
import app.util.Utils;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import okio.Okio;

public final class AssetUriFetcher implements Fetcher {
    private final Uri uri;
    private final Options options;

    public AssetUriFetcher(Uri uri, Options options) {
        this.uri = uri;
        this.options = options;
    }

    public static final class Factory implements Fetcher.Factory {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            return create((Uri) data, options, imageLoader);
        }

        public Fetcher create(Uri data, Options options, ImageLoader imageLoader) {
            // Null means this factory does not handle the data.
            if (!Utils.isAssetUri(data)) {
                return null;
            }
            return new AssetUriFetcher(data, options);
        }
    }

    @Override
    public Object fetch(Continuation continuation) {
        // Example: path segments [a, b, c.png] lose the first and join to b/c.png, the name used
        // both to open the asset and to read the MIME type.
        try {
            // Asset path: the URI path without its first segment.
            String str = CollectionsKt.joinToString$default(CollectionsKt.drop(this.uri.getPathSegments(), 1), "/", null, null, 0, null, null, 62, null);
            return new SourceResult(ImageSources.fromSourceWithMetadata(Okio.buffer(Okio.source(this.options.getContext().getAssets().open(str))), this.options.getContext(), new AssetMetadata(str)), Utils.getMimeTypeFromUrl(MimeTypeMap.getSingleton(), str), DataSource.DISK);
        } catch (Throwable throwable) {
            // Any failure, such as the IOException from opening a missing asset, leaves as itself;
            // sneakyThrow throws, and the outer throw only tells the compiler the branch ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast never fails and the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
