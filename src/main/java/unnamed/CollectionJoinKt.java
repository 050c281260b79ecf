/*
 * Joins list elements into an Appendable or a String with separator, prefix, postfix, an optional
 * element limit with a truncation marker, and an optional transform. joinToStringWithDefaults
 * picks defaults from mask bits, joinToString runs joinTo on a new StringBuilder, and joinTo
 * writes each element through appendElement.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public abstract class CollectionJoinKt {

    /**
     * The transform wins when given; otherwise null and CharSequence values go to
     * append(CharSequence), where a null writes the text null, a Character is appended as a char,
     * and anything else goes through String.valueOf.
     */
    public static final void appendElement(Appendable buffer, Object element, i92 transform) throws IOException {
        if (transform != null) {
            buffer.append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            buffer.append((CharSequence) element);
        } else if (element instanceof Character) {
            buffer.append(((Character) element).charValue());
        } else {
            buffer.append(String.valueOf(element));
        }
    }

    public static final <T> Appendable joinTo(List<? extends T> list, Appendable buffer,
                                              CharSequence separator, CharSequence prefix, CharSequence postfix,
                                              int limit, CharSequence truncated, i92 transform) {
        try {
            buffer.append(prefix);

            int size = list.size();
            int count = 0;

            for (int i = 0; i < size; i++) {
                T element = list.get(i);
                count++;
                // The separator is written before the limit check, so a cut list ends with it: [a,
                // b, c] with limit 2, separator ", " and truncated "..." gives "a, b, ...". A
                // negative limit means no limit.
                if (count > 1) buffer.append(separator);
                if (limit < 0 || count <= limit) {
                    appendElement(buffer, element, transform);
                } else break;
            }
            // count exceeds limit only after the loop broke early, so a list of exactly limit
            // elements gets no marker.
            if (limit >= 0 && count > limit) buffer.append(truncated);
            buffer.append(postfix);
            return buffer;
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from the Appendable, propagates unchanged
            // and unwrapped; the throw keyword only satisfies the return type, since sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static String joinToStringWithDefaults(List collection,
                                                  CharSequence separator,
                                                  CharSequence prefix,
                                                  CharSequence postfix,
                                                  int limit,
                                                  CharSequence truncatedString,
                                                  i92 transform,
                                                  int defaultsMask,
                                                  Object marker) {


        // Each set bit replaces one argument by its default: mask 9 (bits 1 and 8) yields
        // separator ", " and no limit, keeping the caller's prefix, postfix, truncation text and
        // transform.
        return joinToString(
                collection,
                (defaultsMask & 1) != 0 ? ", " : separator,
                (defaultsMask & 2) != 0 ? "" : prefix,
                (defaultsMask & 4) != 0 ? "" : postfix,
                (defaultsMask & 8) != 0 ? -1 : limit,
                (defaultsMask & 16) != 0 ? "..." : truncatedString,
                (defaultsMask & 32) != 0 ? (i92) null : transform
        );
    }

    public static final String joinToString(List list, CharSequence separator,
                                            CharSequence prefix, CharSequence postfix, int limit,
                                            CharSequence truncated, i92 transform) {

        // joinTo returns the same buffer it was given, so the cast to StringBuilder holds.
        return ((StringBuilder) joinTo(list, new StringBuilder(),
                separator, prefix, postfix, limit, truncated, transform)).toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
