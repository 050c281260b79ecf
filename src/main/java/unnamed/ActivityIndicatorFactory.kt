/*
 * Draws a translucent black overlay on a composable while it is pressed, hovered or focused,
 * driven by an InteractionSource. The factory builds one node per source. On attach, the node
 * starts a coroutine that feeds every interaction to a collector holding three counters. The
 * collector turns each event into counter changes, writes three derived flags into the node's
 * fields, and invalidates drawing only when a flag flips. draw() then reads those flags: a press
 * gives a 0.3 alpha overlay, and hover or focus alone gives 0.1.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

object ActivityIndicatorFactory : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return ActivityIndicatorNode(interactionSource)
    }

    /**
     * Compose compares indication factories to decide whether to rebuild nodes. Since this is a
     * singleton, identity equality paired with a constant hash keeps equals and hashCode
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return -1
    }

    class ActivityIndicatorNode(
        private val sourceFlow: InteractionSource
    ) : Modifier.Node(), DrawModifierNode {
        /**
         * These flags are written only by ActivityEventCollector and read only by draw().
         * strongActive tracks presses, typingActive tracks hovers and recordingActive tracks
         * focus.
         */
        private var strongActive = false
        private var typingActive = false
        private var recordingActive = false

        override fun onAttach() {
            coroutineScope.launch {
                // Counters are created fresh on each attach and live only as long as this
                // coroutine. The collector mutates them through the shared IntRef objects.
                val activityCount = Ref.IntRef()
                val typingCount = Ref.IntRef()
                val recordingCount = Ref.IntRef()
                val interactions = sourceFlow.interactions
                // collect suspends for the node's lifetime, and the node's coroutineScope is
                // cancelled on detach, which ends the collection.
                interactions.collect(
                    ActivityEventCollector(activityCount, typingCount, recordingCount, this@ActivityIndicatorNode)
                )
            }
        }

        override fun ContentDrawScope.draw() {
            // Content is drawn first so the overlay rect sits on top of it.
            drawContent()

            // Press wins over hover and focus, and only one rect is ever drawn. For example,
            // pressed and hovered together give a single 0.3 alpha rect, not two stacked ones.
            if (strongActive) {
                val c = Color.Black.copy(alpha = 0.3f)
                drawRect(
                    color = c,
                    size = size
                )
            } else if (typingActive || recordingActive) {
                val c = Color.Black.copy(alpha = 0.1f)
                drawRect(
                    color = c,
                    size = size
                )
            }
        }

        private class ActivityEventCollector(
            private val activityCount: Ref.IntRef,
            private val typingCount: Ref.IntRef,
            private val recordingCount: Ref.IntRef,
            private val node: ActivityIndicatorNode
        ) : FlowCollector<Interaction> {
            override suspend fun emit(value: Interaction) {
                handleEvent(value)
            }

            private fun handleEvent(interaction: Interaction) {
                // Release and Cancel both end a press. Counting instead of a boolean handles
                // overlap: two Press events then one Release leave the count at 1, so the overlay
                // stays. Other interactions change nothing, and the checks below then find no
                // difference.
                when (interaction) {
                    is PressInteraction.Press -> activityCount.element++
                    is PressInteraction.Release -> activityCount.element--
                    is PressInteraction.Cancel -> activityCount.element--

                    is HoverInteraction.Enter -> typingCount.element++
                    is HoverInteraction.Exit -> typingCount.element--

                    is FocusInteraction.Focus -> recordingCount.element++
                    is FocusInteraction.Unfocus -> recordingCount.element--
                    else -> {}
                }

                val strongNow = activityCount.element > 0
                val typingNow = typingCount.element > 0
                val recordingNow = recordingCount.element > 0

                var needsInvalidation = false

                // Each flag is compared separately, so any single change among the three triggers
                // one redraw.
                if (node.strongActive != strongNow) {
                    node.strongActive = strongNow
                    needsInvalidation = true
                }

                if (node.typingActive != typingNow) {
                    node.typingActive = typingNow
                    needsInvalidation = true
                }

                if (node.recordingActive != recordingNow) {
                    node.recordingActive = recordingNow
                    needsInvalidation = true
                }

                if (needsInvalidation) {
                    // Invalidate only when overlay state truly changes
                    node.invalidateDraw()
                }
            }
        }
    }
}
