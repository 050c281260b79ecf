/*
 * Holds a fixed set of design tokens as static constants: color roles, a shape role, typography
 * roles and float dimensions produced by Dimension.of. Most color fields copy an earlier field, so
 * they collapse into a few distinct values: ColorRole.OnSurface, OnSurfaceVariant, Error,
 * OnErrorContainer, Primary and Outline. Fields with inline initializers are set first, in textual
 * order, and then the static block assigns the rest from top to bottom, each copy reading a field
 * that is already set. The instance getters only return these statics, so callers can read them
 * through INSTANCE.
 */
package unnamed;

public final class FilledButtonTokens {
    /**
     * Created first, while every other static field is still unset; the implicit constructor reads
     * none of them, so nothing observes the unset values.
     */
    public static final FilledButtonTokens INSTANCE = new FilledButtonTokens();
    public static final ColorRole primary = ColorRole.Primary;
    /**
     * The stored float is whatever Dimension.of returns for 56, not necessarily the literal 56.
     */
    public static final float containerHeight = Dimension.of((float) 56.0);
    public static final ShapeRole containerShape = ShapeRole.CornerExtraSmall;
    public static final ColorRole onSurface = ColorRole.OnSurface;
    /**
     * Starts the onSurface copy chain: this field and the two below it all hold
     * ColorRole.OnSurface, and the static block extends the same chain.
     */
    public static final ColorRole onSurfaceInput = FilledButtonTokens.onSurface;
    public static final ColorRole onSurfaceLabel = FilledButtonTokens.onSurfaceInput;
    public static final ColorRole onSurfaceOutline = FilledButtonTokens.onSurfaceLabel;
    /**
     * Blank finals, each assigned exactly once in the static block below; the compiler rejects
     * reading one by simple name before it is assigned, so a copy must stay below the field it
     * reads.
     */
    public static final float borderWidth;
    public static final ColorRole onSurfaceLeadingIcon;
    public static final ColorRole onSurfaceTrailingIcon;
    public static final ColorRole error;
    public static final ColorRole onSurfaceSupportingText;
    public static final ColorRole errorInput;
    public static final ColorRole onSurfaceVariant;
    public static final ColorRole errorLabel;
    public static final ColorRole errorOutline;
    public static final ColorRole errorLeadingIcon;
    public static final ColorRole onSurfacePrefix;
    public static final ColorRole onErrorContainer;
    public static final ColorRole onSurfaceVariantInput;
    public static final ColorRole onErrorContainerInput;
    public static final ColorRole errorTrailingIcon;
    public static final ColorRole onErrorContainerLabel;
    public static final ColorRole onSurfaceSuffix;
    public static final ColorRole errorSupportingText;
    public static final ColorRole onSurfaceVariantLabel;
    public static final ColorRole errorPrefix;
    public static final ColorRole errorSuffix;
    public static final ColorRole errorPlaceholder;
    public static final ColorRole onSurfacePlaceholder;
    public static final ColorRole primaryInput;
    public static final ColorRole onSurfaceVariantOutline;
    public static final ColorRole primaryLabel;
    public static final float focusWidth;
    public static final ColorRole onSurfaceVariantLeadingIcon;
    public static final ColorRole onSurfaceVariantTrailingIcon;
    public static final ColorRole onSurfaceCaret;
    public static final ColorRole onSurfaceCounter;
    public static final ColorRole onSurfaceVariantSupportingText;
    public static final ColorRole onSurfaceIndicator;
    public static final float outlineWidth;
    public static final ColorRole onSurfaceVariantPrefix;
    public static final ColorRole onSurfaceVariantSuffix;
    public static final ColorRole onSurfaceHandle;
    public static final TypographyRole bodyLargeFont;
    public static final ColorRole onSurfaceVariantPlaceholder;
    public static final ColorRole onSurfaceVariantCaret;
    public static final ColorRole onSurfaceVariantCounter;
    public static final ColorRole onSurfaceVariantIndicator;
    public static final TypographyRole labelFont;
    public static final ColorRole onSurfaceVariantHandle;
    public static final float iconSize;
    public static final ColorRole outline;
    public static final float indicatorWidth;
    public static final ColorRole onSurfaceVariantSelection;
    public static final TypographyRole bodySmallFont;
    public static final ColorRole onSurfaceVariantCursor;
    public static final float trailingIconSize;

