/*
 * Makes its content focusable by combining ManagedSlotController, FocusPinNode, FocusBoundsTracker
 * and a focus target as delegates. onFocusStateChanged is the central path: on gaining focus it
 * launches scrollIntoView, refreshes semantics while attached, passes the focused flag to the
 * three delegates and stores the new state. Window positions go to the bounds tracker, and
 * semantics reads focusState.
 */
package unnamed

/**
 * Node that makes its content focusable: it brings itself into view when it gains focus,
 * forwards focus changes to its delegates and exposes the focus state to semantics.
 */
internal class FocusNode(
    focus: Focus
) : DelegatingModifierNode(), FocusEventNode, SemanticsProviderNode, PositionAwareNode, FocusRequestingNode {

    override val isFocused: Boolean = false

    @JvmField
    internal val focusedChild: ManagedSlotController = delegate(ManagedSlotController(focus))

    @JvmField
    internal val focusRequester: FocusPinNode = delegate(FocusPinNode())

    @JvmField
    internal val keyEventHandler: FocusBoundsTracker = delegate(FocusBoundsTracker())

    @JvmField
    internal var focusState: FocusStatus? = null

    init {
        // Runs after the field initializers, so the focus target is added after the three other
        // delegates.
        delegate(newFocusTarget())
    }

    // Focus
    override fun onFocusStateChanged(focusState: FocusStatus) {
        // A repeated state is ignored, so scrolling and semantics refresh happen only on an actual
        // change.
        if (this.focusState == focusState) return
        val isFocused = focusState.isFocused
        if (isFocused) {
            // Scrolling suspends, so it runs on the node's coroutine scope and onFocusStateChanged
            // returns at once.
            coroutineScope.launchJob {
                this@FocusNode.scrollIntoView()
            }
        }
        if (isAttached) {
            refreshSemantics()
        }
        focusedChild.updatePending(isFocused)
        keyEventHandler.setFocused(isFocused)
        focusRequester.setFocused(isFocused)
        this.focusState = focusState
    }

    // Properties
    fun setFocusProperties(focus: Focus) {
        focusedChild.setSink(focus)
    }

    // Layout
    override fun localToWindow(w: w93) {
        keyEventHandler.localToWindow(w)
    }

    // Semantics
    override fun configureSemantics(properties: SemanticsPropertySink) {
        // While focusState is null, before the first change, the node reports itself unfocused.
        properties.setFocusedProperty(focusState?.isFocused == true)
        properties.onRequestFocus {
            androidx.compose.ui.focus.l.a(this@FocusNode)
        }
    }
}
