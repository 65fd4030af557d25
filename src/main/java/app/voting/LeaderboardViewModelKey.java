package app.voting;

/**
 * Hilt's key module for LeaderboardViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class LeaderboardViewModelKey {
  private LeaderboardViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
