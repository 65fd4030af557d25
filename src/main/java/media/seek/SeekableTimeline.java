/*
 * Maps playback times onto positions spaced config.e apart, starting at startTimeUs. The
 * constructor counts the whole steps in the given range and turns that count into a duration. The
 * method e turns a requested time into one step index, then returns the position for that step
 * and, when needed, the one after it. h always returns true and i returns the duration fixed at
 * construction.
 */
package media.seek;

import Ya.Q_2;

import da.A_2;
import da.z_2;
import media.seek.c_2;

final class SeekableTimeline implements z_2 {
  private final c_2 config;
  private final int multiplier;
  private final long startTimeUs;
  private final long durationUs;
  private final long segmentCount;

  public SeekableTimeline(c_2 config, int multiplier, long startTimeUs, long endTimeUs) {
    this.config = config;
    this.multiplier = multiplier;
    this.startTimeUs = startTimeUs;
    // Integer division drops any remainder, so a range of 2500 with config.e 1000 gives 2
    // segments, and a range shorter than config.e gives 0.
    this.segmentCount = (endTimeUs - startTimeUs) / config.e;
    this.durationUs = scaleTime(segmentCount);
  }

  @Override
  public boolean h() {
    return true;
  }

  @Override
  public long i() {
    return durationUs;
  }

  @Override
  public z_2.a_2 e(long timeUs) {
    // The index comes from config.c * timeUs divided by multiplier * 1000000, and that value is
    // passed to Q_2.r with 0 and segmentCount - 1.
    long segmentIndex =
        Q_2.r(
            (config.c * timeUs) / (multiplier * 1000000L),
            0L,
            segmentCount - 1L);
    // For example, startTimeUs 100, config.e 1000 and index 3 give a position of 3100.
    long seekUs = startTimeUs + config.e * segmentIndex;
    long timeMs = scaleTime(segmentIndex);
    A_2 seekPoint = new A_2(timeMs, seekUs);
    // One point is enough when its time is at or past the request, or when this is the last
    // segment and index + 1 would lie beyond the range.
    if (timeMs >= timeUs || segmentIndex == this.segmentCount - 1L) {
      return new z_2.a_2(seekPoint);
    }
    // Also offer the following segment so the caller can pick the closer one.
    long secondSegmentIndex = segmentIndex + 1L;
    long secondSeekUs = startTimeUs + config.e * secondSegmentIndex;
    long secondTimeMs = scaleTime(secondSegmentIndex);
    A_2 secondSeekPoint = new A_2(secondTimeMs, secondSeekUs);
    return new z_2.a_2(seekPoint, secondSeekPoint);
  }

  /**
   * The constructor and e both call this, so durations and seek-point times use one scale built
   * from multiplier, 1000000 and config.c.
   */
  private long scaleTime(long timeUs) {
    return Q_2.M0(timeUs * multiplier, 1000000L, config.c);
  }
}
