/*
 * Draws the view's text itself when justification is on, stretching the gaps between words so each
 * wrapped line fills the width. onDraw splits the text at newlines and hands each piece to
 * TextWrapper.wrapLine to get the part that fits. That part goes through justify, is drawn word by
 * word from one edge, and the leftover is processed again until the piece is used up or maxLines
 * lines are drawn. The shared paint is reconfigured on each draw, and its text size changes from
 * word to word.
 */
package ir.dradevo.kilid.presentation.ui.customview.justify.justify;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import unnamed.TextWrapper;

public class RJustifyTextView extends AppCompatTextView {
    /**
     * When false, onDraw falls back to the normal TextView rendering; the setText overloads that
     * take a boolean set this flag before setting the text.
     */
    public boolean justifyEnabled = true;
    public Paint.Align alignment = Paint.Align.RIGHT;
    public final Paint paint = new Paint();
    /**
     * Matches one character from the Arabic, Arabic Supplement or Hebrew blocks or the range
     * U+FB00 to U+FEFF; a single match makes the whole word count as RTL.
     */
    public static final Pattern RTL_PATTERN = Pattern.compile(
            "[\u0600-\u06FF\u0750-\u077F\u0590-\u05FF\uFB00-\uFEFF]");

    public RJustifyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public RJustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RJustifyTextView(Context context) {
        super(context);
    }

    // Keeps runs of non-RTL words in their reading order inside a right-aligned line.
    private String justify(String lineText) {
        if (lineText.equals("\n") || lineText.length() == 0)
            return lineText;

        StringBuilder sb = new StringBuilder();

        String[] words = lineText.trim().split(" ");
        // Starting as if the previous word were RTL makes a leading non-RTL word open a new run
        // instead of being inserted at index 0.
        boolean lastIsRTL = alignment == Paint.Align.RIGHT;
        boolean isRTL;
        int lastRTLStartIndex = 0;

        for (String word : words) {
            isRTL = containsRTL(word);
            if (alignment == Paint.Align.RIGHT) {
                // A non-RTL word that follows another non-RTL word is inserted in front of that
                // run, so the run is stored reversed. Right-aligned drawing starts at the right
                // edge and moves left, so the run then reads left to right: words A (RTL), b, c
                // become "A c b" and appear as b c A.
                if (!(isRTL || lastIsRTL)) {
                    sb.insert(lastRTLStartIndex, word + " ");
                } else {
                    lastRTLStartIndex = sb.length();
                    sb.append(word).append(" ");
                }
                lastIsRTL = isRTL;
            } else {
                sb.append(word).append(" ");
            }
        }
        String ret = sb.toString().trim();

        if (lineText.startsWith(" "))
            ret = " " + ret;
        if (lineText.endsWith(" "))
            ret = ret + " ";

        return ret;
    }



