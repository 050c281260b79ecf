/*
 * Collects the personal details needed for a digital signature certificate, pre-fills them from
 * view-model state and sends them back as a generation request. The view model pushes states into
 * observerViewState, whose Success case hands a CertificateFormState to bindCertificateInfo; that
 * call stores the form's info object as userInfo and fills the fields and the state and city
 * lists. Selector callbacks and validateInputs then write the user's entries into that same
 * userInfo. onSubmitClick adds the Shahab code and the deposit number from the navigation
 * arguments before dispatching GenerateSign, and view events either show errors or open the
 * certificate screen.
 */
package ir.dradevo.kilid.cheque.chakad.digitalcert.generate

import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.common.domain.model.City
import ir.dradevo.kilid.common.domain.model.CountryState
import ir.dradevo.kilid.common.domain.model.DigitalCertificateInfo
import ir.dradevo.kilid.common.domain.model.DigitalSignatureUserInfo
import ir.dradevo.kilid.common.domain.model.Gender
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.BottomSheetItemSelectorLayout
import unnamed.ViewEvent
import unnamed.ViewState
import ir.dradevo.kilid.cheque.databinding.FragmentGenerateDigitalSignBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CertificateFormState
import unnamed.DigitalCertificateGenerateArgs
import unnamed.AppUtils
import unnamed.viewBinding

