/*
 * Implements DateConverters so that starts must precede a non-whitespace character and ends must
 * follow one. Forward searches call boundaries.n and backward searches call boundaries.o, and each
 * rejected position becomes the next offset.
 */
package app.text2;

/** Walks the boundaries of the text and skips those that sit next to whitespace. */
public final class WhitespaceSegmentFinder implements DateConverters {
    /**
     * Offsets from boundaries index into this text, which is read only to check characters beside
     * them.
     */
    private final CharSequence text;
    private final AddressAction boundaries;

    public WhitespaceSegmentFinder(CharSequence text, AddressAction boundaries) {
        this.text = text;
        this.boundaries = boundaries;
    }

    @Override
    public int nextStartBoundary(int offset) {
        int result = offset;
        while (true) {
            result = this.boundaries.n(result);
            // A start at text.length() has no character after it, so it ends the search instead of
            // reaching charAt out of range.
            if (result == -1 || result == this.text.length()) {
                return -1;
            }
            // For "ab cd", if n yields 2 then 3, position 2 is skipped because charAt(2) is a
            // space, and 3 is returned.
            if (!Character.isWhitespace(this.text.charAt(result))) {
                return result;
            }
        }
    }

    @Override
    public int nextEndBoundary(int offset) {
        int result = offset;
        while (true) {
            result = this.boundaries.n(result);
            if (result == -1) {
                return -1;
            }
            // An end is judged by the character before it, so a boundary just after a space is
            // passed over.
            if (!Character.isWhitespace(this.text.charAt(result - 1))) {
                return result;
            }
        }
    }

    @Override
    public int previousEndBoundary(int offset) {
        int result = offset;
        while (true) {
            result = this.boundaries.o(result);
            // Position 0 has no preceding character, so the search stops rather than calling
            // charAt(-1).
            if (result == -1 || result == 0) {
                return -1;
            }
            if (!Character.isWhitespace(this.text.charAt(result - 1))) {
                return result;
            }
        }
    }

    @Override
    public int previousStartBoundary(int offset) {
        int result = offset;
        while (true) {
            result = this.boundaries.o(result);
            if (result == -1) {
                return -1;
            }
            if (!Character.isWhitespace(this.text.charAt(result))) {
                return result;
            }
        }
    }
}
