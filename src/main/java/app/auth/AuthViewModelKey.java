package app.auth;

/**
 * Hilt's key module for AuthViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class AuthViewModelKey {
  private AuthViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
