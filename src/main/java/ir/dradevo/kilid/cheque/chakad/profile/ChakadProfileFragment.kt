/*
 * Runs the screen where the user creates, deactivates or updates a Chakad natural profile. The
 * layout is first set from the status in UserStatusStore. The signature and update buttons then
 * lead to authenticate with a UserAuthInput.Action, either directly or after a yes in a
 * DialogQuestion. When a UserAuthResult reaches onAuthResult, handleAuthResult shows a wait dialog
 * and turns the result into a ChequeCommand for ChakadProfileViewModel. The view model's states
 * close that dialog. Its events show a success message and update the status views, and dismissing
 * that message pops the back stack.
 */
package ir.dradevo.kilid.cheque.chakad.profile

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController

import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.UserAuthInput
import ir.dradevo.kilid.common.domain.model.UserAuthResult
import ir.dradevo.kilid.common.domain.model.UserProfileStatus
import ir.dradevo.kilid.common.view.base.BaseFragment

import java.security.Signature

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.ChequeCommand
import unnamed.ChequeEvent
import unnamed.DialogMessage
import unnamed.DialogQuestion
import unnamed.FragmentCreateChakadProfileBinding
import unnamed.ProfileOperation
import unnamed.ChakadProfileViewModel
import unnamed.UserStatusStore
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.hide
import unnamed.invisible
import unnamed.show
import unnamed.viewBinding

