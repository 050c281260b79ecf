/*
 * Alternates the characters of two strings, starting with the first string, which must be as long
 * as the second or one character longer, or an IllegalArgumentException is thrown; for example,
 * "ace" and "bd" give "abcde".
 */
package unnamed;

public abstract class StringInterleaver {
  public static String interleave(String string1, String string2) {
    final int diff = string1.length() - string2.length();

    if (diff < 0 || diff > 1) {
        throw new IllegalArgumentException("Invalid input received");
    }

    final StringBuilder stringBuilder = new StringBuilder(string1.length() + string2.length());

    for (int i = 0; i < string1.length(); i++) {
        stringBuilder.append(string1.charAt(i));
      if (string2.length() > i) {
            stringBuilder.append(string2.charAt(i));
        }
    }
      return stringBuilder.toString();
  }
}
