/*
 * Helpers that read text direction from paragraph styles and locales, plus a factory for
 * AndroidParagraph. isRtl forwards to isRtlParagraph, resolveTextDirection turns a TextDirection
 * value into an integer from 0 to 3, and createParagraph passes its arguments straight to the
 * AndroidParagraph constructor.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public abstract class ParagraphKt {
	public static final boolean isRtl(TextStyle style) {
		return isRtlParagraph(style);
	}

	public static final boolean isRtlParagraph(TextStyle style) {
		ParagraphStyle paragraphStyle = style.getParagraphStyle();
		LocaleList localeList;
		LocaleInfo info;
		if (paragraphStyle != null && (localeList = paragraphStyle.getLocaleList()) != null) {
				info = LocaleInfo.forTag(localeList.getLanguageTag());
		}
		else {
		        info = null;
		}

		int rtl = LocaleInfo.Companion.getRtl();
		// Returns false only when a locale tag is present and its script equals LocaleInfo's Rtl
		// value; a missing paragraph style, locale list or parsed info gives true.
		return !(info == null ? false : LocaleInfo.equalsScript(info.getScript(), rtl));
	}

	// Maps a TextDirection to a layout text direction constant; the content and unspecified
	// directions follow the first locale's layout direction.
	public static final int resolveTextDirection(int direction, LocaleListProvider localeList) {
		TextDirection.Options options = TextDirection.Companion;
		boolean contentOrLtr = TextDirection.matches(direction, options.getContentOrLtr());
		// 2 is the value returned for ContentOrLtr; ContentOrRtl skips straight to the assignment
		// of 3 below.
		int result = 2;
		if (!contentOrLtr) {
			if (!TextDirection.matches(direction, options.getContentOrRtl())) {
				if (TextDirection.matches(direction, options.getLtr())) {
					return 0;
				}
				if (TextDirection.matches(direction, options.getRtl())) {
					return 1;
				}
				if (!TextDirection.matches(direction, options.getContent())
						&& !TextDirection.matches(direction, options.getUnspecified())) {
					throw new IllegalStateException("Invalid TextDirection.".toString());
				}
				Locale locale;
				// A null provider or a null first locale falls back to Locale.getDefault().
				if (localeList == null || (locale = localeList.getLocaleAt(0).getLocale()) == null) {
					locale = Locale.getDefault();
				}
				int layoutDirection = LocaleUtils2.getLayoutDirection(locale);
				// The test reduces to layoutDirection != 1, so only 1 falls through to result = 3.
				if (layoutDirection == 0 || layoutDirection != 1) {
					return result;
				}
			}
			result = 3;
		}
		return result;
	}

	public static final Paragraph createParagraph(String text, TextStyle style, List spanStyles, List placeholders, Density density, FontFamilyResolver.Factory fontFamilyResolverFactory) {
		// AndroidParagraph takes the font family resolver factory before density, the reverse of
		// this method's parameter order.
		return new AndroidParagraph(text, style, spanStyles, placeholders, fontFamilyResolverFactory, density);
	}
}
