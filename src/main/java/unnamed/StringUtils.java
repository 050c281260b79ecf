/*
 * Static facade over string helpers. Every method forwards its arguments in the same order to a
 * static method on StringJvmOps, StringOps, StringCollectionOps, StringFormatting,
 * StringBuilderOps, AppendableOps or NumberParsing. It returns that call's result unchanged, so
 * behaviour, exceptions and null handling all come from those classes. The facade keeps no state
 * and adds no checks. Methods ending in Default take an extra int defaultMask and Object marker,
 * which are passed through untouched and never read here.
 */
package unnamed;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

public abstract class StringUtils extends StringCollectionOps {
   /**
    * This goes to StringJvmOps, as do replaceDefault and replaceFirst. By contrast, replaceRange
    * on CharSequence goes to StringOps.
    */
   public static String replaceCharDefault(String text, char oldChar, char newChar, boolean ignoreCase, int defaultMask, Object marker) {
      return StringJvmOps.replaceCharDefault(text, oldChar, newChar, ignoreCase, defaultMask, marker);
   }

   /**
    * Every contains form (char, CharSequence and Default) goes to StringOps, with ignoreCase
    * forwarded unread.
    */
   public static boolean containsCharDefault(CharSequence text, char ch, boolean ignoreCase, int defaultMask, Object marker) {
      return StringOps.containsCharDefault(text, ch, ignoreCase, defaultMask, marker);
   }

   public static String replaceDefault(String text, String oldValue, String newValue, boolean ignoreCase, int defaultMask, Object marker) {
      return StringJvmOps.replaceDefault(text, oldValue, newValue, ignoreCase, defaultMask, marker);
   }

   /**
    * startsWithAt and the other String-typed startsWith forms reach StringJvmOps, while
    * startsWithCharDefault on CharSequence reaches StringOps, so the two forms run through
    * different classes.
    */
   public static boolean startsWithAt(String text, String prefix, int startIndex, boolean ignoreCase) {
      return StringJvmOps.startsWithAt(text, prefix, startIndex, ignoreCase);
   }

