/*
 * Lets the user edit each stored account's colour and alias in a list, then sends all rows to the
 * server as one update. Rows are copied from the repository into an adapter, and each adapter edit
 * marks the screen as dirty. Save, or Save in the exit dialog, calls the deposit use case with
 * this fragment as its callback. On success the edited rows are written back to the repository, a
 * DepositColorUpdated event is posted and the screen closes. Back presses open a save-or-discard
 * dialog only while there are unsaved edits.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.common.domain.model.AccountPreferencesDepositsBody
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentPersonalizationBinding
import ir.dradevo.kilid.model.event.DepositColorUpdated
import org.koin.android.ext.android.inject
import unnamed.AccountPreferencesAdapter
import unnamed.AccountRepository
import org.greenrobot.eventbus.EventBus
import unnamed.DepositUseCase
import ir.dradevo.kilid.R
import unnamed.PreferencesResponse
import unnamed.RestCallback
import unnamed.hideKeyboard
import unnamed.viewBinding

class PersonalizationFragment :
    BaseFragment(R.layout.fragment_personalization),
    RestCallback<Any>,
    AccountPreferencesAdapter.OnDataChangedListener {

    val binding: FragmentPersonalizationBinding by viewBinding(PersonalizationBindFunction)

    private lateinit var mAdapter: AccountPreferencesAdapter

    /**
     * Set by any adapter edit, and cleared on discard or on a successful save. It gates both the
     * save request and the exit dialog.
     */
    private var hasUnsavedChanges = false

    private val accountStore: AccountRepository by inject()
    private val eventBus: EventBus by inject()
    private val depositUseCase: DepositUseCase by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(view, R.string.personalize)

        // Each account's number, colour and alias becomes one adapter row. The repository itself
        // is changed only after the server accepts the update.
        val accounts = accountStore.getAccounts()
        val modeledData = arrayListOf<AccountPreferencesDepositsBody.AccountPreferenceBody>()

        accounts.forEach {
            modeledData.add(
                AccountPreferencesDepositsBody.AccountPreferenceBody(it.accountNo, it.color, it.alias)
            )
        }

        mAdapter = AccountPreferencesAdapter(
            requireContext(),
            modeledData,
            this
        )

        binding.recyclerView.run {
            adapter = mAdapter
            setHasFixedSize(true)
        }
        binding.bottomBar.btnSave.setOnClickListener {
            onSaveClick(it)
        }

        // Registered against viewLifecycleOwner, so the handler lives only as long as this view
        // and every back press goes through the unsaved-changes check.
        addBackPressCallback(viewLifecycleOwner) {
            handleBackPress()
        }
    }

    private fun handleBackPress() {
        showExitConfirmation()
    }

    private fun onSaveDialogConfirmed(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        saveDeposits()
    }

    private fun onDiscardDialogConfirmed(dialogInterface: DialogInterface, i: Int) {
        // The flag is cleared before leaving so the discarded edits are no longer treated as
        // pending.
        hasUnsavedChanges = false
        dialogInterface.dismiss()
        findNavController().popBackStack()
    }

    private fun onSaveClick(view: View) {
        saveDeposits()
    }

    private fun saveDeposits() {
        val data = mAdapter.items
        // With no edits, or no adapter items, no request is sent and no progress is shown. For
        // example, tapping Save right after opening the screen does nothing.
        if (hasUnsavedChanges && data != null) {
            showProgress()
            // Passing this fragment as the callback sends the result to onSuccess or
            // onServiceError.
            depositUseCase.updateAccountPreferences(AccountPreferencesDepositsBody(data), this)
        }
    }

    fun showExitConfirmation() {
        if (hasUnsavedChanges){
            AlertDialog.Builder(context)
                .setPositiveButton(R.string.save) { di, i -> onSaveDialogConfirmed(di, i) }
                .setNegativeButton(R.string.cancel_changes) { di, i -> onDiscardDialogConfirmed(di, i) }
                .setMessage(R.string.save_change_warning)
                .setTitle(R.string.save_changes)
                .show()
        }
        else {
            findNavController().popBackStack()
        }
    }

    override fun onSuccess(data: Any) {
        // Assumes the update call always delivers a PreferencesResponse; any other payload type
        // would throw ClassCastException here.
        onSaveSuccess(data as PreferencesResponse)
    }

    fun onSaveSuccess(response: PreferencesResponse) {
        // The response can arrive after the fragment is detached or its view destroyed, and in
        // that case the update is skipped.
        if (isAdded && view != null) {
            // Cleared before the screen closes, so leaving it does not bring up the save dialog
            // again.
            hasUnsavedChanges = false

            showMessage(R.string.save_success)

            // The repository takes the adapter's rows only now that the server has accepted them.
            accountStore.updatePreferences(mAdapter.items)

            requestRefresh()
            view.hideKeyboard()
            eventBus.post(DepositColorUpdated())
            hostActivity().onBackPressed()
        }
    }

    override fun onServiceError(error: ResponseError?) {
        // The qualified super picks BaseFragment's handling from among the supertypes.
        super<BaseFragment>.onServiceError(error)
    }

    override fun onDataChanged() {
        // Any edit reported by the adapter counts as a change, even one that restores the original
        // value.
        hasUnsavedChanges = true
    }

    private object PersonalizationBindFunction : (View) -> FragmentPersonalizationBinding {
        override fun invoke(view: View) = FragmentPersonalizationBinding.bind(view)
    }
}
