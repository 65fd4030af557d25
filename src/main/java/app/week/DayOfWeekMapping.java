/*
 * Builds, once at class load, a table indexed by DayOfWeek ordinal that numbers the days from 1
 * for SUNDAY to 7 for SATURDAY; any other constant's slot stays 0.
 */
package app.week;

public abstract class DayOfWeekMapping {

    public static final int[] $SwitchMap$app$week$DayOfWeek;

    static {
        int[] mapping = new int[DayOfWeek.values().length];
        mapping[DayOfWeek.SUNDAY.ordinal()] = 1;
        mapping[DayOfWeek.MONDAY.ordinal()] = 2;
        mapping[DayOfWeek.TUESDAY.ordinal()] = 3;
        mapping[DayOfWeek.WEDNESDAY.ordinal()] = 4;
        mapping[DayOfWeek.THURSDAY.ordinal()] = 5;
        mapping[DayOfWeek.FRIDAY.ordinal()] = 6;
        mapping[DayOfWeek.SATURDAY.ordinal()] = 7;
        $SwitchMap$app$week$DayOfWeek = mapping;
    }
}
