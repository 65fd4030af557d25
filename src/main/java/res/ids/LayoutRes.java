/*
 * Abstract holder of four static int layout resource ids, each one greater than the last.
 */
package res.ids;

public abstract class LayoutRes {
    public static final int layoutId1 = 2131558472;
    public static final int layoutId2 = 2131558473;
    public static final int layoutId3 = 2131558474;
    public static final int layoutId4 = 2131558475;
}
