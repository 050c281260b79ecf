/*
 * Draws a short text line centred over a circular image, typically two initials. The constructor
 * reads size, color and optional asset font from XML into one Paint. setName builds the text and
 * triggers a redraw. onDraw paints the image first and then the text on top, unless
 * setShowText(false) has turned the text off.
 */
package ir.dradevo.kilid.presentation.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.dradevo.kilid.R;
import ir.dradevo.kilid.R;

public class CircleTextImageView extends CircleImageView {

    public String text;
    /**
     * Reused scratch rectangle: onDraw fills it first with the clip bounds and then with the
     * measured text bounds.
     */
    public Rect textBounds = new Rect();
    public boolean showText = true;
    public Paint paint;

    public CircleTextImageView(Context context) {
        this(context, null);
    }

    public CircleTextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unset attributes fall back to the normal_text_size dimension and to white text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleTextImageView, defStyleAttr, 0);
        int defaultTextSize = context.getResources().getDimensionPixelSize(R.dimen.normal_text_size);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.CircleTextImageView_c_text_size, defaultTextSize);
        String fontPath = typedArray.getString(R.styleable.CircleTextImageView_c_font);
        int textColor = typedArray.getColor(
                R.styleable.CircleTextImageView_c_textColor,
                Color.WHITE);

        paint = new Paint();
        // A typeface is loaded from the app's assets only when a font path is given; otherwise the
        // Paint keeps the default typeface.
        if (!TextUtils.isEmpty(fontPath)) {
            paint.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPath));
        }
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setAntiAlias(true);

        // The TypedArray is recycled only after every attribute has been read, because it cannot
        // be used after recycling.
        typedArray.recycle();
    }

    public void setName(String firstName, String lastName) {
        char firstNameChar = '*';
        if (!TextUtils.isEmpty(firstName)) {
            firstNameChar = firstName.charAt(0);
        }
        char lastNameChar = '*';
        if (!TextUtils.isEmpty(lastName)) {
            lastNameChar = lastName.charAt(0);
        }
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append(firstNameChar);
        stringBuilder.append("\u200C ");
        stringBuilder.append(lastNameChar);
        this.text = stringBuilder.toString();
        // Forces onDraw to run again so the new initials appear.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The image is painted before the text so the text lands on top of it.
        super.onDraw(canvas);
        if (!showText) return;
        String text = getText();
        if (!TextUtils.isEmpty(text)) {
            canvas.getClipBounds(textBounds);

            // The clip size is saved before textBounds is overwritten by the text measurement
            // below.
            int cWidth = textBounds.width();
            int cHeight = textBounds.height();

            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Subtracting left and bottom turns the glyph box into a draw origin and baseline. For
            // a 100x100 clip and text bounds with left 2, width 40, height 30 and bottom 8, x =
            // 50-20-2 = 28 and y = 50+15-8 = 57, which centres the glyph box.
            float x = cWidth / 2f - textBounds.width() / 2f - textBounds.left;
            float y = cHeight / 2f + textBounds.height() / 2f - textBounds.bottom;
            canvas.drawText(text, x, y, paint);
        }
    }

    private String getText() {
        return text;
    }

    /**
     * Only stores the flag; the change shows on the next redraw.
     */
    public void setShowText(boolean showText) {
        this.showText = showText;
    }
}
