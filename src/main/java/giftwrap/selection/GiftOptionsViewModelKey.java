package giftwrap.selection;

/**
 * Hilt's key module for GiftOptionsViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class GiftOptionsViewModelKey {
  private GiftOptionsViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
