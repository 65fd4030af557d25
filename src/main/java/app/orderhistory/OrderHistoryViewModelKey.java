package app.orderhistory;

/**
 * Hilt's key module for OrderHistoryViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class OrderHistoryViewModelKey {
  private OrderHistoryViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
