package app.timer;

/**
 * Holds the difficulty settings for the DifficultyTimerMode class.
 *
 * @param timeLeftInSecondsMin The minimum time left in seconds.
 * @param timeLeftInSecondsMax The maximum time left in seconds.
 * @param hideTextAtSecondsMin The minimum time in seconds at which the text is hidden.
 * @param hideTextAtSecondsMax The maximum time in seconds at which the text is hidden.
 */
public final class DifficultySettings {
  /**
   * Keep min <= max in each pair. The timer mode passes max + 1 as the upper bound of its draw, so
   * max itself can be drawn.
   */
  public final int timeLeftInSecondsMin;
  public final int timeLeftInSecondsMax;
  public final int hideTextAtSecondsMin;
  public final int hideTextAtSecondsMax;

  public DifficultySettings(
      int timeLeftInSecondsMin,
      int timeLeftInSecondsMax,
      int hideTextAtSecondsMin,
      int hideTextAtSecondsMax) {
    this.timeLeftInSecondsMin = timeLeftInSecondsMin;
    this.timeLeftInSecondsMax = timeLeftInSecondsMax;
    this.hideTextAtSecondsMin = hideTextAtSecondsMin;
    this.hideTextAtSecondsMax = hideTextAtSecondsMax;
  }

  @Override public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("DifficultySettings(timeLeftInSecondsMin=");
    sb.append(this.timeLeftInSecondsMin);
    sb.append(", timeLeftInSecondsMax=");
    sb.append(this.timeLeftInSecondsMax);
    sb.append(", hideTextAtSecondsMin=");
    sb.append(this.hideTextAtSecondsMin);
    sb.append(", hideTextAtSecondsMax=");
    return sb.append(this.hideTextAtSecondsMax).append(")").toString();
  }

  @Override
  public final int hashCode() {
    // Field-order combination with multiplier 31, e.g. (5, 8, 1, 2) gives ((5*31+8)*31+1)*31+2 =
    // 156676.
    return (((Integer.hashCode(
        this.timeLeftInSecondsMin) * 31 + Integer.hashCode(this.timeLeftInSecondsMax))
        * 31 + Integer.hashCode(this.hideTextAtSecondsMin)) * 31) + Integer.hashCode(
        this.hideTextAtSecondsMax);
  }

  /**
   * Compares all four fields, matching hashCode so equal settings always hash alike.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DifficultySettings)) {
      return false;
    }
    DifficultySettings that = (DifficultySettings) other;
    if (this.timeLeftInSecondsMin != that.timeLeftInSecondsMin) {
      return false;
    }
    if (this.timeLeftInSecondsMax != that.timeLeftInSecondsMax) {
      return false;
    }
    if (this.hideTextAtSecondsMin != that.hideTextAtSecondsMin) {
      return false;
    }
    return this.hideTextAtSecondsMax == that.hideTextAtSecondsMax;
  }
}
