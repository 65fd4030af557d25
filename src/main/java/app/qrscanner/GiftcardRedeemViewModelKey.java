package app.qrscanner;

/**
 * Hilt's key module for GiftcardRedeemViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class GiftcardRedeemViewModelKey {
  private GiftcardRedeemViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
