package app.timer;

import kotlin.enums.EnumEntries;
import app.utils.AppUtils;

/**
 * Represents the state of answering a question.
 */
public enum AnswerState {
  INCORRECT_TEXT_VISIBLE,
  INCORRECT_TEXT_HIDDEN,
  CORRECT;

  /**
   * Built once from values(), so all callers share one entries list.
   */
  private static final EnumEntries ENTRIES = AppUtils.createEnumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
