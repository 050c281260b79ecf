/*
 * Renders a single-line numeric amount field and a panel that turns an amount into a caption.
 * AmountField wraps its content in a right-to-left layout direction with custom selection colours.
 * It then builds an outlined text field whose value and error flag come from the caller's
 * MutableState objects. Each edit goes through a remembered AmountInputHandler, which writes
 * accepted text back into those states, and recomposition then shows it. The label, supporting
 * text and leading icon switch on the error state read during composition.
 * OutlinedTextFieldBackground lays out a coloured full-width box holding a column, takes the
 * amount text from its content lambda, and adds a caption only when that text has at least two
 * characters.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class AmountFieldKt {
    /**
     * Each parameter owns a three-bit slot in $changed and $dirty (masks 14, 112, 896, 7168 and
     * 57344, from label through onValueChange), and bit 0 is the forced-recomposition bit.
     * $default has one bit per parameter in the same order (1, 2, 4, 8, 16). The amount and
     * amountError states are read and written, never replaced, so the caller keeps them and sees
     * every accepted edit.
     */
    public static final void AmountField(String label, MutableState amount, MutableState amountError, boolean enabled, Function1 onValueChange, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountError, "amountError");
        Composer $composer2 = $composer.startRestartGroup(-1062894689);
        // A defaulted parameter gets 6 in its slot. Otherwise, if the caller left the slot at 0,
        // the composer is asked and the slot becomes 4 for changed or 2 for unchanged; for
        // example, a changed label with no defaults leaves 4 in the low slot.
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
        Function1 onValueChange2;
        // onValueChange is a function object, so changedInstance compares it by identity; a new
        // lambda built by the parent on every call therefore counts as changed.
        if (onValueChangeDefault != 0) {
            $dirty |= 24576;
            onValueChange2 = onValueChange;
        } else if ((57344 & $changed) == 0) {
            onValueChange2 = onValueChange;
            $dirty |= $composer2.changedInstance(onValueChange) ? 16384 : 8192;
        } else {
            onValueChange2 = onValueChange;
        }
        // 46811 selects bit 0 plus the low and high bit of each slot, and 9362 is 2 in every slot.
        // The body is skipped only when recomposition is not forced and each argument is marked 2
        // or 6 (unchanged or defaulted); a single 4 rebuilds the field.
        if (($dirty & 46811) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test, so a skipped call never needs them;
            // onValueChange falls back to null, which the input handler checks before calling.
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (onValueChangeDefault != 0) {
                onValueChange2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1062894689, $dirty, -1, "ir.dradevo.kilid.common.view.composable.AmountField (AmountField.kt:50)");
            }
            boolean enabled2 = enabled;
            Function1 onValueChange3 = onValueChange2;
            // This content runs inside the composition-local provider below, so the text field
            // sees the right-to-left layout and the custom selection colours.
            // rememberComposableLambda under the fixed key 1542997727 keeps one instance across
            // recompositions.
            final class FieldContent extends Lambda implements Function2 {
                public FieldContent() {
                    super(2);
                }

                /**
                 * Serves as the field's VisualTransformation; only the plain text, without the
                 * AnnotatedString's spans, reaches TextTransforms.transform.
                 */
                public static final TransformedText transform(AnnotatedString annotatedString) {
                    Intrinsics.checkNotNullParameter(annotatedString, "annotatedString");
                    return TextTransforms.transform(annotatedString.getText(), null, 2, null);
                }

                public final void render(Composer composer, int changed) {
                    // Tests bit 0 together with bits 1 and 3: a result of 2 means the parameter
                    // slot is unchanged and nothing forces a rerun, so the group is skipped when
                    // the composer allows it.
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1542997727, changed, -1,
                                    "ir.dradevo.kilid.common.view.composable.AmountField.<anonymous> (AmountField.kt:58)");
                        }
                        boolean readOnly = !enabled2;
                        // Reading both states here ties this content to them, so any write to
                        // amount or amountError, from the handler or from outside, recomposes it.
                        String value = (String) amount.getValue();
                        boolean isError = (Boolean) amountError.getValue();
                        MaterialTheme theme = MaterialTheme.INSTANCE;
                        int themeIndex = MaterialTheme.$stable;
                        Shape shape = theme.getShapes(composer, themeIndex).getExtraSmall();
                        Modifier fieldModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion,
                                0.0F, 1, null), Dp.dp(0));
                        // Content direction takes each paragraph's direction from its own
                        // characters rather than from the right-to-left layout set by the
                        // provider, and start alignment follows that resolved direction.
                        int textDirection = TextDirection.Companion.contentDirection();
                        int textAlign = TextAlign.Companion.start();
                        FontFamily fontFamily = theme.getTypography(composer, themeIndex).getBodyLarge().getFontFamily();
                        // Only font family, alignment and direction are set. 16678879 marks which
                        // constructor arguments keep their defaults, so it must change together
                        // with any argument added or moved.
                        TextStyle textStyle = new TextStyle(0L, 0L, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null,
                                textAlign, textDirection, 0L, null, null, null, 0, 0, null, 16678879, null);
                        // Only the keyboard type is supplied, requesting the numeric soft
                        // keyboard; 123 marks the remaining options as defaults.
                        KeyboardOptions keyboardSettings = new KeyboardOptions(0, null, KeyboardType.Companion.numeric(), 0, null, null, null, 123, null);
                        // The transformation affects only what is displayed, while amount keeps
                        // the text the handler stored.
                        VisualTransformation visualTransformation = text -> transform(text);
                        OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
                        Color.Companion colorCompanion = Color.Companion;
                        long transparentColor1 = colorCompanion.transparent();
                        long transparentColor2 = colorCompanion.transparent();
                        long transparentColor3 = colorCompanion.transparent();
                        long errorColor = ColorResources_androidKt.colorResource(R.color.red_57, composer, 0);
                        long accentColor = ColorResources_androidKt.colorResource(R.color.accent_color, composer, 0);
                        long greyColor = ColorResources_androidKt.colorResource(R.color.grey_670, composer, 0);
                        long errorColor2 = ColorResources_androidKt.colorResource(R.color.red_57, composer, 0);
                        long accentColor2 = ColorResources_androidKt.colorResource(R.color.accent_color, composer, 0);
                        long warmGreyColor = ColorResources_androidKt.colorResource(R.color.warm_grey, composer, 0);
                        long warmGreyColor2 = ColorResources_androidKt.colorResource(R.color.warm_grey, composer, 0);
                        long warmGreyColor3 = ColorResources_androidKt.colorResource(R.color.warm_grey, composer, 0);
                        // Colours are positional, so each resource fills the slot matching its
                        // place and the 0L and null arguments keep defaults. The trailing integers
                        // flag those defaulted slots, so any argument that is moved or added needs
                        // matching integers.
                        TextFieldColors fieldColors = defaults.colors(transparentColor1, transparentColor2, ColorResources_androidKt.colorResource(R.color.grey_670, composer, 0), 0L, 0L, 0L, 0L, 0L, transparentColor3, errorColor, null, accentColor, greyColor,
                                warmGreyColor2, errorColor2, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, accentColor2, warmGreyColor, warmGreyColor3, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 100663350, 0, 0, 0, 3072, 2088731896, 4095);
                        // The supporting text and the leading icon exist only while amountError is
                        // true; a null slot leaves that part out of the field.
                        Function2 supportingText = ((Boolean) amountError.getValue()).booleanValue() ? AmountFieldSingletons.INSTANCE.supportingText() : null;
                        Function2 leadingIcon = ((Boolean) amountError.getValue()).booleanValue() ? AmountFieldSingletons.INSTANCE.leadingIcon() : null;
                        // The handler is remembered so typing does not allocate a new one each
                        // composition. It is rebuilt whenever amount, amountError or the callback
                        // changes, because an old handler would keep writing to the old states or
                        // calling the old callback.
                        composer.startReplaceableGroup(1349106717);
                        boolean invalid = composer.changed(amount) | composer.changed(amountError) | composer.changed(onValueChange3);
                        Object inputHandler = composer.rememberedValue();
                        if (invalid || inputHandler == Composer.Companion.getEmpty()) {
                            inputHandler = new AmountInputHandler(amount, amountError, onValueChange3);
                            composer.updateRememberedValue(inputHandler);
                        }
                        Function1 onInput = (Function1) inputHandler;
                        composer.endReplaceableGroup();
                        // onInput receives every edit, and value is always read back from amount,
                        // so an edit the handler rejects never shows. The label is
                        // AmountLabelContent, the trailing icon is always present, and singleLine
                        // is true.
                        OutlinedTextFieldKt.OutlinedTextField(value, onInput, fieldModifier, enabled2, readOnly, textStyle, ComposableLambdaKt.rememberComposableLambda(-1831791739, true, new AmountLabelContent(amountError, label), composer, 54), null, leadingIcon,
                                AmountFieldSingletons.INSTANCE.trailingIcon(), null, null, supportingText, isError, visualTransformation, keyboardSettings, null, true, 0, 0, null, shape, fieldColors, composer,
                                806879616, 12804096, 0, 1903744);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Forces right-to-left layout for the whole field, with primary_color for selection
            // handles and accent_color for the selection highlight, both resolved with the outer
            // composer.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Rtl),
                    TextSelectionColorsKt.getLocalTextSelectionColors().provides(new TextSelectionColors(ColorResources_androidKt.colorResource(R.color.primary_color, $composer2, 0), ColorResources_androidKt.colorResource(R.color.accent_color, $composer2, 0), null))},
                    ComposableLambdaKt.rememberComposableLambda(1542997727, true, new FieldContent(), $composer2, 54), $composer2, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when the runtime may need to rerun this function;
        // on null, no restart lambda is registered.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            boolean restartEnabled = enabled;
            Function1 restartOnValueChange = onValueChange2;
            // Reruns AmountField with the captured arguments and the original $default. OR-ing 1
            // into $changed sets bit 0, which the skip test above requires clear, so the rerun
            // always recomposes.
            final class RestartAmountField extends Lambda implements Function2 {
                public RestartAmountField() {
                    super(2);
                }

                public final void recompose(Composer composer, int changed) {
                    AmountFieldKt.AmountField(label, amount, amountError, restartEnabled, restartOnValueChange, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartAmountField());
        }
    }

    /**
     * Draws a full-width box filled with color, holding a second box and then a column. The column
     * first runs content, whose return value must be the amount as a decimal string, then adds a
     * caption for texts of two or more characters; color and content use the $changed slots 14 and
     * 112.
     */
    public static final void OutlinedTextFieldBackground(long color, Function2 content, Composer $composer, int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(561970851);
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changed(color) ? 4 : 2) | $changed;
        }
        // content is a function object, so it is compared by identity through changedInstance.
        int $dirty2 = ($changed & 112) == 0 ? $dirty | ($composer2.changedInstance(content) ? 32 : 16) : $dirty;
        // 91 covers bit 0 and the low and high bits of both slots, and 18 is 2 in each, so the
        // body is skipped only when both arguments are unchanged and nothing forces a rerun.
        if (($dirty2 & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(561970851, $dirty2, -1,
                        "ir.dradevo.kilid.common.view.composable.OutlinedTextFieldBackground (AmountField.kt:168)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null);
            float zeroPadding = 0;
            Modifier outerModifier = BackgroundKt.background$default(PaddingKt.padding(fillModifier, Dp.dp(zeroPadding)), color, null, 2,
                    null);
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap outerLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier($composer2, outerModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.getConstructor();
            // Each of the three nodes is emitted in the same sequence: verify the applier, start a
            // reusable node, create it on first insertion or reuse the existing one, then set its
            // measure policy, composition locals, composite key hash and modifier. The key hash is
            // reapplied only when inserting or when it differs from the remembered value.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This node stays open until the endNode calls at the end, so the inner box and the
            // column become its descendants.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(outerFactory);
            } else {
                $composer2.useNode();
            }
            Composer outerUpdater = Updater.of($composer2);
            Updater.set(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            Updater.set(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            Function2 outerKeyHashSetter = node.getSetCompositeKeyHash();
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerKeyHashSetter);
            }
            Updater.set(outerUpdater, outerMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier innerModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
                    Dp.dp(zeroPadding));
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap innerLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier($composer2, innerModifier);
            Function0 innerFactory = node.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(innerFactory);
            } else {
                $composer2.useNode();
            }
            Composer innerUpdater = Updater.of($composer2);
            Updater.set(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
            Updater.set(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
            Function2 innerKeyHashSetter = node.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerKeyHashSetter);
            }
            Updater.set(innerUpdater, innerMaterialized, node.getSetModifier());
            Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
                    Dp.dp(zeroPadding));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignments.getStart(), $composer2, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap columnLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer2, columnModifier);
            Function0 columnFactory = node.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(columnFactory);
            } else {
                $composer2.useNode();
            }
            Composer columnUpdater = Updater.of($composer2);
            Updater.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnKeyHashSetter = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // content gets this composer and its own slot moved down to bits 1–3: if $dirty2 is 32
            // (content changed), 32 >> 3 is 4 and 4 & 0xe stays 4, so the lambda sees itself as
            // changed. Its result is cast to String.
            String amountText = (String) content.invoke($composer2, $dirty2 >> 3 & 0xe);
            // The replaceable group lets the caption be inserted or removed as the condition
            // flips, without disturbing the nodes around it.
            $composer2.startReplaceableGroup(-394718484);
            // No caption appears for an empty or one-character text; for example, "5" shows
            // nothing while "12345" shows one.
            if (!Intrinsics.areEqual(amountText, "") && amountText.length() >= 2) {
                Modifier labelModifier = BackgroundKt.background$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
                        ColorResources_androidKt.colorResource(R.color.grey_94, $composer2, 0), null, 2, null);
                int textAlign = TextAlign.Companion.start();
                long fontSize = TextUnitKt.getSp(12);
                long textColor = ColorResources_androidKt.colorResource(R.color.warm_grey, $composer2, 0);
                TextStyle style = MaterialTheme.INSTANCE.getTypography($composer2, MaterialTheme.$stable).getBodyLarge();
                int toman_placeholder = R.string.toman_placeholder;
                // Long.parseLong needs amountText to be a plain decimal number within long range,
                // or it throws NumberFormatException. Integer division truncates, so "19" gives 1
                // and "12345" gives 1234, which NumberText.numberToLetter receives and whose
                // result fills the single format argument of toman_placeholder.
                Object[] formatArgs = new Object[1];
                // the amount is held in rials; the words are shown in tomans (one tenth)
                Intrinsics.checkNotNullExpressionValue(formatArgs[0] = NumberText.numberToLetter(String.valueOf(Long.parseLong(amountText) / 10)), "numberToLetter(...)");
                // The fontSize argument of 12 sp overrides the body-large size, and the text is
                // drawn in warm_grey on a full-width grey_94 strip.
                TextKt.Text(StringResources_androidKt.stringResource(toman_placeholder, formatArgs, $composer2, 64), labelModifier, textColor, fontSize, null, null, null, 0L, null, TextAlign.of(textAlign), 0L, 0,
                        false, 0, 0, null, style, $composer2, 3072, 0, 65008);
            }
            $composer2.endReplaceableGroup();
            // The three endNode calls close the column, the inner box and the outer box in that
            // order, and each pairs with one startReusableNode above; without that pairing the
            // node tree would be unbalanced.
            $composer2.endNode();
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in AmountField, the restart lambda reruns this function with the same colour and
        // content and with bit 0 set.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            final class RestartBackground extends Lambda implements Function2 {
                public RestartBackground() {
                    super(2);
                }

                public final void recompose(Composer composer, int changed) {
                    AmountFieldKt.OutlinedTextFieldBackground(color, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartBackground());
        }
    }
}
