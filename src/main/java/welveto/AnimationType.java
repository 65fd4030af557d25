package welveto;

import org.jetbrains.annotations.NotNull;

public enum AnimationType {
    CLOSING_ANIMATION;

    /**
     * Built once from values() when the enum loads; getEntries returns that same object.
     */
    private static final hk.a_2 $ENTRIES = hk.b_2.a(values());

    @NotNull
    public static hk.a_2 getEntries() {
        return $ENTRIES;
    }
}
