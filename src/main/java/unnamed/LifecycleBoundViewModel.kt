package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * View model of the app's view-model module (AppModuleDefinition via LifecycleBoundDefinition),
 * keeping its saved state and observer registry; no screen of the present code requests it.
 */
class LifecycleBoundViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val observerRegistry: LifecycleObserverRegistry
) : ViewModel()

/** The registry LifecycleBoundViewModel is built with; nothing binds or calls it in the present code. */
interface LifecycleObserverRegistry
