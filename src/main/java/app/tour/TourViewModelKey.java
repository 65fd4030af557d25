package app.tour;

/**
 * Hilt's key module for TourViewModel (written by hand in place of the generated one): the activity-retained
 * component lists the view model's class name in its key set through it.
 */
public final class TourViewModelKey {
  private TourViewModelKey() {
  }

  public static boolean provide() {
    return true;
  }
}
