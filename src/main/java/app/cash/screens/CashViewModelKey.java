package app.cash.screens;

/**
 * Hilt's key module for CashViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class CashViewModelKey {
  private CashViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
