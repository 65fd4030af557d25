/*
 * Abstract class holding one static int constant, iconId, an icon resource id.
 */
package res.ids;

public abstract class IconRes {
    public static final int iconId = 2131230939;
}
