package app.accountdetails;

/**
 * Hilt's key module for AccountDetailsViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class AccountDetailsViewModelKey {
  private AccountDetailsViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
