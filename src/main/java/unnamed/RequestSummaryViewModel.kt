package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model of the app's view-model module (AppModuleDefinition via RequestSummaryDefinition);
 * no screen of the present code requests it.
 */
class RequestSummaryViewModel(
    private val repository: RequestSummaryRepository,
    private val resolver: RequestSummaryResolver
) : ViewModel()

/** Source RequestSummaryViewModel is built with; nothing binds or calls it in the present code. */
interface RequestSummaryRepository

/** Resolver RequestSummaryViewModel is built with; nothing binds or calls it in the present code. */
interface RequestSummaryResolver
