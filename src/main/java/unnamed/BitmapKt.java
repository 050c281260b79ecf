/*
 * Bridges the platform-neutral ImageBitmap type and android.graphics.Bitmap. createBitmap builds a
 * native bitmap for an ImageBitmapConfig value and wraps it in AndroidImageBitmap, and getBitmap
 * unwraps it again. toBitmapConfig and toPixelFormat translate config values in each direction,
 * with ARGB_8888 as the fallback on both sides and the API 26 formats mapped only on API 26 or
 * newer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;

public abstract class BitmapKt {
    public static final ImageBitmap createBitmap(int width, int height, int config, boolean hasAlpha, ColorSpace colorSpace) {
        Bitmap bitmap;
        Bitmap.Config nativeConfig = toBitmapConfig(config);
        // On API 26 and up, the raw config and the color space go to BitmapApi26; the older branch
        // has no color space parameter, so colorSpace is dropped there.
        if (Build.VERSION.SDK_INT >= 26) {
            bitmap = BitmapApi26.create(width, height, config, hasAlpha, colorSpace);
        } else {
            Bitmap createBitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, nativeConfig);
            // hasAlpha is applied after creation because this overload takes no alpha argument.
            createBitmap.setHasAlpha(hasAlpha);
            bitmap = createBitmap;
        }
        return new AndroidImageBitmap(bitmap);
    }

    public static final Bitmap getBitmap(ImageBitmap image) {
        // Only AndroidImageBitmap instances carry a native Bitmap; any other ImageBitmap fails
        // here.
        if (!(image instanceof AndroidImageBitmap)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return ((AndroidImageBitmap) image).getBitmap();
    }

    public static final ImageBitmap wrapBitmap(Bitmap bitmap) {
        return new AndroidImageBitmap(bitmap);
    }

    public static final Bitmap.Config toBitmapConfig(int config) {
        ImageBitmapConfig.Values values = ImageBitmapConfig.Companion;
        if (ImageBitmapConfig.matches(config, values.argb8888())) {
            return Bitmap.Config.ARGB_8888;
        }
        if (ImageBitmapConfig.matches(config, values.alpha8())) {
            return Bitmap.Config.ALPHA_8;
        }
        if (ImageBitmapConfig.matches(config, values.rgb565())) {
            return Bitmap.Config.RGB_565;
        }
        // Below API 26, rgbaF16 and hardware requests fall through to the ARGB_8888 default.
        if (Build.VERSION.SDK_INT >= 26 && ImageBitmapConfig.matches(config, values.rgbaF16())) {
            return Bitmap.Config.RGBA_F16;
        }
        if (Build.VERSION.SDK_INT >= 26 && ImageBitmapConfig.matches(config, values.hardware())) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    public static final int toPixelFormat(Bitmap.Config bitmapConfig) {
        if (bitmapConfig == Bitmap.Config.ALPHA_8) {
            return ImageBitmapConfig.Companion.alpha8();
        }
        if (bitmapConfig == Bitmap.Config.RGB_565) {
            return ImageBitmapConfig.Companion.rgb565();
        }
        // ARGB_4444 has no ImageBitmapConfig value of its own and is reported as argb8888;
        // ARGB_8888 itself also ends in the final default.
        if (bitmapConfig == Bitmap.Config.ARGB_4444) {
            return ImageBitmapConfig.Companion.argb8888();
        }
        if (Build.VERSION.SDK_INT >= 26 && bitmapConfig == Bitmap.Config.RGBA_F16) {
            return ImageBitmapConfig.Companion.rgbaF16();
        }
        if (Build.VERSION.SDK_INT >= 26 && bitmapConfig == Bitmap.Config.HARDWARE) {
            return ImageBitmapConfig.Companion.hardware();
        }
        return ImageBitmapConfig.Companion.argb8888();
    }
}