   public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
      return StringJvmOps.startsWith(text, prefix, ignoreCase);
   }

   /**
    * range is forwarded as given, and any bounds handling belongs to StringOps.
    */
   public static String substring(String text, IndexRange range) {
      return StringOps.substring(text, range);
   }

   public static boolean startsWithAtDefault(String text, String prefix, int startIndex, boolean ignoreCase, int defaultMask, Object marker) {
      return StringJvmOps.startsWithAtDefault(text, prefix, startIndex, ignoreCase, defaultMask, marker);
   }

   public static boolean endsWithDefault(String text, String suffix, boolean ignoreCase, int defaultMask, Object marker) {
      return StringJvmOps.endsWithDefault(text, suffix, ignoreCase, defaultMask, marker);
   }

   /**
    * missingDelimiterValue is passed through as given. What comes back when the delimiter is
    * absent is decided by StringOps, as for every substringBefore and substringAfter wrapper here.
    */
   public static String substringBeforeLast(String text, String delimiter, String missingDelimiterValue) {
      return StringOps.substringBeforeLast(text, delimiter, missingDelimiterValue);
   }

   public static String substringAfterCharDefault(String text, char delimiter, String missingDelimiterValue, int defaultMask, Object marker) {
      return StringOps.substringAfterCharDefault(text, delimiter, missingDelimiterValue, defaultMask, marker);
   }

   public static String substringAfterDefault(String text, String delimiter, String missingDelimiterValue, int defaultMask, Object marker) {
      return StringOps.substringAfterDefault(text, delimiter, missingDelimiterValue, defaultMask, marker);
   }

   public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
      return StringOps.contains(text, other, ignoreCase);
   }

   public static String substringBeforeLastChar(String text, char delimiter, String missingDelimiterValue) {
      return StringOps.substringBeforeLastChar(text, delimiter, missingDelimiterValue);
   }

   /**
    * endsWithDefault on String uses StringJvmOps, but this char form and endsWithSequenceDefault
    * on CharSequence go to StringOps.
    */
   public static boolean endsWithCharDefault(CharSequence text, char ch, boolean ignoreCase, int defaultMask, Object marker) {
      return StringOps.endsWithCharDefault(text, ch, ignoreCase, defaultMask, marker);
   }

   public static boolean containsDefault(CharSequence text, CharSequence other, boolean ignoreCase, int defaultMask, Object marker) {
      return StringOps.containsDefault(text, other, ignoreCase, defaultMask, marker);
   }

   public static String substringAfterLastCharDefault(String text, char delimiter, String missingDelimiterValue, int defaultMask, Object marker) {
      return StringOps.substringAfterLastCharDefault(text, delimiter, missingDelimiterValue, defaultMask, marker);
   }

   public static String substringAfterLastDefault(String text, String delimiter, String missingDelimiterValue, int defaultMask, Object marker) {
      return StringOps.substringAfterLastDefault(text, delimiter, missingDelimiterValue, defaultMask, marker);
   }

   public static boolean startsWithCharDefault(CharSequence text, char ch, boolean ignoreCase, int defaultMask, Object marker) {
      return StringOps.startsWithCharDefault(text, ch, ignoreCase, defaultMask, marker);
   }

   public static boolean endsWithSequenceDefault(CharSequence text, CharSequence suffix, boolean ignoreCase, int defaultMask, Object marker) {
      return StringOps.endsWithSequenceDefault(text, suffix, ignoreCase, defaultMask, marker);
   }

   public static String substringBeforeCharDefault(String text, char delimiter, String missingDelimiterValue, int defaultMask, Object marker) {
      return StringOps.substringBeforeCharDefault(text, delimiter, missingDelimiterValue, defaultMask, marker);
   }

   public static String substringBeforeDefault(String text, String delimiter, String missingDelimiterValue, int defaultMask, Object marker) {
      return StringOps.substringBeforeDefault(text, delimiter, missingDelimiterValue, defaultMask, marker);
   }

   /**
    * indices and lastIndex both come from StringOps and accept any CharSequence.
    */
   public static IndexRange indices(CharSequence text) {
      return StringOps.indices(text);
   }

   public static String substringAfterLast(String text, String delimiter, String missingDelimiterValue) {
      return StringOps.substringAfterLast(text, delimiter, missingDelimiterValue);
   }

   public static int lastIndex(CharSequence text) {
      return StringOps.lastIndex(text);
   }

   /**
    * trim returns a CharSequence while trimChars takes and returns a String; both go through
    * StringOps.
    */
   public static CharSequence trim(CharSequence text) {
      return StringOps.trim(text);
   }

   public static String trimChars(String text, char... chars) {
      return StringOps.trimChars(text, chars);
   }

   public static List chunked(CharSequence text, int size) {
      // The class name must be written out: this class declares a static chunked with the same
      // signature, so an unqualified call would resolve to this method and recurse. The same holds
      // for take, takeLast, first, firstMatching and reversed.
      return StringCollectionOps.chunked(text, size);
   }

   public static String takeLast(String text, int n) {
      // n is forwarded unchecked, so any handling of a negative or oversized n is
      // StringCollectionOps' own.
      return StringCollectionOps.takeLast(text, n);
   }

   /**
    * first and firstMatching return a primitive char, so they cannot signal an empty or unmatched
    * text with null; what happens instead is decided by StringCollectionOps.
    */
   public static char first(CharSequence text) {
      return StringCollectionOps.first(text);
   }

   /**
    * Every indexOf and lastIndexOf wrapper, in char and String form, goes to StringOps with
    * startIndex and ignoreCase unchanged.
    */
   public static int indexOfCharDefault(CharSequence text, char ch, int startIndex, boolean ignoreCase, int defaultMask, Object marker) {
      return StringOps.indexOfCharDefault(text, ch, startIndex, ignoreCase, defaultMask, marker);
   }

   public static char firstMatching(CharSequence text, CharPredicate predicate) {
      return StringCollectionOps.firstMatching(text, predicate);
   }

   public static int indexOfDefault(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultMask, Object marker) {
      return StringOps.indexOfDefault(text, other, startIndex, ignoreCase, defaultMask, marker);
   }

   public static CharSequence reversed(CharSequence text) {
      return StringCollectionOps.reversed(text);
   }

   public static String take(String text, int n) {
      return StringCollectionOps.take(text, n);
   }

   /**
    * This is the only wrapper that declares IOException, because AppendableOps writes into an
    * Appendable; transform is forwarded as given.
    */
   public static void appendElement(Appendable appendable, Object element, Action transform) throws IOException {
      AppendableOps.appendElement(appendable, element, transform);
   }

   public static int lastIndexOfCharDefault(CharSequence text, char ch, int startIndex, boolean ignoreCase, int defaultMask, Object marker) {
      return StringOps.lastIndexOfCharDefault(text, ch, startIndex, ignoreCase, defaultMask, marker);
   }

   public static int lastIndexOfDefault(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultMask, Object marker) {
      return StringOps.lastIndexOfDefault(text, other, startIndex, ignoreCase, defaultMask, marker);
   }

   /**
    * decapitalizeAsciiOnly and ensurePrefixDefault are the only calls into StringFormatting.
    */
   public static String decapitalizeAsciiOnly(String text) {
      return StringFormatting.decapitalizeAsciiOnly(text);
   }

   public static String ensurePrefixDefault(String text, String prefix, int defaultMask, Object marker) {
      return StringFormatting.ensurePrefixDefault(text, prefix, defaultMask, marker);
   }

   public static String padStart(String text, int length, char padChar) {
      return StringOps.padStart(text, length, padChar);
   }

   public static StringBuilder appendAll(StringBuilder builder, String... strings) {
      // The returned StringBuilder is whatever StringBuilderOps returns.
      return StringBuilderOps.appendAll(builder, strings);
   }

   /**
    * Integer and Long are boxed types, so the result can be null, and unboxing it without a check
    * throws NullPointerException.
    */
   public static Integer toIntOrNull(String text) {
      return NumberParsing.toIntOrNull(text);
   }

   public static Long toLongOrNull(String text) {
      return NumberParsing.toLongOrNull(text);
   }

   public static String concatToString(char[] chars) {
      // Both concatToString forms build a String from a char array through StringJvmOps.
      // startIndex and endIndex are not checked here.
      return StringJvmOps.concatToString(chars);
   }

   public static String removeSuffix(String text, CharSequence suffix) {
      // removeSuffix and removePrefix accept any CharSequence affix but take and return String.
      return StringOps.removeSuffix(text, suffix);
   }

   public static String concatToStringRange(char[] chars, int startIndex, int endIndex) {
      return StringJvmOps.concatToStringRange(chars, startIndex, endIndex);
   }

   public static String removePrefix(String text, CharSequence prefix) {
      return StringOps.removePrefix(text, prefix);
   }

   public static byte[] encodeToByteArray(String text) {
      // The charset behind the bytes is chosen by StringJvmOps, not here.
      return StringJvmOps.encodeToByteArray(text);
   }

   public static CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
      return StringOps.replaceRange(text, startIndex, endIndex, replacement);
   }

   public static boolean equals(String text, String other, boolean ignoreCase) {
      return StringJvmOps.equals(text, other, ignoreCase);
   }

   public static boolean startsWithDefault(String text, String prefix, boolean ignoreCase, int defaultMask, Object marker) {
      return StringJvmOps.startsWithDefault(text, prefix, ignoreCase, defaultMask, marker);
   }

   public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
      return StringJvmOps.endsWith(text, suffix, ignoreCase);
   }

   public static Comparator caseInsensitiveOrder(StringCompanion companion) {
      // companion is forwarded unchanged, and the Comparator comes back as a raw type.
      return StringJvmOps.caseInsensitiveOrder(companion);
   }

   public static boolean isBlank(CharSequence text) {
      // isBlank takes a CharSequence but, unlike most CharSequence checks here, goes to
      // StringJvmOps.
      return StringJvmOps.isBlank(text);
   }

   public static List splitCharsDefault(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int defaultMask, Object marker) {
      // Both split forms, with char-array and String-array delimiters, go to StringOps with
      // ignoreCase and limit unchanged.
      return StringOps.splitCharsDefault(text, delimiters, ignoreCase, limit, defaultMask, marker);
   }

   public static List splitDefault(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int defaultMask, Object marker) {
      return StringOps.splitDefault(text, delimiters, ignoreCase, limit, defaultMask, marker);
   }

   public static boolean regionMatchesDefault(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int defaultMask, Object marker) {
      // All eight arguments are forwarded in order. thisOffset and otherOffset have the same type,
      // so swapping them at a call site still compiles.
      return StringJvmOps.regionMatchesDefault(text, thisOffset, other, otherOffset, length, ignoreCase, defaultMask, marker);
   }

   public static String repeat(CharSequence text, int n) {
      return StringJvmOps.repeat(text, n);
   }

   public static String replaceFirst(String text, String oldValue, String newValue, boolean ignoreCase) {
      return StringJvmOps.replaceFirst(text, oldValue, newValue, ignoreCase);
   }
}
