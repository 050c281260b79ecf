package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

public abstract class AmountFieldKt {
    /**
     * Right-to-left amount input; bit groups of $changed and $default follow the
     * three-bit-per-parameter order label, amount, amountError, enabled, onValueChange.
     */
    public static final void AmountField(String label, ValueState amount, ValueState amountError, boolean enabled, Action onValueChange, UiComposer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Checks.checkNotNullParameter(label, "label");
        Checks.checkNotNullParameter(amount, "amount");
        Checks.checkNotNullParameter(amountError, "amountError");
        UiComposer $composer2 = $composer.startRestartGroup(-1062894689);
        // Parameter 0 is treated as static when defaulted; otherwise the composer is asked whether
        // label changed.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.changed(amount) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer2.changed(amountError) ? 256 : 128;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer2.changed(enabled) ? 2048 : 1024;
        }
        int onValueChangeDefault = $default & 16;
        Action onValueChange2;
        // onValueChange is compared by instance, as it is a function value rather than plain data.
        if (onValueChangeDefault != 0) {
            $dirty |= 24576;
            onValueChange2 = onValueChange;
        } else if ((57344 & $changed) == 0) {
            onValueChange2 = onValueChange;
            $dirty |= $composer2.changedInstance(onValueChange) ? 16384 : 8192;
        } else {
            onValueChange2 = onValueChange;
        }
        // 9362 means all five parameter groups report unchanged, so the body may be skipped when
        // the composer allows.
        if (($dirty & 46811) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body actually runs: enabled becomes true, and
            // onValueChange becomes null.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (onValueChangeDefault != 0) {
                onValueChange2 = null;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1062894689, $dirty, -1, "ir.dradevo.kilid.common.view.composable.AmountField (AmountField.kt:50)");
            }
            boolean enabled2 = enabled;
            Action onValueChange3 = onValueChange2;
            final class FieldContent extends AbstractLambda implements BinaryFunction {
                public FieldContent() {
                    super(2);
                }

                public static final MappedTransformedText transform(AnnotatedText annotatedString) {
                    Checks.checkNotNullParameter(annotatedString, "annotatedString");
                    return TextTransforms.transform(annotatedString.text(), null, 2, null);
                }

                public final void render(UiComposer composer, int changed) {
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventStart(1542997727, changed, -1,
                                    "ir.dradevo.kilid.common.view.composable.AmountField.<anonymous> (AmountField.kt:58)");
                        }
                        // A disabled field is also read-only.
                        boolean readOnly = !enabled2;
                        String value = (String) amount.getValue();
                        boolean isError = (Boolean) amountError.getValue();
                        ThemeHolder theme = ThemeHolder.INSTANCE;
                        int themeIndex = ThemeHolder.INDEX;
                        ShapeSpec shape = theme.shapes(composer, themeIndex).defaultShape();
                        UiModifier fieldModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(UiModifier.Companion,
                                0.0F, 1, null), Dimension.dp(0));
                        int textDirection = TextDirections.Companion.contentDirection();
                        int textAlign = TextAlignment.Companion.start();
                        FontFamilySpec fontFamily = theme.colors(composer, themeIndex).palette().fontFamily();
                        TextStyleSpec textStyle = new TextStyleSpec(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null,
                                textAlign, textDirection, 0L, null, null, null, 0, 0, null, 16678879, null);
                        KeyboardSettings keyboardSettings = new KeyboardSettings(0, null, KeyboardKind.Companion.numeric(), 0, null, null, null, 123, null);
                        // Delegates display formatting of the typed text to TextTransforms; the
                        // stored value is untouched.
                        TextTransformation visualTransformation = text -> transform(text);
                        FieldDefaults defaults = FieldDefaults.INSTANCE;
                        ColorValue.Companion colorCompanion = ColorValue.Companion;
                        long transparentColor1 = colorCompanion.transparent();
                        long transparentColor2 = colorCompanion.transparent();
                        long transparentColor3 = colorCompanion.transparent();
                        long errorColor = ColorResolver.resolve(ColorRes.red_57, composer, 0);
                        long accentColor = ColorResolver.resolve(ColorRes.accent_color, composer, 0);
                        long greyColor = ColorResolver.resolve(ColorRes.grey_670, composer, 0);
                        long errorColor2 = ColorResolver.resolve(ColorRes.red_57, composer, 0);
                        long accentColor2 = ColorResolver.resolve(ColorRes.accent_color, composer, 0);
                        long warmGreyColor = ColorResolver.resolve(ColorRes.warm_grey, composer, 0);
                        long warmGreyColor2 = ColorResolver.resolve(ColorRes.warm_grey, composer, 0);
                        long warmGreyColor3 = ColorResolver.resolve(ColorRes.warm_grey, composer, 0);
                        FieldColors fieldColors = defaults.colors(transparentColor1, transparentColor2, ColorResolver.resolve(ColorRes.grey_670, composer, 0), 0L, 0L, 0L, 0L, 0L, transparentColor3, errorColor, null, accentColor, greyColor,
                                warmGreyColor2, errorColor2, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, accentColor2, warmGreyColor, warmGreyColor3, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 100663350, 0, 0, 0, 3072, 2088731896, 4095);
                        // Supporting text and leading icon appear only while amountError is true.
                        BinaryFunction supportingText = ((Boolean) amountError.getValue()).booleanValue() ? AmountFieldSingletons.INSTANCE.supportingText() : null;
                        BinaryFunction leadingIcon = ((Boolean) amountError.getValue()).booleanValue() ? AmountFieldSingletons.INSTANCE.leadingIcon() : null;
                        composer.startReplaceableGroup(1349106717);
                        // The input handler is rebuilt whenever any captured state or callback
                        // changes, so it never holds stale references.
                        boolean invalid = composer.changed(amount) | composer.changed(amountError) | composer.changed(onValueChange3);
                        Object inputHandler = composer.rememberedValue();
                        if (invalid || inputHandler == UiComposer.Companion.empty()) {
                            inputHandler = new AmountInputHandler(amount, amountError, onValueChange3);
                            composer.updateRememberedValue(inputHandler);
                        }
                        Action onInput = (Action) inputHandler;
                        composer.endReplaceableGroup();
                        TextFields.outlined(value, onInput, fieldModifier, enabled2, readOnly, textStyle, ComposableLambdas.rememberComposableLambda(-1831791739, true, new AmountLabelContent(amountError, label), composer, 54), null, leadingIcon,
                                AmountFieldSingletons.INSTANCE.trailingIcon(), null, null, supportingText, isError, visualTransformation, keyboardSettings, null, true, 0, 0, null, shape, fieldColors, composer,
                                806879616, 12804096, 0, 1903744);
                        if (ComposeTrace.isTraceInProgress()) {
                            ComposeTrace.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((UiComposer) composer, ((Number) changed).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            // Forces right-to-left layout and app colors for text selection inside the field.
            LocalValues.provide(new ProvidedLocal[]{Locals.layoutDirection().provides(Direction.Rtl),
                    SelectionColorLocals.selectionColors().provides(new SelectionColors(ColorResolver.resolve(ColorRes.primary_color, $composer2, 0), ColorResolver.resolve(ColorRes.accent_color, $composer2, 0), null))},
                    ComposableLambdas.rememberComposableLambda(1542997727, true, new FieldContent(), $composer2, 54), $composer2, ProvidedLocal.STABLE | 0x30);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        // The restart lambda recomposes with the same arguments; bit 1 of $changed forces
        // re-evaluation.
        EndRestartGroupScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // Captures enabled and onValueChange as received, before defaults, so a restart
            // reapplies the same defaults.
            boolean restartEnabled = enabled;
            Action restartOnValueChange = onValueChange2;
            final class RestartAmountField extends AbstractLambda implements BinaryFunction {
                public RestartAmountField() {
                    super(2);
                }

                public final void recompose(UiComposer composer, int changed) {
                    AmountFieldKt.AmountField(label, amount, amountError, restartEnabled, restartOnValueChange, composer, UpdateScope.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((UiComposer) composer, ((Number) changed).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            scope.updateScope(new RestartAmountField());
        }
    }

    /**
     * Box, inner box and column wrapping content, with a tomans-in-words caption under it when the
     * content yields an amount.
     */
    public static final void OutlinedTextFieldBackground(long color, BinaryFunction content, UiComposer $composer, int $changed) {
        int $dirty = $changed;
        Checks.checkNotNullParameter(content, "content");
        UiComposer $composer2 = $composer.startRestartGroup(561970851);
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(color) ? 4 : 2) | $changed;
        }
        int $dirty2 = ($changed & 112) == 0 ? $dirty | ($composer2.changedInstance(content) ? 32 : 16) : $dirty;
        // 18 means both parameter groups are unchanged, allowing a skip.
        if (($dirty2 & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(561970851, $dirty2, -1,
                        "ir.dradevo.kilid.common.view.composable.OutlinedTextFieldBackground (AmountField.kt:168)");
            }
            UiModifier.Companion modifierCompanion = UiModifier.Companion;
            UiModifier fillModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            float zeroPadding = 0;
            UiModifier outerModifier = BackgroundKt.background$default(PaddingKt.padding(fillModifier, Dimension.dp(zeroPadding)), color, null, 2,
                    null);
            AlignmentSet.Companion alignments = AlignmentSet.Companion;
            LayoutPolicy outerPolicy = BoxLayouts.measurePolicy(alignments.topStart(), false);
            int outerKeyHash = Composables.currentKeyHash($composer2, 0);
            LocalMap outerLocals = $composer2.getCurrentLocalMap();
            UiModifier outerMaterialized = ModifierMaterializer.materialize($composer2, outerModifier);
            UiNode.Companion node = UiNode.Companion;
            NoArgFunction outerFactory = node.nodeFactory();
            // Nodes can only be emitted under the UI node applier.
            if (!($composer2.getApplier() instanceof NodeApplier)) {
                Composables.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(outerFactory);
            } else {
                $composer2.useNode();
            }
            UiComposer outerUpdater = Updaters.of($composer2);
            Updaters.set(outerUpdater, outerPolicy, node.measurePolicySetter());
            Updaters.set(outerUpdater, outerLocals, node.localMapSetter());
            BinaryFunction outerKeyHashSetter = node.keyHashSetter();
            // The key hash is written to the node only on insert or when it differs from the
            // stored one.
            if (outerUpdater.getInserting() || !Checks.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerKeyHashSetter);
            }
            Updaters.set(outerUpdater, outerMaterialized, node.modifierSetter());
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            UiModifier innerModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
                    Dimension.dp(zeroPadding));
            LayoutPolicy innerPolicy = BoxLayouts.measurePolicy(alignments.topStart(), false);
            int innerKeyHash = Composables.currentKeyHash($composer2, 0);
            LocalMap innerLocals = $composer2.getCurrentLocalMap();
            UiModifier innerMaterialized = ModifierMaterializer.materialize($composer2, innerModifier);
            NoArgFunction innerFactory = node.nodeFactory();
            if (!($composer2.getApplier() instanceof NodeApplier)) {
                Composables.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(innerFactory);
            } else {
                $composer2.useNode();
            }
            UiComposer innerUpdater = Updaters.of($composer2);
            Updaters.set(innerUpdater, innerPolicy, node.measurePolicySetter());
            Updaters.set(innerUpdater, innerLocals, node.localMapSetter());
            BinaryFunction innerKeyHashSetter = node.keyHashSetter();
            if (innerUpdater.getInserting() || !Checks.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerKeyHashSetter);
            }
            Updaters.set(innerUpdater, innerMaterialized, node.modifierSetter());
            UiModifier columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
                    Dimension.dp(zeroPadding));
            LayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.INSTANCE.top(), alignments.start(), $composer2, 0);
            int columnKeyHash = Composables.currentKeyHash($composer2, 0);
            LocalMap columnLocals = $composer2.getCurrentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize($composer2, columnModifier);
            NoArgFunction columnFactory = node.nodeFactory();
            if (!($composer2.getApplier() instanceof NodeApplier)) {
                Composables.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(columnFactory);
            } else {
                $composer2.useNode();
            }
            UiComposer columnUpdater = Updaters.of($composer2);
            Updaters.set(columnUpdater, columnPolicy, node.measurePolicySetter());
            Updaters.set(columnUpdater, columnLocals, node.localMapSetter());
            BinaryFunction columnKeyHashSetter = node.keyHashSetter();
            if (columnUpdater.getInserting() || !Checks.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }
            Updaters.set(columnUpdater, columnMaterialized, node.modifierSetter());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // The content lambda returns the current amount text, which is then read as a number.
            String amountText = (String) content.invoke($composer2, $dirty2 >> 3 & 0xe);
            $composer2.startReplaceableGroup(-394718484);
            // Empty text and single-digit amounts get no caption; two or more digits do.
            if (!Checks.areEqual(amountText, "") && amountText.length() >= 2) {
                UiModifier labelModifier = BackgroundKt.background$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
                        ColorResolver.resolve(ColorRes.grey_94, $composer2, 0), null, 2, null);
                int textAlign = TextAlignment.Companion.start();
                long fontSize = TextUnits.sp(12);
                long textColor = ColorResolver.resolve(ColorRes.warm_grey, $composer2, 0);
                TextStyleSpec style = ThemeHolder.INSTANCE.colors($composer2, ThemeHolder.INDEX).palette();
                int toman_placeholder = StringRes.toman_placeholder;
                Object[] formatArgs = new Object[1];
                // the amount is held in rials; the words are shown in tomans (one tenth)
                Checks.checkNotNullExpressionValue(formatArgs[0] = NumberText.numberToLetter(String.valueOf(Long.parseLong(amountText) / 10)), "numberToLetter(...)");
                TextOut.write(StringResources.format(toman_placeholder, formatArgs, $composer2, 64), labelModifier, textColor, fontSize, null, null, null, 0L, null, TextAlignment.of(textAlign), 0L, 0,
                        false, 0, 0, null, style, $composer2, 3072, 0, 65008);
            }
            $composer2.endReplaceableGroup();
            // Closes column, inner box and outer box in the reverse order of opening.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd();
            }
        }
        EndRestartGroupScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            final class RestartBackground extends AbstractLambda implements BinaryFunction {
                public RestartBackground() {
                    super(2);
                }

                public final void recompose(UiComposer composer, int changed) {
                    AmountFieldKt.OutlinedTextFieldBackground(color, content, composer, UpdateScope.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((UiComposer) composer, ((Number) changed).intValue());
                    return UnitValue.INSTANCE;
                }
            }
            scope.updateScope(new RestartBackground());
        }
    }
}
