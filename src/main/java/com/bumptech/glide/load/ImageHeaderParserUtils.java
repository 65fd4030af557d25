/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type and
 * returns the first known answer. Each public method wraps its data source in a one-parser
 * callback (f_2 for orientation, g_2 for type) and hands it to the shared loop c or g. That loop
 * stops at the first result other than -1 or UNKNOWN. Because the parsers read the same data one
 * after another, stream callbacks reset to a mark and descriptor callbacks call rewindAndGet after
 * each parser.
 */
package com.bumptech.glide.load;

import pool.ArrayPool;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class ImageHeaderParserUtils {
    /**
     * Orientation from a file descriptor: each parser gets its own RecyclableBufferedInputStream,
     * with buffers from byteArrayPool, over a FileInputStream on the descriptor returned by
     * rewinder.rewindAndGet().
     */
    public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream bufferedStream = null;
                try {
                    bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return imageHeaderParser.getOrientation(bufferedStream, byteArrayPool);
                } finally {
                    if (bufferedStream != null) {
                        try {
                            // A failing close is swallowed so it cannot replace the parser's
                            // result or exception.
                            bufferedStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    // Runs in finally after close, so it happens whether the parser returned or
                    // threw, and before the next parser opens its stream.
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Returns the first orientation other than -1. An empty list, or every parser answering -1,
     * gives -1. An IOException from a callback ends the loop and reaches the caller.
     */
    private static int c(List<ImageHeaderParser> list, f_2 callback) throws IOException {
        int length = list.size();
        for (int i = 0; i < length; i++) {
            int orientation = callback.a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    private interface f_2 {
        int a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    private interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * A null stream returns -1 before any parser runs.
     */
    public static int b(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        InputStream bufferedStream = is;
        // The parsers share one stream through mark and reset, so a stream without mark support is
        // first wrapped in a pooled buffered stream.
        if (!is.markSupported()) {
            bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        final InputStream markedStream = bufferedStream;
        // Marks once before the loop with a 5242880-byte (5 MiB) read limit. Under the InputStream
        // contract, reset may throw IOException if a parser read past that limit.
        bufferedStream.mark(5242880);
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    // In finally, so the stream is back at the mark whether the parser returned or
                    // threw.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Type counterpart of c: the first answer other than UNKNOWN wins, and an empty list or
     * all-UNKNOWN answers give UNKNOWN.
     */
    private static ImageHeaderParser.ImageType g(List<ImageHeaderParser> list, g_2 callback) throws IOException {
        int length = list.size();
        for (int i = 0; i < length; i++) {
            ImageHeaderParser.ImageType imageType = callback.a(list.get(i));
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Uses the same null check, wrapping and single mark as b, but asks each parser for getType,
     * which takes no pool.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream bufferedStream = is;
        if (!is.markSupported()) {
            bufferedStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        final InputStream markedStream = bufferedStream;
        bufferedStream.mark(5242880);
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives UNKNOWN; otherwise each parser in turn is handed the same ByteBuffer
     * instance.
     */
    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                return imageHeaderParser.getType(byteBuffer);
            }
        });
    }

    /**
     * Type from a file descriptor, built like a: one new pooled stream per parser, closed and
     * followed by rewindAndGet in finally.
     */
    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                InputStream bufferedStream = null;
                try {
                    bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    return imageHeaderParser.getType(bufferedStream);
                } finally {
                    if (bufferedStream != null) {
                        try {
                            bufferedStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }
}
