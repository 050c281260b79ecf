/*
 * Makes a string display in the right order when it sits inside text of a given base direction, by
 * adding Unicode embedding controls and direction marks around it. A formatter holds the context
 * direction, a flag word and a default heuristic. unicodeWrap asks the heuristic for the string's
 * overall direction, wraps the string in LRE or RLE and PDF only when that differs from the
 * context, and adds LRM or RLM marks chosen from the direction the string starts and ends with.
 * DirectionalityEstimator finds those directions by walking characters from either end while it
 * tracks nested embeddings.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class BidiFormatter {
    public static final TextDirectionHeuristic2 DEFAULT_TEXT_DIRECTION_HEURISTIC = TextDirectionHeuristics2.FIRSTSTRONG_LTR;
    public static final BidiFormatter LTR = new BidiFormatter(false, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    private static final char LRE = '\u202a';
    private static final char LRM = '\u200e';
    public static final String LRM_STRING = Character.toString(LRM);
    private static final char PDF = '\u202c';
    private static final char RLE = '\u202b';
    public static final BidiFormatter RTL = new BidiFormatter(true, 2, DEFAULT_TEXT_DIRECTION_HEURISTIC);
    private static final char RLM = '\u200f';
    public static final String RLM_STRING = Character.toString(RLM);
    /**
     * Bit 2 turns on the leading mark in unicodeWrap when isolate is true; the trailing mark does
     * not depend on it.
     */
    public final int mFlags;
    public final boolean mIsRtlContext;
    public final TextDirectionHeuristic2 mTextDirectionHeuristic;

    public static final class Builder {
        public int mFlags;
        public boolean mIsRtlContext;
        public TextDirectionHeuristic2 mTextDirectionHeuristic;

        public Builder() {
            initialize(isRtlLocale(Locale.getDefault()));
        }

        public static BidiFormatter fromRtlContext(boolean rtlContext) {
            return rtlContext ? RTL : LTR;
        }

        public BidiFormatter build() {
            // Flags other than 2, or a heuristic that is not the default object (compared by
            // identity), need a fresh instance; otherwise the shared LTR or RTL formatter is
            // returned.
            if (this.mFlags != 2 || this.mTextDirectionHeuristic != BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC) {
                return new BidiFormatter(this.mIsRtlContext, this.mFlags, this.mTextDirectionHeuristic);
            }
            return fromRtlContext(this.mIsRtlContext);
        }

        public final void initialize(boolean isRtlContext) {
            this.mIsRtlContext = isRtlContext;
            this.mTextDirectionHeuristic = BidiFormatter.DEFAULT_TEXT_DIRECTION_HEURISTIC;
            this.mFlags = 2;
        }
    }

    /**
     * Scans one CharSequence for its entry or exit direction: -1 means left-to-right, 1 means
     * right-to-left and 0 means no strong direction was found. charIndex and lastChar are the scan
     * cursor, so an instance serves one scan at a time, and each get*Dir call resets it.
     */
    public static class DirectionalityEstimator {
        /**
         * Directionality of every char below 1792, filled once in the static block so the common
         * case is an array read instead of a Character lookup.
         */
        public static final byte[] DIR_TYPE_CACHE = new byte[1792];
        public int charIndex;
        public final boolean isHtml;
        public char lastChar;
        public final int length;
        public final CharSequence text;

        static {
            for (int i = 0; i < 1792; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        public DirectionalityEstimator(CharSequence text, boolean isHtml) {
            this.text = text;
            this.isHtml = isHtml;
            this.length = text.length();
        }

        /**
         * A strong char at nesting level 0 decides at once. The first char inside an embedding
         * ends the forward pass. If the latest control seen opened an embedding, that embedding's
         * direction is the answer; otherwise a backward pass finds which open embedding encloses
         * the char.
         */
        public int getEntryDir() {
            this.charIndex = 0;
            int embeddingLevel = 0;
            int embeddingLevelDir = 0;
            int firstNonEmptyEmbeddingLevel = 0;
            while (this.charIndex < this.length && firstNonEmptyEmbeddingLevel == 0) {
                // The dirType values follow Character.DIRECTIONALITY_*: 0 is left-to-right, 1 and
                // 2 are right-to-left, 9 is boundary neutral, 14 and 15 are LRE and LRO, 16 and 17
                // are RLE and RLO, and 18 is PDF.
                byte dirType = nextChar();
                if (dirType == 0) {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                } else if (dirType != 1 && dirType != 2) {
                    // boundary neutral characters are skipped
                    if (dirType == 9) {
                        continue;
                    }
                    switch (dirType) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingLevelDir = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingLevelDir = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingLevelDir = 0;
                            continue;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
                // Reached by a strong char inside an embedding or by any type the switch does not
                // list; at level 0 this stores 0 and scanning goes on, at a deeper level it ends
                // the loop.
                firstNonEmptyEmbeddingLevel = embeddingLevel;
            }
            if (firstNonEmptyEmbeddingLevel == 0) {
                return 0;
            }
            if (embeddingLevelDir != 0) {
                return embeddingLevelDir;
            }
            // Walks back from the content char: a PDF adds a level to skip over, and an opener
            // either matches the content's level and gives its direction or closes one skipped
            // level. Example: for LRE, RLE, PDF, "x", the char "x" is at level 1; going back, the
            // PDF raises the level to 2, the RLE drops it to 1, and the LRE matches level 1,
            // giving -1.
            while (this.charIndex > 0) {
                switch (previousChar()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                }
            }
            return 0;
        }

        /**
         * Scans backward from the end, so a PDF opens a level and an opener closes one.
         * lastNonEmptyEmbeddingLevel records the level of the last char that is not a control, and
         * the opener that closes that level decides the exit direction.
         */
        public int getExitDir() {
            this.charIndex = this.length;
            int embeddingLevel = 0;
            int lastNonEmptyEmbeddingLevel = 0;
            while (this.charIndex > 0) {
                byte dirType = previousChar();
                if (dirType == 0) {
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                } else if (dirType != 1 && dirType != 2) {
                    // boundary neutral characters are skipped
                    if (dirType == 9) {
                        continue;
                    }
                    switch (dirType) {
                        case 14:
                        case 15:
                            // An opener that does not enclose the last content is popped; one that
                            // does gives its direction. Example: for "x", RLE, a Hebrew letter,
                            // PDF, the PDF sets level 1, the letter records level 1, and the RLE
                            // matches it, giving 1.
                            if (lastNonEmptyEmbeddingLevel != embeddingLevel) {
                                embeddingLevel--;
                                continue;
                            } else {
                                return -1;
                            }
                        case 16:
                        case 17:
                            if (lastNonEmptyEmbeddingLevel != embeddingLevel) {
                                embeddingLevel--;
                                continue;
                            } else {
                                return 1;
                            }
                        case 18:
                            embeddingLevel++;
                            continue;
                        default:
                            if (lastNonEmptyEmbeddingLevel == 0) {
                                lastNonEmptyEmbeddingLevel = embeddingLevel;
                            }
                            continue;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                } else {
                    if (lastNonEmptyEmbeddingLevel == 0) {
                        lastNonEmptyEmbeddingLevel = embeddingLevel;
                    }
                }
            }
            return 0;
        }

        public static byte getCachedDirectionality(char c) {
            return c < 1792 ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }

        public byte nextChar() {
            this.lastChar = this.text.charAt(this.charIndex);
            // A high surrogate is read as a full code point and stepped over by its char count,
            // which is 2 for a valid pair; HTML skipping is not applied to it.
            if (Character.isHighSurrogate(this.lastChar)) {
                int codePoint = Character.codePointAt(this.text, this.charIndex);
                this.charIndex += Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.charIndex++;
            byte dirType = getCachedDirectionality(this.lastChar);
            if (!this.isHtml) {
                return dirType;
            }
            char cChar = this.lastChar;
            if (cChar == '<') {
                return skipTagForward();
            }
            return cChar == '&' ? skipEntityForward() : dirType;
        }

        public byte previousChar() {
            // Mirrors nextChar: it reads the char before the cursor, joins a low surrogate with
            // its high half, and in HTML mode treats '>' and ';' as the end of a tag or entity.
            this.lastChar = this.text.charAt(this.charIndex - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePoint = Character.codePointBefore(this.text, this.charIndex);
                this.charIndex -= Character.charCount(codePoint);
                return Character.getDirectionality(codePoint);
            }
            this.charIndex--;
            byte dirType = getCachedDirectionality(this.lastChar);
            if (!this.isHtml) {
                return dirType;
            }
            char cChar = this.lastChar;
            if (cChar == '>') {
                return skipTagBackward();
            }
            return cChar == ';' ? skipEntityBackward() : dirType;
        }

        /**
         * Called with the cursor just past '<'. It reads up to the closing '>' and reports the
         * whole tag as whitespace (12). Quoted attribute values are skipped whole, so a '>' inside
         * quotes does not end the tag. With no closing '>', the cursor returns to just after '<'
         * and the '<' counts as another neutral (13).
         */
        public final byte skipTagForward() {
            int initialCharIndex = this.charIndex;
            while (true) {
                int i = this.charIndex;
                if (i >= this.length) {
                    break;
                }
                CharSequence charSequence = this.text;
                this.charIndex = i + 1;
                this.lastChar = charSequence.charAt(i);
                char c2 = this.lastChar;
                if (c2 == '>') {
                    return 12;
                }
                if (c2 == '\"' || c2 == '\'') {
                    char quoteChar = this.lastChar;
                    do {
                        int i2 = this.charIndex;
                        if (i2 >= this.length) {
                            break;
                        }
                        CharSequence charSequence2 = this.text;
                        this.charIndex = i2 + 1;
                        this.lastChar = charSequence2.charAt(i2);
                    } while (this.lastChar != quoteChar);
                }
            }
            this.charIndex = initialCharIndex;
            this.lastChar = '<';
            return 13;
        }

        /**
         * Called with the cursor on the '>' just read. It walks back to '<' and reports whitespace
         * (12), skipping quoted text. Meeting another '>' or the start first means the '>' did not
         * end a tag, so the cursor is restored and it counts as another neutral (13).
         */
        public final byte skipTagBackward() {
            int initialCharIndex = this.charIndex;
            while (true) {
                int i = this.charIndex;
                if (i > 0) {
                    CharSequence charSequence = this.text;
                    this.charIndex = i - 1;
                    this.lastChar = charSequence.charAt(i - 1);
                    char c2 = this.lastChar;
                    if (c2 == '<') {
                        return 12;
                    }
                    if (c2 == '>') {
                        break;
                    }
                    if (c2 == '\"' || c2 == '\'') {
                        char quoteChar = this.lastChar;
                        do {
                            int i2 = this.charIndex;
                            if (i2 <= 0) {
                                break;
                            }
                            CharSequence charSequence2 = this.text;
                            this.charIndex = i2 - 1;
                            this.lastChar = charSequence2.charAt(i2 - 1);
                        } while (this.lastChar != quoteChar);
                    }
                } else {
                    break;
                }
            }
            this.charIndex = initialCharIndex;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Called with the cursor just past '&'. It consumes up to and including ';' and reports
         * whitespace (12). It never backs out, so an '&' with no later ';' makes the rest of the
         * text one neutral unit.
         */
        public final byte skipEntityForward() {
            while (true) {
                int i = this.charIndex;
                if (i >= this.length) {
                    return 12;
                }
                CharSequence charSequence = this.text;
                this.charIndex = i + 1;
                this.lastChar = charSequence.charAt(i);
                if (this.lastChar == ';') {
                    return 12;
                }
            }
        }

        /**
         * Called with the cursor on the ';' just read; it walks back to '&' and reports whitespace
         * (12). Reaching another ';' or the start first restores the cursor, and the ';' counts as
         * another neutral (13).
         */
        public final byte skipEntityBackward() {
            int initialCharIndex = this.charIndex;
            while (true) {
                int i = this.charIndex;
                if (i > 0) {
                    CharSequence charSequence = this.text;
                    this.charIndex = i - 1;
                    this.lastChar = charSequence.charAt(i - 1);
                    if (this.lastChar == '&') {
                        return 12;
                    }
                    if (this.lastChar == ';') {
                        break;
                    }
                } else {
                    break;
                }
            }
            this.charIndex = initialCharIndex;
            this.lastChar = ';';
            return 13;
        }
    }

    /**
     * Builds a formatter for the current default locale; with the builder's default settings this
     * is always the shared LTR or RTL instance.
     */
    public static BidiFormatter getInstance() {
        return new Builder().build();
    }

    public boolean getStereoReset() {
        return (this.mFlags & 2) != 0;
    }

    public BidiFormatter(boolean rtlContext, int flags, TextDirectionHeuristic2 textDirectionHeuristic) {
        this.mIsRtlContext = rtlContext;
        this.mFlags = flags;
        this.mTextDirectionHeuristic = textDirectionHeuristic;
    }

    /**
     * Returns str with controls added, or null for null. Example: in an LTR context with stereo
     * reset on and isolate true, a Hebrew string the heuristic calls right-to-left becomes LRM,
     * RLE, the string, PDF, LRM. In an RTL context the same string gets no embedding, only
     * whatever marks the helpers choose.
     */
    public CharSequence unicodeWrap(CharSequence str, TextDirectionHeuristic2 heuristic, boolean isolate) {
        if (str == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // The leading mark needs both the stereo-reset bit and isolate; the helper gets
        // TextDirectionHeuristics2.RTL or LTR, chosen by isRtl, rather than the caller's
        // heuristic.
        if (getStereoReset() && isolate) {
            result.append(getLeadingDirectionalityMark(str, isRtl ? TextDirectionHeuristics2.RTL : TextDirectionHeuristics2.LTR));
        }
        if (isRtl != this.mIsRtlContext) {
            result.append(isRtl ? RLE : LRE);
            result.append(str);
            result.append(PDF);
        } else {
            result.append(str);
        }
        // The trailing mark depends only on isolate, so it is added even when stereo reset is off.
        if (isolate) {
            result.append(getTrailingDirectionalityMark(str, isRtl ? TextDirectionHeuristics2.RTL : TextDirectionHeuristics2.LTR));
        }
        return result;
    }

    public CharSequence unicodeWrap(CharSequence str) {
        return unicodeWrap(str, this.mTextDirectionHeuristic, true);
    }

    public String unicodeWrap(String str, TextDirectionHeuristic2 heuristic, boolean isolate) {
        // Checked here because the CharSequence overload would return null and toString() would
        // then throw.
        if (str == null) {
            return null;
        }
        return unicodeWrap((CharSequence) str, heuristic, isolate).toString();
    }

    public String unicodeWrap(String str) {
        return unicodeWrap(str, this.mTextDirectionHeuristic, true);
    }

    public static boolean isRtlLocale(Locale locale) {
        return LocaleUtils2.getLayoutDirectionFromLocale(locale) == 1;
    }

    public static int getEntryDir(CharSequence str) {
        return new DirectionalityEstimator(str, false).getEntryDir();
    }

    public static int getExitDir(CharSequence str) {
        return new DirectionalityEstimator(str, false).getExitDir();
    }

    /**
     * In a left-to-right context this returns LRM when the string is right-to-left overall or ends
     * right-to-left. In a right-to-left context it returns RLM unless the string is right-to-left
     * overall and does not end left-to-right. Otherwise it returns empty. Example: English text
     * ending in a Hebrew word, in an LTR context, has exit direction 1, so it gets LRM.
     */
    public final String getTrailingDirectionalityMark(CharSequence str, TextDirectionHeuristic2 heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!this.mIsRtlContext && (isRtl || getExitDir(str) == 1)) {
            return LRM_STRING;
        }
        if (!this.mIsRtlContext || (isRtl && getExitDir(str) != -1)) {
            return "";
        }
        return RLM_STRING;
    }

    /**
     * Same rule as the trailing mark, but it uses the direction the string starts with.
     */
    public final String getLeadingDirectionalityMark(CharSequence str, TextDirectionHeuristic2 heuristic) {
        boolean isRtl = heuristic.isRtl(str, 0, str.length());
        if (!this.mIsRtlContext && (isRtl || getEntryDir(str) == 1)) {
            return LRM_STRING;
        }
        if (!this.mIsRtlContext || (isRtl && getEntryDir(str) != -1)) {
            return "";
        }
        return RLM_STRING;
    }
}