    public static boolean containsRTL(String input) {
        return RTL_PATTERN.matcher(input).find();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Non-RTL words are drawn at 80% of the text size, so 40px text draws them at 32px.
        final float smallTextSize = getTextSize() * 0.8f;
        if (!justifyEnabled) {
            super.onDraw(canvas);
            return;
        }

        paint.setColor(getCurrentTextColor());
        paint.setTypeface(getTypeface());
        paint.setTextSize(getTextSize());
        paint.setTextAlign(alignment);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        int maxL = getMaxLines();
        int l = 1;
        String text = getText().toString();
        // Splitting on zero-width lookarounds keeps each newline as its own element, so "a\nb"
        // gives "a", "\n", "b", and blank lines still move y down.
        String[] lines = text.split("((?<=\n)|(?=\n))");
        float y = getLineHeight() - 0.5f;
        float ySpacing = getLineHeight() - 0.5f;

        float spaceWidth = paint.measureText(" ");

        for (int i = 0; i < lines.length; i++) {
            // l counts drawn lines, not newline elements, so a newline element moves y without
            // using up maxLines.
            if (l > maxL)
                break;

            String lineText = lines[i];
            if (lineText.length() != 0) {
                if (lineText.equals("\n")) {
                    y += ySpacing;
                    continue;
                }
                lineText = lineText.trim();

                if (lineText.length() != 0) {
                    String justifiedLine;
                    float wordwidth;
                    {
                        // Resets the size, because the last word of the previous line may have
                        // left it at the smaller size.
                        paint.setTextSize(getTextSize());
                        // The second entry is the extra width that is spread between the words.
                        Object[] retLine = TextWrapper.wrapLine(lineText, paint, spaceWidth, width);
                        justifiedLine = (String) retLine[0];
                        justifiedLine = justify(justifiedLine);

                        wordwidth = (Float) retLine[1];
                    }
                    String[] words = justifiedLine.split(" ");
                    final float wordSpacing;
                    // Float.MIN_VALUE means there is no extra width; otherwise the extra width is
                    // split across the gaps, so 30px over 4 words gives 10px per gap.
                    if (wordwidth != Float.MIN_VALUE)
                        wordSpacing = wordwidth / (words.length - 1);
                    else
                        wordSpacing = 0;
                    float x = 0;
                    // True when text is still to come: either a non-blank remainder of this line
                    // or a non-blank later element.
                    boolean truncated = lineText.length() > justifiedLine.length()
                            && lineText.substring(justifiedLine.length()).trim().length() > 0;
                    for (int k = i + 1; !truncated && k < lines.length; k++)
                        truncated = lines[k].trim().length() > 0;
                    for (int j = 0; j < words.length; ++j) {
                        String word = words[j];

                        if (!containsRTL(word))
                            paint.setTextSize(smallTextSize);
                        else
                            paint.setTextSize(getTextSize());

                        // On the last allowed line the final word is replaced by an ellipsis when
                        // text follows it.
                        if (l == maxL && j == words.length - 1 && truncated)
                            canvas.drawText("...", x, y, paint);
                        else if (j == 0) {
                            if (alignment == Paint.Align.RIGHT) {
                                canvas.drawText(word, getWidth() - getPaddingRight(), y, paint);
                                x = getWidth() - getPaddingRight();
                            } else {
                                canvas.drawText(word, getPaddingLeft(), y, paint);
                                x = getPaddingLeft();
                            }
                        } else
                            canvas.drawText(word, x, y, paint);

                        // The step is this word's width at the size just set, plus a full-size
                        // space and the extra gap. With RIGHT alignment drawText anchors x at the
                        // word's right end, so x moves left.
                        if (alignment == Paint.Align.RIGHT)
                            x -= (paint.measureText(word) + spaceWidth + wordSpacing);
                        else
                            x += (paint.measureText(word) + spaceWidth + wordSpacing);

                    }
                    l++;

                    // Keep the part of the line that did not fit for the next pass.
                    if (lines[i].length() > 0) {
                        // Pads lineText when the drawn piece is longer than it, so the substring
                        // below gets an index within bounds and returns an empty remainder.
                        if (justifiedLine.length() > lineText.length())
                            lineText = lineText + StringsKt.repeat(" ", justifiedLine.length() - lineText.length());
                        // The remainder replaces the element and i-- runs the loop on it again. An
                        // empty remainder is skipped on that pass, and the next newline element
                        // then supplies the line break.
                        lines[i] = lineText.substring(justifiedLine.length());

                        if (lines[i].length() > 0)
                            y += ySpacing;
                        i--;
                    }
                }
            }
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }


    public void setTextAlign(Paint.Align align) {
        alignment = align;
    }


    public void setText(String text, boolean justify) {
        justifyEnabled = justify;
        super.setText(text);
    }

    public void setText(int textResId, boolean justify) {
        justifyEnabled = justify;
        super.setText(textResId);
    }

    public void setText(CharSequence text, boolean justify) {
        justifyEnabled = justify;
        setText(text);
    }

}
