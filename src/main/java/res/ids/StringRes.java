/*
 * Abstract holder of two consecutive static int string resource ids.
 */
package res.ids;

public abstract class StringRes {
    public static final int stringId1 = 2132084193;
    public static final int stringId2 = 2132084194;
}
