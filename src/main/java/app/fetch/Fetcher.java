/*
 * A Factory maps request data to a Fetcher; fetch, a suspend-style call taking a Continuation,
 * produces the result.
 */
package app.fetch;

import app.image.ImageLoader;
import app.request.Options;

import kotlin.coroutines.Continuation;

public interface Fetcher {

    public interface Factory {
        Fetcher create(Object data, Options options, ImageLoader imageLoader);
    }

    Object fetch(Continuation continuation);

}