    static {
        // Shared literal for the one-unit widths: borderWidth, outlineWidth and indicatorWidth
        // each get Dimension.of(1.0).
        float one = (float) 1.0;
        borderWidth = Dimension.of(one);
        // Continues the onSurface chain: following it through the block, onSurfaceLeadingIcon,
        // TrailingIcon, SupportingText, Prefix, Suffix, Placeholder, Caret, Counter, Indicator and
        // Handle all resolve to ColorRole.OnSurface.
        onSurfaceLeadingIcon = onSurfaceOutline;
        onSurfaceTrailingIcon = onSurfaceLeadingIcon;
        error = ColorRole.Error;
        onSurfaceSupportingText = onSurfaceTrailingIcon;
        // Starts the error chain: errorInput, Label, Outline, LeadingIcon, TrailingIcon,
        // SupportingText, Prefix, Suffix and Placeholder all resolve to ColorRole.Error.
        errorInput = error;
        onSurfaceVariant = ColorRole.OnSurfaceVariant;
        errorLabel = errorInput;
        errorOutline = errorLabel;
        errorLeadingIcon = errorOutline;
        onSurfacePrefix = onSurfaceSupportingText;
        onErrorContainer = ColorRole.OnErrorContainer;
        // Starts the onSurfaceVariant chain: Input, Label, Outline, LeadingIcon, TrailingIcon,
        // SupportingText, Prefix, Suffix, Placeholder, Caret, Counter, Indicator, Handle,
        // Selection and Cursor all end at ColorRole.OnSurfaceVariant.
        onSurfaceVariantInput = onSurfaceVariant;
        // onErrorContainerInput and onErrorContainerLabel both resolve to
        // ColorRole.OnErrorContainer.
        onErrorContainerInput = onErrorContainer;
        errorTrailingIcon = errorLeadingIcon;
        onErrorContainerLabel = onErrorContainerInput;
        onSurfaceSuffix = onSurfacePrefix;
        errorSupportingText = errorTrailingIcon;
        onSurfaceVariantLabel = onSurfaceVariantInput;
        errorPrefix = errorSupportingText;
        errorSuffix = errorPrefix;
        errorPlaceholder = errorSuffix;
        onSurfacePlaceholder = onSurfaceSuffix;
        // primaryInput and primaryLabel both resolve to ColorRole.Primary.
        primaryInput = primary;
        onSurfaceVariantOutline = onSurfaceVariantLabel;
        primaryLabel = primaryInput;
        // The only width built from 2.0; the other widths use the shared one-unit value.
        focusWidth = Dimension.of((float) 2.0);
        onSurfaceVariantLeadingIcon = onSurfaceVariantOutline;
        onSurfaceVariantTrailingIcon = onSurfaceVariantLeadingIcon;
        onSurfaceCaret = onSurfacePlaceholder;
        onSurfaceCounter = onSurfaceCaret;
        onSurfaceVariantSupportingText = onSurfaceVariantTrailingIcon;
        onSurfaceIndicator = onSurfaceCounter;
        outlineWidth = Dimension.of(one);
        onSurfaceVariantPrefix = onSurfaceVariantSupportingText;
        onSurfaceVariantSuffix = onSurfaceVariantPrefix;
        onSurfaceHandle = onSurfaceIndicator;
        bodyLargeFont = TypographyRole.BodyLarge;
        onSurfaceVariantPlaceholder = onSurfaceVariantSuffix;
        onSurfaceVariantCaret = onSurfaceVariantPlaceholder;
        onSurfaceVariantCounter = onSurfaceVariantCaret;
        onSurfaceVariantIndicator = onSurfaceVariantCounter;
        // labelFont holds the same TypographyRole as bodyLargeFont, BodyLarge; bodySmallFont is
        // the only field that holds BodySmall.
        labelFont = bodyLargeFont;
        onSurfaceVariantHandle = onSurfaceVariantIndicator;
        // Shared literal for iconSize and trailingIconSize, so both get Dimension.of(24.0) and
        // stay equal.
        float twentyFour = (float) 24.0;
        iconSize = Dimension.of(twentyFour);
        outline = ColorRole.Outline;
        indicatorWidth = Dimension.of(one);
        onSurfaceVariantSelection = onSurfaceVariantHandle;
        bodySmallFont = TypographyRole.BodySmall;
        onSurfaceVariantCursor = onSurfaceVariantSelection;
        trailingIconSize = Dimension.of(twentyFour);
    }

