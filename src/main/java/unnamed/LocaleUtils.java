/*
 * Merges two locale lists into one ordered list without duplicates, and returns an empty list when
 * the first list is null or empty.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Locale;

public abstract class LocaleUtils {

    public static LocaleListCompat mergeOrDefault(LocaleListCompat first, LocaleListCompat second) {
        return (first == null || first.isEmpty()) ? LocaleListCompat.getEmptyLocaleList() : merge(first, second);
    }

    public static LocaleListCompat merge(LocaleListCompat first, LocaleListCompat second) {
        Locale locale;
        // Insertion order keeps all of first's locales ahead of second's and drops later repeats:
        // first [en, fa] with second [fa, de] gives [en, fa, de]; null entries are skipped, and
        // second must be non-null.
        LinkedHashSet locales = new LinkedHashSet();
        int i = 0;
        while (i < first.size() + second.size()) {
            if (i < first.size()) {
                locale = first.get(i);
            } else {
                locale = second.get(i - first.size());
            }
            if (locale != null) {
                locales.add(locale);
            }
            i++;
        }
        return LocaleListCompat.create((Locale[]) locales.toArray(new Locale[locales.size()]));
    }
}
