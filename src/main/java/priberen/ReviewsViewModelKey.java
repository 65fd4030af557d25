package priberen;

/**
 * Hilt's key module for ReviewsViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class ReviewsViewModelKey {
  private ReviewsViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
