package ir.dradevo.kilid.presentation.ui.fragment

import androidx.lifecycle.ViewModel
import unnamed.AccountDataSource

/**
 * Bound by the app module (AppModuleDefinition, AccountSelectionDefinition) over the shared
 * AccountDataSource; no screen of the present code requests it, so it holds only what its
 * definition passes in.
 */
class AccountSelectionViewModel(private val accountDataSource: AccountDataSource) : ViewModel()