internal class GenerateDigitalSignFragment :
    BaseFragment(R.layout.fragment_generate_digital_sign) {

    private val viewModel: DigitalCertGenerateViewModel by viewModel()
    private val binding: FragmentGenerateDigitalSignBinding by viewBinding(FragmentGenerateDigitalSignBinding::bind)
    private val sharedViewModel: DigitalCertificateGenerateArgs by navArgs()
    /**
     * Shared form model, null until a Success state carries non-null info; while it is null every
     * userInfo?. write below is dropped and submitting dispatches nothing.
     */
    private var userInfo: DigitalSignatureUserInfo? = null
    private lateinit var btmGender: BottomSheetItemSelectorLayout<Gender>
    private lateinit var btmState: BottomSheetItemSelectorLayout<CountryState>
    private lateinit var btmCity: BottomSheetItemSelectorLayout<City>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, R.string.digital_cert)
        viewModel.observe(viewLifecycleOwner, ::observerViewState, ::observeEvents)

        // Unchecked generic casts: the selectors' item types are not verified at runtime, so a
        // wrong item type would only fail later when an item is used.
        btmState = binding.stateSelector as BottomSheetItemSelectorLayout<CountryState>
        btmCity = binding.citySelector as BottomSheetItemSelectorLayout<City>
        btmGender = binding.genderSelector as BottomSheetItemSelectorLayout<Gender>

        // City selection records only the code; the city list itself is filled from
        // formState.cities in bindCertificateInfo.
        btmCity.setOnItemSelected(this) { city ->
            userInfo?.cityCode = city.code
        }
        // Opening the city list re-requests cities for the currently selected state; with no state
        // selected, or a state without a code, nothing is requested.
        btmCity.setOnOpenListener {
            btmState.selectedItem?.code?.let {
                viewModel.handleIntent(DigitalSignatureEvent.GetCity(it))
            }
        }

        btmCity.setHint(R.string.digital_cert_city)
        // Changing the state stores its code, empties the city list so a city from the previous
        // state cannot stay shown, and requests the new state's cities; a state with a null code
        // leaves the city list empty.
        btmState.setOnItemSelected(this) { state ->
            userInfo?.stateCode = state.code
            btmCity.clearItems()
            btmCity.isEnabled = true

            state.code?.let {
                viewModel.handleIntent(DigitalSignatureEvent.GetCity(it))
            }
        }
        // Opening the state list only sends Idle; the state items come from formState.states in
        // bindCertificateInfo.
        btmState.setOnOpenListener {
            viewModel.handleIntent(DigitalSignatureEvent.Idle)
        }
        btmState.setHint(R.string.digital_cert_state)
        btmState.isEnabled = true

        // Gender is stored as its faName string, and bindCertificateInfo maps that string back to
        // Man or Woman, so the two must stay in step.
        btmGender.setOnItemSelected(this) { gender ->
            userInfo?.gender = gender.faName
        }
        btmGender.setHint(R.string.gender)
        // The gender list is fixed and short, so searching is turned off.
        btmGender.setItems(Gender.getGenders())
        btmGender.setEnableSearch(false)

        binding.submitButton.setOnClickListener(::onSubmitClick)

        // English name fields accept Latin letters only
        binding.enFirstNameInput.apply {
            // Setting a key listener also replaces the field's input type, so the raw type is set
            // back to text afterwards to keep a letter keyboard while only the listed characters
            // are accepted.
            keyListener = DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }

        binding.enLastNameInput.apply {
            keyListener = DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
    }

    @Suppress("unused_parameter")
    private fun onSubmitClick(view: View) {
        // Validation has already copied the text fields into userInfo even when it fails; the
        // Shahab code and deposit number are written only once every check passes.
        if (validateInputs()) {
            userInfo?.shahabCode = binding.shahabCodeInput.text.toString()
            // The deposit number comes from the navigation arguments held in sharedViewModel, not
            // from any field on screen.
            userInfo?.depositNumber = sharedViewModel.depositNumber
            userInfo?.let { viewModel.handleIntent(DigitalSignatureEvent.GenerateSign(it)) }
        }
    }

    /**
     * Runs all eleven checks instead of stopping at the first failure, so every missing field
     * shows its error at once, and copies each filled text field into userInfo along the way.
     * Returns true only when all checks pass.
     */
    private fun validateInputs(): Boolean {
        with(binding) {
            var valid = true

            if (!postalAddressInput.text.isNullOrBlank()) {
                userInfo?.postalAddress = postalAddressInput.text.toString()
            } else {
                postalAddressLayout.error = 
                    getString(R.string.no_input_template, getString(R.string.address))
                valid = false
            }

            // Selectors are only checked here; their chosen codes reach userInfo through the
            // selection callbacks in onViewCreated.
            if (!stateSelector.hasSelection()) {
                stateSelector.error = 
                    getString(
                        R.string.no_selection_template,
                        getString(R.string.digital_cert_state)
                    )
                valid = false
            }

            if (!citySelector.hasSelection()) {
                citySelector.error = 
                    getString(
                        R.string.no_selection_template,
                        getString(R.string.digital_cert_city)
                    )
                valid = false
            }

            if (!genderSelector.hasSelection()) {
                genderSelector.error = getString(
                    R.string.no_selection_template,
                    getString(R.string.gender)
                )
                valid = false
            }

            if (!emailInput.text.isNullOrBlank()) {
                userInfo?.email = emailInput.text.toString()
            } else {
                emailLayout.error = 
                    getString(R.string.no_input_template, getString(R.string.email))
                valid = false
            }

            if (!phoneInput.text.isNullOrBlank()) {
                userInfo?.phoneNo = phoneInput.text.toString()
            } else {
                phoneLayout.error = 
                    getString(
                        R.string.no_input_template,
                        getString(R.string.home_phone_number)
                    )
                valid = false
            }

            if (!postalCodeInput.text.isNullOrBlank()) {
                userInfo?.postalCode = postalCodeInput.text.toString()
            } else {
                postalCodeLayout.error = 
                    getString(
                        R.string.no_input_template,
                        getString(R.string.cheque_postal_code)
                    )
                valid = false
            }

            if (!jobTitleInput.text.isNullOrBlank()) {
                userInfo?.jobTitle = jobTitleInput.text.toString()
            } else {
                jobTitleLayout.error = 
                    getString(R.string.no_input_template, getString(R.string.job_title))
                valid = false
            }

            if (!fatherNameInput.text.isNullOrBlank()) {
                userInfo?.fatherName = fatherNameInput.text.toString()
            } else {
                fatherNameLayout.error = 
                    getString(R.string.no_input_template, getString(R.string.father_name))
                valid = false
            }

            if (!enFirstNameInput.text.isNullOrBlank()) {
                userInfo?.enFirstName = enFirstNameInput.text.toString()
            } else {
                enFirstNameLayout.error = 
                    getString(R.string.no_input_template, getString(R.string.en_name))
                valid = false
            }

            if (!enLastNameInput.text.isNullOrBlank()) {
                userInfo?.enLastName = enLastNameInput.text.toString()
            } else {
                enLastNameLayout.error = 
                    getString(R.string.no_input_template, getString(R.string.en_family))
                valid = false
            }

            return valid
        }
    }

    /**
     * Runs on every Success state. When formState.info is non-null it becomes userInfo; birth
     * date, national id, names and Shahab code are overwritten each time, while the optional
     * fields are set only when the incoming value is non-blank, so a blank value keeps whatever
     * the user typed.
     */
    private fun bindCertificateInfo(formState: CertificateFormState) {
        with(binding) {
            formState.info?.run {
                userInfo = this
                birthDate?.let {
                    // Only the first element returned by AppUtils.splitDateTime is shown;
                    // birthDate is not written back on submit.
                    birthDateInput.setText(AppUtils.splitDateTime(it)[0])
                }
                nidInput.setText(nid.trim().toString())
                firstNameView.text = firstName?.trim()
                lastNameView.text = lastName?.trim()
                shahabCodeInput.setText(shahabCode?.trim())
                if (!enFirstName.isNullOrBlank()) {
                    enFirstNameInput.setText(
                        enFirstName?.trim()
                    )
                }
                if (!enLastName.isNullOrBlank()) {
                    enLastNameInput.setText(
                        enLastName?.trim()
                    )
                }
                if (!fatherName.isNullOrBlank()) {
                    fatherNameInput.setText(
                        fatherName?.trim()
                    )
                }
                if (!postalCode.isNullOrBlank()) {
                    postalCodeInput.setText(
                        postalCode?.trim()
                    )
                }
                if (!phoneNo.isNullOrBlank()) {
                    phoneInput.setText(
                        phoneNo?.trim()
                    )
                }
                if (!postalAddress.isNullOrBlank()) {
                    postalAddressInput.setText(
                        postalAddress?.trim()
                    )
                }
                if (!email.isNullOrBlank()) {
                    emailInput.setText(
                        email?.trim()
                    )
                }
                // Gender is matched by its faName; any other value, including null, leaves the
                // selector as it was.
                when (gender) {
                    Gender.Man.faName -> genderSelector.setSelectedItem(Gender.Man)
                    Gender.Woman.faName -> genderSelector.setSelectedItem(Gender.Woman)
                }
            }

            // Lists are replaced only when present, so a state carrying cities but no states keeps
            // the existing state list, and the reverse.
            formState.states?.let {
                stateSelector.setItems(it)
            }
            formState.cities?.let {
                citySelector.setItems(it)
            }
            // A complete 16-character Shahab code is locked
            shahabCodeLayout.isEnabled = !(shahabCodeInput.text?.length == 16)
        }
    }

    /**
     * An ErrorDialog with closeOnDismiss true leaves the screen after the user dismisses it; false
     * or null shows a plain error. Navigate casts its data to DigitalCertificateInfo, so any other
     * payload throws a ClassCastException.
     */
    private fun observeEvents(event: ViewEvent) {
        when (event) {
            is ViewEvent.ErrorDialog -> {
                if (event.closeOnDismiss == true) {
                    showErrorWithAction(event.message) { findNavController().popBackStack() }
                } else {
                    showErrorEvent(event)
                }
            }

            is ViewEvent.Navigate -> findNavController().navigate(
                DigitalCertificateGenerateDirections.toDigitalCertificateFragment(
                    event.data as DigitalCertificateInfo
                )
            )

            else -> {}
        }
    }

    private fun observerViewState(state: ViewState) {
        // Hiding first means each new state clears the wait dialog; Loading shows it again, and
        // Success casts its data to CertificateFormState before binding.
        hideWaitDialog()
        when (state) {
            is ViewState.Success -> bindCertificateInfo(state.data as CertificateFormState)
            is ViewState.Loading -> showWaitDialog()
            is ViewState.Idle -> hideWaitDialog()
            else -> {}
        }
    }
}
