package app.menu2;

/**
 * Hilt's key module for CategoryMenuViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class CategoryMenuViewModelKey {
  private CategoryMenuViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
