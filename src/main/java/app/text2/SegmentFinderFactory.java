/*
 * Builds an android.text.SegmentFinder by wrapping a DateConverters in SegmentFinderAdapter and
 * passing it to SegmentFinderBridge.create.
 */
package app.text2;

import android.text.SegmentFinder;

import app.text1.SegmentFinderBridge;

import org.jetbrains.annotations.NotNull;

public final class SegmentFinderFactory {
    public static final SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private SegmentFinderFactory() {
    }

    @NotNull
    public final SegmentFinder createSegmentFinder(@NotNull DateConverters finder) {
        return SegmentFinderBridge.create(new SegmentFinderAdapter(finder));
    }
}
