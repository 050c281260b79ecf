/*
 * Builds the Chakad service menu, whose buttons are enabled and labelled from the login and
 * profile state in UserStatusStore. Taps either navigate through ChekadDirections or dispatch a
 * command to ChakadViewModel. onViewCreated sets the title and wires the views before it
 * subscribes to the view model. From then on, states toggle the wait dialog, and events either
 * show an error or open the certificate result screen.
 */
package ir.dradevo.kilid.cheque.chakad.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.databinding.FragmentChakadBinding
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.domain.model.DigitalCertificateInfo
import ir.dradevo.kilid.common.domain.model.UserProfileStatus
import ir.dradevo.kilid.common.view.base.BaseFragment
import unnamed.ViewEvent
import unnamed.ViewState
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChakadViewModel
import unnamed.ChequeCommand
import unnamed.UserStatusStore
import unnamed.setOnClickAction
import unnamed.viewBinding

class ChakadFragment : BaseFragment(R.layout.fragment_chakad) {
    private val binding by viewBinding(BindingFactory)
    private val viewModel by viewModel<ChakadViewModel>()
    private val directions = ChekadDirections.Companion

    /**
     * Gives the viewBinding delegate a function that binds FragmentChakadBinding to the fragment's
     * root view.
     */
    private object BindingFactory : (View) -> FragmentChakadBinding{
        override fun invoke(p1: View): FragmentChakadBinding = FragmentChakadBinding.bind(p1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleById(view, R.string.chekad_service)


        setupViews()

        // The first lambda receives ViewState values and the second receives ViewEvent values, all
        // scoped to viewLifecycleOwner.
        viewModel.observe(viewLifecycleOwner,{onViewStateChanged(it)},{onViewEvent(it)})
    }


    private fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.Loading -> showWaitDialog()
            is ViewState.Idle -> hideWaitDialog2()
        }
    }

    private fun onViewEvent(effect: ViewEvent) {
        when (effect) {
            is ViewEvent.Error -> showEvent(effect)
            is ViewEvent.CertificateResult -> findNavController().navigate(
                directions
                    .toDigitalCertificateResultFragment(effect.info as DigitalCertificateInfo)
            )
            else ->{}
        }

    }

    /**
     * Login and profile status are read once here, so the enabled flags and labels do not change
     * until the view is created again.
     */
    private fun setupViews() = with(binding){
        // Show title for namad or request
        electronicCertificateTv.text = if (UserStatusStore.instance.isLoggedIn())
        getString(R.string.electronic_certificate_namad)
        else
            getString(R.string.electronic_certificate_request)

        chakadProfileBtn.setOnClickListener {
            findNavController().navigate(directions.toCreateChakadProfileFragment())
        }

        // Login is checked again at tap time, so this branch can differ from the label chosen
        // above.
        electronicCertificateTv.setOnClickListener {
            if (UserStatusStore.instance.isLoggedIn()) {
                viewModel.dispatch(ChequeCommand.EmptyRequestM)
            } else {
                // A known certificate wage skips the user-info confirmation and goes straight to
                // account selection; otherwise confirmation opens with an empty string argument.
                if (UserInfo.digitalCertificateWage != null)
                    findNavController().navigate(directions.toSelectAccountWageFragment())
                else
                    findNavController().navigate(
                        directions.toChakadConfirmUserInfoFragment("")
                    )
            }
        }

        chequeBookBtn.setOnClickAction(::showChequeRequestFragment)
        chequeBookTv.setOnClickAction(::showChequeRequestFragment)
        chequeRequestBtn.setOnClickAction(::showChequeBookFragment)
        chequeRequestTv.setOnClickAction(::showChequeBookFragment)
        cartableBtn.setOnClickAction(::showCartableFragment)
        cartableTv.setOnClickAction(::showCartableFragment)

        // Set access
        if (UserStatusStore.instance.isLoggedIn()) {
            chakadProfileBtn.isEnabled = true
            cartableTv.isEnabled = true

            // Check ChakadProfile status
            if (UserStatusStore.instance.profileStatus == UserProfileStatus.Activated.value) {
                chequeBookBtn.isEnabled = true
                chequeBookTv.isEnabled = true

                // Cheque request controls need both an activated profile and isChakadActive(); if
                // the profile is activated but Chakad is inactive, they are left untouched rather
                // than disabled.
                if (UserStatusStore.instance.isChakadActive()) {
                    chequeRequestBtn.isEnabled = true
                    chequeRequestTv.isEnabled = true
                }
            } else { // ChakadProfile is not activated
                chequeBookBtn.isEnabled = false
                chequeBookTv.isEnabled = false
                chequeRequestBtn.isEnabled = false
                chequeRequestTv.isEnabled = false
            }
        }

        // This check does not depend on login, so the activation label is also shown to logged-out
        // users whose status matches NotRegistered.
        if (UserStatusStore.instance.profileStatus == UserProfileStatus.NotRegistered.value)
            chakadProfileBtn.setText(R.string.chakad_profile_activation)
    }

    private fun showChequeRequestFragment() {
        findNavController().navigate(directions.toChequeRequestStatusFragment())
    }

    private fun showChequeBookFragment() {
        findNavController().navigate(directions.toChequeBookListFragment())
    }

    private fun showCartableFragment() {
        findNavController().navigate(directions.toChakadCartableFragment())
    }
}
