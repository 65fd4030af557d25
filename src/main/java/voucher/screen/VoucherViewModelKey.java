package voucher.screen;

/**
 * Hilt's key module for VoucherViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class VoucherViewModelKey {
  private VoucherViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
