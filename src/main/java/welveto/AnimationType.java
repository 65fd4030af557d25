/*
 * Lists the animation kinds, currently only a closing animation. getEntries exposes them as a list
 * built once from values().
 */
package welveto;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum AnimationType {
    CLOSING_ANIMATION;

    private static final EnumEntries<AnimationType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AnimationType> getEntries() {
        return $ENTRIES;
    }
}
