/*
 * Checks strings for numeric forms. Two predicates report whether Long.parseLong succeeds, and a
 * third scans every character against the range '0' to '9'.
 */
package unnamed;

import kotlin.ranges.CharRange;

/**
 * String helper functions for checking different Numeric forms
 */
public abstract class NumericStrings {
  public static final CharRange digits = new CharRange('0', '9');

  public static final boolean isLong(String receiver) {
    boolean result;
    // Null or empty input gives false before any parse is tried. Any NumberFormatException, as for
    // "12a", gives false, while a sign is accepted, so "-5" gives true.
    if (receiver != null && receiver.length() != 0) {
      boolean parsed = false;

      try {
        Long.parseLong(receiver);
        parsed = true;
      } catch (NumberFormatException e) {
        parsed = false;
      }

      result = parsed;
    } else {
      result = false;
    }

    return result;
  }

  /**
   * `200000000000000000000` is long but still returns false because it cannot be parsed as Long.
   */
  public static final boolean isParsableAsLong(String receiver) {
    boolean result;
    if (receiver != null && receiver.length() != 0) {
      boolean parsed = false;

      try {
        Long.parseLong(receiver);
        parsed = true;
      } catch (NumberFormatException e) {
        parsed = false;
      }

      result = parsed;
    } else {
      result = false;
    }

    return result;
  }

  public static final boolean isAsciiDigits(String receiver) {
    boolean result;
    int index;
    int length;
    char it;
    if (receiver != null) {
      index = 0;

      // An empty string never enters the loop and returns true, while null returns false. "-5"
      // returns false because '-' lies outside the range.
      for(length = receiver.length(); index < length; ++index) {
        it = receiver.charAt(index);
        if (digits.getFirst() > it || it > digits.getLast()) {
          result = false;
          return result;
        }
      }

      result = true;
    } else {
      result = false;
    }

    return result;
  }


}
