/*
 * Resolves the FavoriteDepositViewModel through Koin for a fragment, packaged as a zero-argument
 * function that returns the view model. The store owner, extras and parameters are all supplied as
 * functions, so they are read only when invoke runs, not when the creator is built.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import unnamed.FavoriteDepositViewModel

@OptIn(KoinInternalApi::class)
class AddFavoriteViewModelCreator(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: ParametersDefinition?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        // The owner is asked for on every call, so the view model goes into whichever
        // ViewModelStore the provider returns at that moment.
        val storeOwner = storeOwnerProvider.invoke()
        // Creation extras come from extrasProvider when one is given, otherwise from the
        // fragment's defaults. The Koin scope is the fragment's own, and the qualifier and
        // parameters are passed through unchanged.
        return resolveViewModel(
            FavoriteDepositViewModel::class,
            storeOwner.viewModelStore,
            key = null,
            extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parametersProvider
        )
    }
}
