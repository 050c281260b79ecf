/*
 * Measures and draws one styled text string as a layout, draw and semantics modifier node, with an
 * optional substitute text that semantics actions can set, show, hide or clear. Text and style
 * parameters live in fields. The update* methods store new values and return whether something
 * changed, and updateLayoutState turns those flags into a cache update and invalidations.
 * Measurement, intrinsics and drawing all go through layoutCacheFor, which picks the
 * substitution's own ParagraphLayoutCache while it is shown and the main cache otherwise.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SubstitutableTextNode extends Modifier.Node implements LayoutModifierNode, DrawNode, SemanticsModifierNode {


    /**
     * Substitute text for the node's text, plus a flag for whether it is currently shown and a
     * layout cache for the substitute string. Equality and hashing cover all four fields, while
     * toString prints only the cache and the flag.
     */
    public static final class TextSubstitution {
        public final String originalText;
        public String substitutedText;
        public boolean isShowingSubstitution;
        public ParagraphLayoutCache layoutCache;

        public TextSubstitution(String originalText, String substitutedText, boolean isShowingSubstitution, ParagraphLayoutCache layoutCache) {
            this.originalText = originalText;
            this.substitutedText = substitutedText;
            this.isShowingSubstitution = isShowingSubstitution;
            this.layoutCache = layoutCache;
        }

        public final ParagraphLayoutCache getLayoutCache() {
            return this.layoutCache;
        }

        public final String getSubstitutedText() {
            return this.substitutedText;
        }

        public final boolean isShowingSubstitution() {
            return this.isShowingSubstitution;
        }

        public final void setLayoutCache(ParagraphLayoutCache layoutCache) {
            this.layoutCache = layoutCache;
        }

        public final void setShowingSubstitution(boolean showing) {
            this.isShowingSubstitution = showing;
        }

        public final void setSubstitutedText(String substitutedText) {
            this.substitutedText = substitutedText;
        }


        @Override
        public String toString() {
            return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ')';
        }

        /**
         * Defaults-mask constructor: bit 4 forces isShowingSubstitution to false and bit 8 forces
         * layoutCache to null. Mask 12, as used in updateSubstitution, therefore ignores both
         * passed values; the marker is unused.
         */
        public TextSubstitution(String originalText, String substitutedText, boolean isShowingSubstitution, ParagraphLayoutCache layoutCache, int mask, DefaultConstructorMarker marker) {
            this(originalText, substitutedText, (mask & 4) != 0 ? false : isShowingSubstitution, (mask & 8) != 0 ? null : layoutCache);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextSubstitution)) {
                return false;
            }
            TextSubstitution textSubstitution = (TextSubstitution) other;
            if (!Intrinsics.areEqual(this.originalText, textSubstitution.originalText) || !Intrinsics.areEqual(this.substitutedText, textSubstitution.substitutedText) || this.isShowingSubstitution != textSubstitution.isShowingSubstitution || !Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache)) {
                return false;
            }
            return true;
        }


        @Override
        public int hashCode() {
            // Both texts are dereferenced directly, so they must be non-null; a null cache
            // contributes 0.
            int hashCode = ((this.originalText.hashCode() * 31) + this.substitutedText.hashCode()) * 31;
            int i2 = (hashCode + Boolean.hashCode(this.isShowingSubstitution)) * 31;
            ParagraphLayoutCache layoutCache = this.layoutCache;
            return i2 + (layoutCache == null ? 0 : layoutCache.hashCode());
        }
    }

    public String text;
    public TextStyle style;
    public FontFamily.Resolver fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public ColorProducer overrideColor;
    /**
     * Main cache for text, created lazily by getOrCreateLayoutCache and refreshed through
     * updateLayoutState.
     */
    public ParagraphLayoutCache layoutCache;
    public SubstitutableTextNode.TextSubstitution substitution;
    /**
     * Baseline alignment lines from the latest layout; the map is allocated on the first relayout
     * in measure and reused afterwards.
     */
    public Map sizeMap;
    /**
     * Layout-result semantics action, created lazily by applySemantics. Once it is set, draw-only
     * changes in updateLayoutState also invalidate semantics.
     */
    public ApiCall textLayoutLambda;


    public SubstitutableTextNode(String text, TextStyle style, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, ColorProducer overrideColor) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overrideColor = overrideColor;
    }

    public SubstitutableTextNode(String text, TextStyle style, FontFamily.Resolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, ColorProducer overrideColor, DefaultConstructorMarker marker) {
        this(text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines, overrideColor);
    }

    /**
     * Used by the semantics actions, which change what is displayed without going through
     * updateLayoutState. It invalidates semantics and measurement and calls PromptUtils.showPrompt
     * without checking attachment.
     */
    private final void invalidateLayoutNodes() {
        SemanticsNodes.invalidateSemantics(this);
        LayoutNodes.invalidateMeasurement(this);
        PromptUtils.showPrompt(this);
    }

    public final void clearSubstitution() {
        this.substitution = null;
    }

    /**
     * Call this after the update* methods, passing their results. A text or layout change
     * refreshes the main cache from the current fields even when detached, but invalidation only
     * happens while attached; the substitution's cache is not touched here. Semantics are
     * invalidated on a text change, or on a draw change once the layout-result lambda exists.
     * Measurement is invalidated on a text or layout change, and PromptUtils.showPrompt runs on
     * any change.
     */
    public final void updateLayoutState(boolean drawChanged, boolean textChanged, boolean layoutChanged) {
        if (textChanged || layoutChanged) {
            getOrCreateLayoutCache().update(this.text, this.style, this.fontFamilyResolver, this.overflow, this.softWrap, this.maxLines, this.minLines);
        }
        if (!isAttached()) {
            return;
        }
        if (textChanged || (drawChanged && this.textLayoutLambda != null)) {
            SemanticsNodes.invalidateSemantics(this);
        }
        if (textChanged || layoutChanged) {
            LayoutNodes.invalidateMeasurement(this);
            PromptUtils.showPrompt(this);
        }
        if (drawChanged) {
            PromptUtils.showPrompt(this);
        }
    }

    /**
     * Builds the cache from the current fields on first use; later parameter changes reach it only
     * through updateLayoutState.
     */
    public final ParagraphLayoutCache getOrCreateLayoutCache() {
        if (this.layoutCache == null) {
            this.layoutCache = new ParagraphLayoutCache(this.text, this.style, this.fontFamilyResolver, this.overflow, this.softWrap, this.maxLines, this.minLines, null);
        }
        ParagraphLayoutCache cache = this.layoutCache;
        Intrinsics.checkNotNull(cache);
        return cache;
    }

    /**
     * Density is set on every call, so a changed scale factor reaches whichever cache is returned.
     * A shown substitution without a cache falls back to the main cache.
     */
    public final ParagraphLayoutCache layoutCacheFor(ScaleFactor scaleFactor) {
        SubstitutableTextNode.TextSubstitution sub = this.substitution;
        if (sub != null && sub.isShowingSubstitution()) {
            ParagraphLayoutCache layoutCache2 = sub.getLayoutCache();
            if (layoutCache2 != null) {
                layoutCache2.setDensity(scaleFactor);
                return layoutCache2;
            }
        }
        ParagraphLayoutCache orCreateLayoutCache = getOrCreateLayoutCache();
        orCreateLayoutCache.setDensity(scaleFactor);
        return orCreateLayoutCache;
    }

    public final boolean updateSubstitution(String text) {
        SubstitutableTextNode.TextSubstitution sub = this.substitution;
        if (sub != null) {
            // Same substitute text: nothing to lay out again, so no change is reported.
            if (Intrinsics.areEqual(text, sub.getSubstitutedText())) {
                return false;
            }
            sub.setSubstitutedText(text);
            ParagraphLayoutCache layoutCache = sub.getLayoutCache();
            UnitValue unit = null;
            if (layoutCache != null) {
                layoutCache.update(text, this.style, this.fontFamilyResolver, this.overflow, this.softWrap, this.maxLines, this.minLines);
                unit = UnitValue.INSTANCE;
            }
            // The new text is stored even when there is no cache, but the call then reports no
            // change.
            if (unit == null) {
                return false;
            }
        } else {
            // Mask 12 makes the new substitution hidden and without a cache; the cache is attached
            // next. Its density is copied from the main cache, which getOrCreateLayoutCache may
            // create at this point.
            SubstitutableTextNode.TextSubstitution substitution = new SubstitutableTextNode.TextSubstitution(this.text, text, false, null, 12, null);
            ParagraphLayoutCache cache = new ParagraphLayoutCache(text, this.style, this.fontFamilyResolver, this.overflow, this.softWrap, this.maxLines, this.minLines, null);
            cache.setDensity(getOrCreateLayoutCache().getDensity());
            substitution.setLayoutCache(cache);
            this.substitution = substitution;
        }
        return true;
    }


    /**
     * The color is always stored. The result is true when the color differs, or when the given
     * style differs from this.style in draw-affecting attributes. The style itself is not stored
     * here, so the comparison uses whatever this.style holds at the time of the call.
     */
    public final boolean updateOverrideColor(ColorProducer color, TextStyle style) {
        boolean areEqual = Intrinsics.areEqual(color, this.overrideColor);
        this.overrideColor = color;
        return (areEqual && style.hasSameDrawAffectingAttributes(this.style)) ? false : true;
    }

    /**
     * Stores every argument and returns true when any of them differs. The style is compared only
     * by layout-affecting attributes, so a draw-only style difference alone yields false here.
     */
    public final boolean updateLayoutParams(TextStyle style, int minLines, int maxLines, boolean softWrap, FontFamily.Resolver fontFamilyResolver, int overflow) {
        boolean changed = !this.style.hasSameLayoutAffectingAttributes(style);
        this.style = style;
        if (this.minLines != minLines) {
            this.minLines = minLines;
            changed = true;
        }
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            changed = true;
        }
        if (this.softWrap != softWrap) {
            this.softWrap = softWrap;
            changed = true;
        }
        if (!Intrinsics.areEqual(this.fontFamilyResolver, fontFamilyResolver)) {
            this.fontFamilyResolver = fontFamilyResolver;
            changed = true;
        }
        if (TextOverflow.areEqual(this.overflow, overflow)) {
            return changed;
        }
        this.overflow = overflow;
        return true;
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // Built once and reused across semantics passes. It lays out the style recolored with
        // overrideColor, or with Unspecified when there is none, appends the result to the
        // supplied list and reports whether a result was produced.
        ApiCall function1 = this.textLayoutLambda;
        if (function1 == null) {
            final class TextLayoutResultAction extends LambdaBase implements ApiCall {
                public TextLayoutResultAction() {
                    super(1);
                }

                public final Boolean getTextLayoutResult(List it) {
                    ParagraphLayoutCache orCreateLayoutCache = getOrCreateLayoutCache();
                    TextStyle textStyle = style;
                    ColorProducer colorProducer = overrideColor;
                    TextLayoutResult textLayoutResult = orCreateLayoutCache.createTextLayoutResult(TextStyle.copy(textStyle, colorProducer != null ? colorProducer.produceColor() : ColorFactory.ColorCompanion.getUnspecified(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, 0, 0, null, null, 16777214, null));
                    if (textLayoutResult != null) {
                        it.add(textLayoutResult);
                    } else {
                        textLayoutResult = null;
                    }
                    return Boolean.valueOf(textLayoutResult != null);
                }

                @Override
                public Object invoke(Object o) {
                    return getTextLayoutResult((List) o);
                }
            }
            function1 = new TextLayoutResultAction();
            this.textLayoutLambda = function1;
        }
        // The substitution properties are published only while a substitution exists; the actions
        // below are registered in either case.
        SemanticsSetters.setText(semanticsPropertyReceiver, new Vector(this.text, null, null, 6, null));
        SubstitutableTextNode.TextSubstitution sub = this.substitution;
        if (sub != null) {
            SemanticsSetters.setShowingTextSubstitution(semanticsPropertyReceiver, sub.isShowingSubstitution());
            SemanticsSetters.setTextSubstitution(semanticsPropertyReceiver, new Vector(sub.getSubstitutedText(), null, null, 6, null));
        }
        final class SetSubstitutionAction extends LambdaBase implements ApiCall {
            public SetSubstitutionAction() {
                super(1);
            }

            /**
             * The result of updateSubstitution is ignored: the node is invalidated and the action
             * reports success even when nothing changed.
             */
            public final Boolean setSubstitution(Vector newText) {
                updateSubstitution(newText.getText());
                invalidateLayoutNodes();
                return Boolean.TRUE;
            }

            @Override
            public Object invoke(Object o) {
                return setSubstitution((Vector) o);
            }
        }
        SemanticsSetters.onSetTextSubstitution(semanticsPropertyReceiver, null, new SetSubstitutionAction(), 1, null);
        final class ShowSubstitutionAction extends LambdaBase implements ApiCall {
            public ShowSubstitutionAction() {
                super(1);
            }

            public final Boolean showSubstitution(boolean showing) {
                // Without a substitution there is nothing to show or hide, so the action reports
                // failure and invalidates nothing.
                if (substitution == null) {
                    return Boolean.FALSE;
                }
                SubstitutableTextNode.TextSubstitution textSubstitution = substitution;
                if (textSubstitution != null) {
                    textSubstitution.setShowingSubstitution(showing);
                }
                invalidateLayoutNodes();
                return Boolean.TRUE;
            }

            @Override
            public Object invoke(Object o) {
                return showSubstitution((Boolean) o);
            }
        }
        SemanticsSetters.onShowTextSubstitution(semanticsPropertyReceiver, null, new ShowSubstitutionAction(), 1, null);
        final class ClearSubstitutionAction extends LambdaBase implements CallSupplier {
            public ClearSubstitutionAction() {
                super(0);
            }

            @Override
            public final Boolean invoke() {
                clearSubstitution();
                invalidateLayoutNodes();
                return Boolean.TRUE;
            }
        }
        SemanticsSetters.onClearTextSubstitution(semanticsPropertyReceiver, null, new ClearSubstitutionAction(), 1, null);
        SemanticsSetters.onGetTextLayoutResult(semanticsPropertyReceiver, null, function1, 1, null);
    }

    /**
     * A new text discards any substitution, whose originalText was the previous text. The caller
     * still has to run updateLayoutState so the main cache picks up the change.
     */
    public final boolean updateText(String newText) {
        if (Intrinsics.areEqual(this.text, newText)) {
            return false;
        }
        this.text = newText;
        clearSubstitution();
        return true;
    }


    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        // The intrinsic widths do not depend on the given height; the heights use intrinsicSize
        // with the given width.
        return layoutCacheFor(scope).minIntrinsicSize(scope.getLayoutDirection());
    }


    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        ParagraphLayoutCache layoutCache = layoutCacheFor(measureScope);
        // layoutWithConstraints reports whether a new layout was made; only then is the layer
        // invalidated and the baselines recomputed.
        boolean layoutSpecified = layoutCache.layoutWithConstraints(constraints, measureScope.getLayoutDirection());
        layoutCache.observeFontChanges();
        Paragraph textLayoutResult = layoutCache.getParagraph();
        Intrinsics.checkNotNull(textLayoutResult);
        long packedSize = layoutCache.getLayoutSize();
        if (layoutSpecified) {
            LayoutNodes.invalidateLayer(this);
            Map map = this.sizeMap;
            if (map == null) {
                map = new LinkedHashMap<>(2);
            }
            // Baselines are rounded to whole pixels; for example, 12.6 becomes 13.
            map.put(AlignmentLines.firstBaseline(), Math.round(textLayoutResult.getFirstBaseline()));
            map.put(AlignmentLines.lastBaseline(), Math.round(textLayoutResult.getLastBaseline()));
            this.sizeMap = map;
        }
        // The wrapped content is measured with minimum equal to maximum at the text's size, so it
        // takes exactly that width and height.
        Placeable placeable = measurable.measure(Constraints.Companion.create(PackedSize.getWidth(packedSize), PackedSize.getWidth(packedSize), PackedSize.getHeight(packedSize), PackedSize.getHeight(packedSize)));
        int width = PackedSize.getWidth(packedSize);
        int height = PackedSize.getHeight(packedSize);
        Map map = this.sizeMap;
        // Fails if no new layout has ever been reported, because sizeMap is only filled when
        // layoutWithConstraints returns true.
        Intrinsics.checkNotNull(map);
        return measureScope.layout(width, height, map, new TextPlacementLambda(placeable));
    }


    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        // Both intrinsic heights come from intrinsicSize for the given width, so they are equal.
        return layoutCacheFor(scope).intrinsicSize(i, scope.getLayoutDirection());
    }


    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        return layoutCacheFor(scope).intrinsicSize(i, scope.getLayoutDirection());
    }


    @Override
    public void draw(DrawScope drawScope) {
        if (!isAttached()) {
            return;
        }
        ParagraphLayoutCache localLayout = layoutCacheFor(drawScope);
        Paragraph textLayoutResult = localLayout.getParagraph();
        // A null paragraph means the chosen cache has no layout yet; drawing then fails instead of
        // painting nothing.
        if (textLayoutResult == null) {
            throw new IllegalArgumentException("no paragraph (layoutCache=" + this.layoutCache + ", textSubstitution=" + this.substitution + ")");
        }
        Alignment alignment = drawScope.getDrawContext().getCanvas();
        // Text that overflowed its layout is clipped to the layout size. This save is paired with
        // the restore in finally, so the canvas is restored even if painting throws.
        boolean needsClipping = localLayout.getDidOverflow();
        if (needsClipping) {
            float drawWidth = PackedSize.getWidth(localLayout.getLayoutSize());
            float drawHeight = PackedSize.getHeight(localLayout.getLayoutSize());
            alignment.save();
            Alignment.clipRect(alignment, 0.0f, 0.0f, drawWidth, drawHeight, 0, 16, null);
        }
        try {
            TextLocale textLocale1 = this.style.getTextLocale();
            // A missing locale, decoration or shadow falls back to the default locale, no
            // decoration or NoShadow.
            TextLocale textLocale = textLocale1 == null ? TextLocale.Companion.getDefault() : textLocale1;
            TextDecoration textDecoration1 = this.style.getTextDecoration();
            TextDecoration textDecoration = textDecoration1 == null ? TextDecoration.Companion.getNone() : textDecoration1;
            Shadow shadow1 = this.style.getShadow();
            Shadow shadow = shadow1 == null ? NoShadow.INSTANCE : shadow1;
            Brush brush = this.style.getBrush();
            // A brush takes precedence over any color and is drawn with the style's alpha.
            if (brush != null) {
                Paragraph.paintWithBrush(textLayoutResult, alignment, brush, this.style.getAlpha(), textDecoration, textLocale, shadow, 0, 64, null);
            } else {
                ColorProducer color = this.overrideColor;
                long textColor;
                if (color != null) {
                    textColor = color.produceColor();
                } else {
                    textColor = ColorFactory.ColorCompanion.getUnspecified();
                }
                // 16 is the packed value of an unspecified color
                if (textColor == 16L) {
                    // Color precedence is the override color, then the style's color, then black.
                    // With no override and an unspecified style color, the text is drawn black.
                    if (this.style.getColor() != 16L) {
                        textColor = this.style.getColor();
                    } else {
                        textColor = ColorFactory.ColorCompanion.getBlack();
                    }
                }
                Paragraph.paintWithColor(textLayoutResult, alignment, textColor, textDecoration, textLocale, shadow, 0, 32, null);
            }
        } finally {
            if (needsClipping) {
                alignment.restore();
            }
        }
    }


    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int i) {
        // Uses the chosen cache's maxIntrinsicSize, so a shown substitution is sized by its own
        // text.
        return layoutCacheFor(scope).maxIntrinsicSize(scope.getLayoutDirection());
    }
}
