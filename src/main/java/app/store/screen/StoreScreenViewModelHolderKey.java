package app.store.screen;

/**
 * Hilt's key module for StoreScreenViewModelHolder (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class StoreScreenViewModelHolderKey {
  private StoreScreenViewModelHolderKey() {
  }

  public static boolean provide() {
    return true;
  }
}
