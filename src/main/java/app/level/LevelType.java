/*
 * Two level types, each pairing a float number with an input name. Both share the name "Level", so
 * only the number, 1.0 or 2.0, tells them apart; entries lists them in declaration order.
 */
package app.level;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LevelType {
    GOLD_LEVEL(1.0f, "Level"),
    PINK_LEVEL(2.0f, "Level");

    private static final EnumEntries<LevelType> entries = EnumEntriesKt.enumEntries(values());
    private final float number;

    @NotNull
    private final String inputName;

    @NotNull
    public static EnumEntries<LevelType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getInputName() {
        return this.inputName;
    }

    public final float getNumber() {
        return this.number;
    }

    LevelType(float number, String inputName) {
        this.number = number;
        this.inputName = inputName;
    }
}
