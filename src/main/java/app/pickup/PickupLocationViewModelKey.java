package app.pickup;

/**
 * Hilt's key module for PickupLocationViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class PickupLocationViewModelKey {
  private PickupLocationViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