class ChakadProfileFragment :
    BaseFragment(R.layout.fragment_create_chakad_profile) {
    val binding by viewBinding(FragmentCreateChakadProfileBinding::bind)

    val profileViewModel: ChakadProfileViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is set from the stored status before the listeners and observers are
        // attached, so later events start from a layout that already matches that status.
        updateProfileLayout()
        bindClickListeners()
        bindUserInfo()
        // Observation is tied to viewLifecycleOwner, so states and events only reach this fragment
        // while its view exists.
        profileViewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeProfileEvents)
    }

    /* ── UI State ──────────────────────────────────── */
    private fun observeViewState(state: ViewState) {
        // Every state except Cancelled hides the wait dialog, including Initial and Ready. The
        // dialog shown in handleAuthResult therefore closes as soon as the view model emits any of
        // those.
        when (state) {
            is ViewState.Ready -> hideWaitDialog()
            is ViewState.Processing -> hideWaitDialog()
            is ViewState.Completed -> hideWaitDialog()
            is ViewState.Cancelled -> Unit
            is ViewState.Error, is ViewState.Failure, is ViewState.Initial -> hideWaitDialog()
        }
    }

    /**
     * The three ChequeEvent profile cases go to the success dialog, Message and Error go to
     * showViewEffect, and any other event is ignored.
     */
    fun observeProfileEvents(event: ViewEvent) = when (event) {
        is ChequeEvent.ProfileActivated -> showSuccessMessage(event.operation)
        is ChequeEvent.ProfileDeactivated -> showSuccessMessage(event.operation)
        is ChequeEvent.ProfileUpdated -> showSuccessMessage(event.operation)
        is ViewEvent.Message -> showViewEffect(event)
        is ViewEvent.Error -> showViewEffect(event)
        else -> Unit
    }

    /**
     * For example, Activation shows the activation success text and calls updateStatusViews(true),
     * which relabels the signature button for deactivation. Update only shows its message and
     * leaves the status views unchanged.
     */
    fun showSuccessMessage(operation: ProfileOperation) {
        when (operation) {
            ProfileOperation.Activation -> {
                showMessageDialog(R.string.profile_activate_success_message)
                updateStatusViews(true)
            }

            ProfileOperation.DeActivation -> {
                showMessageDialog(R.string.profile_deactivate_success_message)
                updateStatusViews(false)
            }

            ProfileOperation.Update -> showMessageDialog(R.string.profile_update_success_message)

            else -> Unit
        }
        // This runs for every operation, including the else branch, so the wait dialog never stays
        // open after a success event.
        hideWaitDialog()
    }

    /* ── UI Setup ──────────────────────────────────── */
    fun bindUserInfo() = with(binding) {
        displayNameText.text = UserInfo.getDisplayName()
        nationalIdText.text = UserInfo.getNationalId().toString()
    }

    private fun updateProfileLayout() {
        setTitleById(binding.root, R.string.natural_profile)

        // The status is compared against each enum's value rather than the enum itself.
        val status = UserStatusStore.instance.getStatus()
        // NotRegistered and Deactivated both get the activation layout: the bullets, update button
        // and update message are hidden, and the signature button reads submit request. Activated
        // only changes the title, and any other status leaves the layout as inflated.
        if (status == UserProfileStatus.NotRegistered.value || status == UserProfileStatus.Deactivated.value) {
            with(binding) {
                bullet1.invisible()
                bullet2.hide()
                profileUpdate.hide()
                txtReminding.setText(R.string.profile_description_activation)
                profileUpdateMessageFirst.hide()
                signature.setText(R.string.submit_request)
                txtTitle.setText(R.string.create_natural_profile_user)
            }
        } else if (status == UserProfileStatus.Activated.value) {
            binding.txtTitle.setText(R.string.managing_natural_profile_user)
        }
    }

    private fun bindClickListeners() = with(binding) {
        signature.setOnClickListener {
            // The status is read from the store on every click rather than cached. Activated asks
            // for confirmation before deactivating. Any other status goes straight to authenticate
            // for activation, with no confirm dialog.
            if (UserStatusStore.instance.getStatus() == UserProfileStatus.Activated.value) {
                showConfirmDialog(ProfileOperation.DeActivation)
            } else {
                authenticate(
                    pattern = UserInfo.getPattern(),
                    action = UserAuthInput.Action.Activation,
                    paymentRequest = PaymentRequest(),
                    targetView = view
                )
            }
        }
        profileUpdate.setOnClickListener {
            showConfirmDialog(ProfileOperation.Update)
        }
    }

    /* ── UI Actions ──────────────────────────────────── */
    fun setSubmitEnabled(isEnabled: Boolean) {
        binding.profileUpdate.isEnabled = isEnabled
    }

    /**
     * The title always switches to the managing text. true shows the update controls, enables
     * update and relabels the signature button for deactivation. false only disables update and
     * sets the button back to submit request.
     */
    fun updateStatusViews(isActivated: Boolean) = with(binding) {
        txtTitle.setText(R.string.managing_natural_profile_user)
        if (isActivated) {
            bullet1.show()
            bullet2.show()
            profileUpdate.show()
            txtReminding.setText(R.string.profile_description_deactivation)
            profileUpdateMessageFirst.show()
            setSubmitEnabled(true)
            signature.setText(R.string.profile_deactivation)
        } else {
            setSubmitEnabled(false)
            signature.setText(R.string.submit_request)
        }
    }

    /* ── Auth & Dialogs ──────────────────────────────────── */
    override fun onAuthResult(authInput: UserAuthResult?) {
        super.onAuthResult(authInput)
        // A null result is ignored once the base class has handled it.
        authInput?.let { handleAuthResult(it.action, it.signature) }
    }

    /**
     * This switches on the same three actions that the click paths pass to authenticate. The
     * signature, which may be null, is passed into the command unchanged.
     */
    fun handleAuthResult(action: UserAuthInput.Action, signature: Signature?) {
        // The wait dialog is shown before dispatching and is closed later by observeViewState or
        // showSuccessMessage. An unmatched action closes it right away.
        showWaitDialog()
        when (action) {
            UserAuthInput.Action.Activation -> profileViewModel.dispatch(
                ChequeCommand.ActivateProfile(signature)
            )

            UserAuthInput.Action.DEACTIVATE -> profileViewModel.dispatch(
                ChequeCommand.DeactivateProfile(signature)
            )

            UserAuthInput.Action.Update -> profileViewModel.dispatch(
                ChequeCommand.UpdateProfile(signature)
            )

            else -> hideWaitDialog()
        }
    }

    /**
     * Dismissing the dialog pops the back stack, so each success message also leaves this screen.
     */
    fun showMessageDialog(@StringRes message: Int) {
        DialogMessage(
            stringId = message,
            onDismissClicked = {
                findNavController().popBackStack()
            },
        ).show(parentFragmentManager)
    }

    /**
     * Deactivation and update need a yes before authenticate runs with the matching action.
     * Activation does nothing here because its click path calls authenticate directly.
     */
    fun showConfirmDialog(operation: ProfileOperation) {
        when (operation) {
            ProfileOperation.Activation -> {}
            ProfileOperation.DeActivation -> {
                DialogQuestion(
                    titleId = R.string.profile_deactivation,
                    messageId = R.string.are_you_sure_for_this,
                    onYesResponse = {
                        authenticate(
                            pattern = UserInfo.getPattern(),
                            action = UserAuthInput.Action.DEACTIVATE,
                            paymentRequest = PaymentRequest(),
                            targetView = view
                        )
                    },
                ).show(parentFragmentManager)
            }

            ProfileOperation.Update -> {
                DialogQuestion(
                    titleId = R.string.profile_update,
                    messageId = R.string.are_you_sure_for_this,
                    onYesResponse = {
                        authenticate(
                            pattern = UserInfo.getPattern(),
                            action = UserAuthInput.Action.Update,
                            paymentRequest = PaymentRequest(),
                            targetView = view
                        )
                    },
                ).show(parentFragmentManager)
            }
        }
    }
}
