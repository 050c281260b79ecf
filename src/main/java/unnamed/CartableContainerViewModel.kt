/*
 * Keeps the cartable container's shared state. Pages report their list sizes and the container
 * reports its shown page through handleEvent. handleEvent updates currentPage, publishes a badge
 * count on a StateFlow, or emits a scroll effect on a SharedFlow. observe ties both flows to a
 * lifecycle owner.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** What the cartable container and its pages tell the container's view model. */
sealed class CartableContainerViewEvent {

    /** The container now shows the page at [pageIndex]. */
    data class View(val pageIndex: Int) : CartableContainerViewEvent()

    /** A page loaded its list: [size] requests, shown as the page's badge. */
    data class Count(val page: PageType, val size: Int) : CartableContainerViewEvent()

    /** A request moved to another page (signed, paid ...): the container moves there. */
    data class Navigate(val dest: PageType) : CartableContainerViewEvent()
}

/** The badge count of one page of the cartable. */
sealed class CartableContainerViewState : ViewState() {
    data class CartableSize(val page: PageType, val data: Int) : CartableContainerViewState()
}

/** One-shot effects of the cartable container. */
sealed class CartableContainerEffect : ViewEvent() {
    /** Move the pager to [dest]. */
    data class Scroll(val dest: PageType) : CartableContainerEffect()
}

/**
 * View model of the cartable container: keeps the page shown and each page's badge count, and
 * moves the pager when a page asks for another page.
 */
class CartableContainerViewModel : ViewModel() {

    /**
     * A StateFlow keeps one value: if two pages report counts before a collector runs, it sees
     * only the later one, and an equal CartableSize is not delivered again.
     */
    private val state = MutableStateFlow<ViewState>(ViewState.Idle)
    /**
     * With no replay or buffer, emit waits for every collector; with none, it completes at once
     * and the effect is lost.
     */
    private val events = MutableSharedFlow<ViewEvent>()

    /** The index of the page the container shows. */
    var currentPage: Int = PageType.WAIT.of()
        /**
         * Only a View event in handleEvent changes it.
         */
        private set

    fun handleEvent(event: CartableContainerViewEvent) {
        when (event) {
            is CartableContainerViewEvent.View -> currentPage = event.pageIndex
            is CartableContainerViewEvent.Count ->
                state.value = CartableContainerViewState.CartableSize(event.page, event.size)
            is CartableContainerViewEvent.Navigate -> viewModelScope.launch {
                // emit can suspend, so it is launched in viewModelScope rather than called from
                // handleEvent directly.
                events.emit(CartableContainerEffect.Scroll(event.dest))
            }
        }
    }

    /**
     * Collects the state and the effects while [owner] is at least STARTED; effects sent while
     * nothing collects are dropped.
     */
    fun observe(owner: LifecycleOwner, onState: ((ViewState) -> Unit)?, onEvent: ((ViewEvent) -> Unit)?) {
        owner.lifecycleScope.launch {
            // Both collectors are cancelled when the owner drops below STARTED and restarted on
            // return, and the state flow then resends its current value.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { onState?.let { state.collect(it) } }
                launch { onEvent?.let { events.collect(it) } }
            }
        }
    }
}
