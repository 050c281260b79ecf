/*
 * TextView that draws its own text justified line by line, aimed at right-to-left scripts. onDraw
 * splits the text at newlines and asks TextJustifier for the part of each paragraph that fits the
 * width, plus the leftover space. It reorders that part's words with reorderWords and then draws
 * them word by word, spreading the leftover space between the words. Words without RTL characters
 * are drawn at 80% of the text size, and when justifyEnabled is false the normal TextView drawing
 * is used instead.
 */
package ir.dradevo.kilid.common.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Pattern;

import unnamed.TextJustifier;

public class RJustifyTextView extends AppCompatTextView {

    /**
     * Matches any character in the Arabic, Arabic Supplement and Hebrew blocks or in the FB00–FEFF
     * range; containsRtl tests each word against it.
     */
    public static final Pattern RTL_PATTERN = Pattern.compile("[\u0600-\u06ff\u0750-\u077f\u0590-\u05ff\ufb00-\ufeff]");
    public final Paint paint = new Paint();
    public boolean justifyEnabled = true;
    public Paint.Align textAlign = Paint.Align.RIGHT;

    public RJustifyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static boolean containsRtl(String text) {
        return RTL_PATTERN.matcher(text).find();
    }

    @Override
    public void onDraw(Canvas canvas) {
        final float smallTextSize = getTextSize() * 0.80f;
        if (!justifyEnabled) {
            super.onDraw(canvas);
            return;
        }
        paint.setColor(getCurrentTextColor());
        paint.setTypeface(getTypeface());
        paint.setTextSize(getTextSize());
        paint.setTextAlign(textAlign);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        final float width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int maxLines = getMaxLines();
        // The lookaround split keeps each newline as its own element, so "a\nb" gives ["a", "\n",
        // "b"] and a newline element can advance y.
        final String[] text = getText().toString().split("((?<=\n)|(?=\n))");

        // y is a baseline, so the first line is drawn one line height down from the top.
        final float lineHeight = getLineHeight() - 0.5f;
        float y = lineHeight;
        int lineCount = 1;
        float spaceWidth = paint.measureText(" ");

        for (int i = 0; i < text.length; i++) {
            if (lineCount > maxLines) {
                break;
            }
            final String line = text[i];

            if (line.length() == 0) {
                continue;
            }
            if (line.equals("\n")) {
                y += lineHeight;
                continue;
            }

            final String trimmedLine = line.trim();
            if (trimmedLine.length() == 0) {
                continue;
            }

            paint.setTextSize(getTextSize());
            // [0] the part of the line that fits the width, [1] the extra space to spread between its words
            final Object[] lineSpaceWidth = TextJustifier.justify(trimmedLine, paint, spaceWidth, width);
            final String lineReordered = reorderWords((String) lineSpaceWidth[0]);

            final float spaceExtra = (float) lineSpaceWidth[1];
            final String[] lineWords = lineReordered.split(" ");
            // The text counts as truncated if this paragraph did not fit in full or any later
            // element has non-blank text; this decides whether the last allowed line ends in an
            // ellipsis.
            boolean truncated = trimmedLine.length() > lineReordered.length();
            for (int k = i + 1; !truncated && k < text.length; k++)
                truncated = text[k].trim().length() > 0;

            float x = 0;
            float space = 0;
            // A Float.MIN_VALUE from the justifier means no extra spacing; otherwise the extra is
            // shared between the gaps, so 30 px over 4 words gives 10 px per gap.
            if (spaceExtra != Float.MIN_VALUE)
                space = spaceExtra / (lineWords.length - 1);

            for (int j = 0; j < lineWords.length; j++) {
                if (!containsRtl(lineWords[j])){
                    paint.setTextSize(smallTextSize);
                }else{
                    paint.setTextSize(getTextSize());
                }
                // On the last allowed line, the final word is replaced by an ellipsis when text
                // follows it.
                if(lineCount == maxLines && j ==lineWords.length-1 && truncated)
                    canvas.drawText("...",x, y, paint);
                else {
                    if(j==0) {
                        // With right alignment, the first word is anchored at the right padding
                        // edge and x then moves leftwards by each word's width plus a space; left
                        // alignment mirrors this from the left padding.
                        if(textAlign==Paint.Align.RIGHT) {
                            canvas.drawText(lineWords[j], (float) getWidth() - getPaddingRight() , y, paint);
                            x+=getWidth()-getPaddingRight();
                        }else {
                            canvas.drawText(lineWords[j], getPaddingLeft(), y, paint);
                            x+=getPaddingLeft();
                        }
                    }
                    else
                        canvas.drawText(lineWords[j], x, y, paint);
                }

                if(textAlign==Paint.Align.RIGHT)
                    x -= (paint.measureText(lineWords[j]) + spaceWidth + space);
                else
                    x += (paint.measureText(lineWords[j]) + spaceWidth + space);

            }
            lineCount++;
            // The drawn part is cut from the paragraph and i is stepped back, so the loop handles
            // the remainder as the next line. y advances only when something remains, because a
            // following newline element adds its own line height.
            if (text[i].length() > 0) {
                text[i] = trimmedLine.substring(lineReordered.length());
                y += (text[i].length() > 0) ? lineHeight : 0;
                i--;
            }
        }
    }

    /**
     * We need reorder words because RTL across different languages
     */
    public final String reorderWords(final String str) {
        if (str.equals("\n") || str.length() == 0) {
            return str;
        }
        final StringBuilder builder = new StringBuilder();
        final String[] split = str.trim().split(" ");
        // Words are later drawn from the right edge leftwards, so with right alignment each run of
        // non-RTL words is reversed here to read left to right on screen. For example, "R hello
        // world", where R is an RTL word, becomes "R world hello".
        boolean beginsWithRTL = textAlign == Paint.Align.RIGHT;
        int start = 0;

        for (final String subStr : split) {
            final boolean rtl = containsRtl(subStr);

            if ((textAlign == Paint.Align.RIGHT)) {
                if (rtl || beginsWithRTL) {
                    beginsWithRTL = rtl;
                    start = builder.length();
                    builder.append(subStr);
                    builder.append(" ");
                } else {
                    builder.insert(start, subStr + " ");
                }
            } else {
                builder.append(subStr);
                builder.append(" ");
            }
        }

        String result = builder.toString();
        result = result.trim();

        if (str.startsWith(" ")) {
            result = " " + result;
        }

        if (str.endsWith(" ")) {
            result += " ";
        }

        return result;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    public void setText(String s, boolean justEnabled) {
        this.justifyEnabled = justEnabled;
        super.setText(s);
    }

    public void setText(int s, boolean justEnabled) {
        this.justifyEnabled = justEnabled;
        super.setText(s);
    }

    public void setText(CharSequence s, boolean justEnabled) {
        this.justifyEnabled = justEnabled;
        setText(s);
    }

    public RJustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RJustifyTextView(Context context) {
        super(context);
    }

    public void setTextAlign(Paint.Align textAlign) {
        this.textAlign = textAlign;
    }
}
