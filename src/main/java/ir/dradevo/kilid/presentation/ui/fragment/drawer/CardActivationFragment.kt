/*
 * Lets the user activate a card by typing its number into a masked field and submitting it to
 * CardActivationViewModel. The submit button is enabled only while the field holds exactly 16
 * characters once spaces are removed. A click stores the stripped number in cardNumber and
 * launches the view model's submit. The observer started in onViewCreated collects activationState
 * and shows any error. On success it formats the stored number onto the returned card, adds the
 * card to the session and shows a result message whose callback navigates back.
 */
package ir.dradevo.kilid.presentation.ui.fragment.drawer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentCardActivationBinding
import kotlinx.coroutines.launch
import unnamed.CardActivationViewModel
import unnamed.GestureConfig
import ir.dradevo.kilid.R
import unnamed.Session
import unnamed.StringUtils
import unnamed.bindMaskedTextChange
import unnamed.hideKeyboard
import unnamed.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardActivationFragment :
    BaseFragment(R.layout.fragment_card_activation),
    GestureConfig.Callback {

    // region Binding
    private val binding by viewBinding(FragmentCardActivationBinding::bind)
    // endregion

    // region Injection
    private val viewModel by viewModel<CardActivationViewModel>()
    // endregion

    // region Members
    private lateinit var cardNumber: String

    private val infoCardPresenter by lazy {
        GestureConfig(
            binding.infoCard,
            this
        )
    }
    // endregion

    // region Methods

    /**
     * Send request to server after user click on activate button
     * @see submitCard
     */
    private fun onActivateClicked() {
        // Spaces added by the input mask are removed, so "1234 5678 9012 3456" is sent as
        // "1234567890123456".
        cardNumber = binding.infoCardNumber.text.toString().replace(" ", "")
        submitCard(cardNumber)
    }

    /**
     * To register for viewModel result to send to view
     * @see viewModel
     */
    private fun observeActivationState() {
        // Collection runs in the fragment's lifecycleScope and keeps going until that scope is
        // cancelled.
        lifecycleScope.launch {
            viewModel.activationState.collect {
                // The error and the card are checked separately, so one state holding both would
                // show the error and still go on to store the card.
                it.error?.let { message -> showErrorMessage(message) }
                it.cardIfSuccessful?.also { card ->
                    card.cardNumber = StringUtils.formatCard(cardNumber)
                    Session.context().appendCard(card)
                    showResultMessage(
                        R.string.card_number_successfully_activated,
                        card.cardNumber,
                        shouldBlock = false
                    ) {
                        // The back navigation is passed as the message's callback rather than run
                        // straight away.
                        goBack()
                    }
                }
            }
        }
    }

    /**
     * Send data to server.
     * @param qrCard data to send to server
     * @see viewModel
     * @see onActivateClicked
     */
    private fun submitCard(qrCard: String) {
        // The result is not returned here; it arrives through activationState.
        lifecycleScope.launch {
            viewModel.submitCard(qrCard)
        }
    }
    // endregion

    // region Base Implementation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(binding.root, R.string.activation_card)
        observeActivationState()

        binding.infoCardNumber.bindMaskedTextChange {
            // Counting digits without spaces means "1234 5678 9012 3456" (19 characters) passes,
            // and any shorter entry disables the button again.
            if (it.replace(" ", "").length == 16) {
                binding.submitButton.isEnabled = true
                requireView().hideKeyboard()
            } else
                binding.submitButton.isEnabled = false
        }
        binding.submitButton.setOnClickListener { onActivateClicked() }
    }
    // endregion
}
