package unnamed

import androidx.compose.ui.graphics.Color

/** The container colour of the amount field, as the pichak transfer screen asks for it. */
fun AmountFieldStyle.containerStyle(): Color = default
