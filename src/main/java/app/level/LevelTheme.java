/*
 * Two level themes, each holding a fixed display string readable through getInputName; entries,
 * built once from values(), lists them in declaration order.
 */
package app.level;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LevelTheme {
    LEVEL_UP_GOLD("Level Up Gold"),
    LEVEL_UP_PINK("Level Up Pink");

    private static final EnumEntries<LevelTheme> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Spaced, capitalised label, unlike the constant name itself.
     */
    @NotNull
    private final String inputName;

    LevelTheme(String inputName) {
        this.inputName = inputName;
    }

    @NotNull
    public static EnumEntries<LevelTheme> getEntries() {
        return entries;
    }

    @NotNull
    public final String getInputName() {
        return this.inputName;
    }
}