    /**
     * Each getter returns its static field unchanged. Not every field has a getter;
     * containerHeight and the widths, for example, are read directly as statics.
     */
    public final ColorRole getOnSurfaceVariantHandle() {
        return onSurfaceVariantHandle;
    }

    public final ColorRole getOutline() {
        return outline;
    }

    public final ColorRole getOnSurfaceVariantSelection() {
        return onSurfaceVariantSelection;
    }

    public final ColorRole getOnSurfaceVariantCursor() {
        return onSurfaceVariantCursor;
    }

    public final ColorRole getPrimary() {
        return primary;
    }

    public final ShapeRole getContainerShape() {
        return containerShape;
    }

    public final ColorRole getOnSurface() {
        return onSurface;
    }

    public final ColorRole getOnSurfaceInput() {
        return onSurfaceInput;
    }

    public final ColorRole getOnSurfaceLabel() {
        return onSurfaceLabel;
    }

    public final ColorRole getOnSurfaceOutline() {
        return onSurfaceOutline;
    }

    public final ColorRole getOnSurfaceLeadingIcon() {
        return onSurfaceLeadingIcon;
    }

    public final ColorRole getOnSurfaceTrailingIcon() {
        return onSurfaceTrailingIcon;
    }

    public final ColorRole getError() {
        return error;
    }

    public final ColorRole getOnSurfaceSuffix() {
        return onSurfaceSuffix;
    }

    public final ColorRole getErrorSupportingText() {
        return errorSupportingText;
    }

    public final ColorRole getOnSurfaceVariantLabel() {
        return onSurfaceVariantLabel;
    }

    public final ColorRole getErrorPrefix() {
        return errorPrefix;
    }

    public final ColorRole getErrorSuffix() {
        return errorSuffix;
    }

    public final ColorRole getErrorPlaceholder() {
        return errorPlaceholder;
    }

    public final ColorRole getOnSurfacePlaceholder() {
        return onSurfacePlaceholder;
    }

    public final ColorRole getPrimaryInput() {
        return primaryInput;
    }

    public final ColorRole getOnSurfaceVariantOutline() {
        return onSurfaceVariantOutline;
    }

    public final ColorRole getPrimaryLabel() {
        return primaryLabel;
    }

    public final ColorRole getOnSurfaceVariantLeadingIcon() {
        return onSurfaceVariantLeadingIcon;
    }

    public final ColorRole getOnSurfaceVariantTrailingIcon() {
        return onSurfaceVariantTrailingIcon;
    }

    public final ColorRole getOnSurfaceHandle() {
        return onSurfaceHandle;
    }

    public final ColorRole getOnSurfaceVariantPlaceholder() {
        return onSurfaceVariantPlaceholder;
    }

    public final ColorRole getOnSurfaceVariantCaret() {
        return onSurfaceVariantCaret;
    }

    public final ColorRole getOnSurfaceVariantCounter() {
        return onSurfaceVariantCounter;
    }

    public final ColorRole getOnSurfaceVariantIndicator() {
        return onSurfaceVariantIndicator;
    }
}
