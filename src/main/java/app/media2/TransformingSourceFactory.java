/*
 * Wraps another parser so that the parsed MediaPlaylist can be post-processed by a list of
 * transformations. The delegate does all the reading.
 */
package app.media2;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class TransformingSourceFactory implements ParsingLoadable.Parser {
    private final ParsingLoadable.Parser delegate;
    private final List transformations;

    public TransformingSourceFactory(ParsingLoadable.Parser delegate, List transformations) {
        this.delegate = delegate;
        this.transformations = transformations;
    }

    @Override // com.google.android.exoplayer2.upstream.ParsingLoadable.Parser
    public MediaPlaylist parse(Uri uri, InputStream inputStream) throws IOException {
        // The cast fails if the delegate returns anything other than a MediaPlaylist.
        MediaPlaylist mediaPlaylist = (MediaPlaylist) this.delegate.parse(uri, inputStream);
        // A null or empty list returns the delegate's playlist as is and skips
        // withTransformations.
        return (this.transformations == null || this.transformations.isEmpty()) ? mediaPlaylist : (MediaPlaylist) mediaPlaylist.withTransformations(this.transformations);
    }
}
