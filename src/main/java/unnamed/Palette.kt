package unnamed

import androidx.compose.ui.graphics.Color

/** Colours of the cheque transfer screen's Compose amount field (ScaffoldContentLambda). */
object Palette {
    /** The amount field's container: white, as the other AmountFieldContainer callers use. */
    val containerColor: Color = AmountFieldStyle.default
}
