package account.deletion;

/**
 * Hilt's key module for AccountDeletionViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class AccountDeletionViewModelKey {
  private AccountDeletionViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
