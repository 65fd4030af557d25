package app.addresses;

/**
 * Hilt's key module for AddressViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class AddressViewModelKey {
  private AddressViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
