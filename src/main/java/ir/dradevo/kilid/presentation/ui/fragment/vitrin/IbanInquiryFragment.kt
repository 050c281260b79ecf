/*
 * Looks up the owner of an account from an input in either Sheba or deposit format and shows the
 * result. onSearchClick checks the text field through FormatUtils. submitInquiry then stores the
 * input and description and sends the matching ApiRepository request, with this fragment as the
 * IntegerCallback. The reply returns through onSuccess, which passes the DepositOwner to
 * showOwner, or through onServiceError. showOwner fills the rows from whichever of iBan, deposit
 * or bank code the owner carries, and makes the number row copy to the clipboard.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.DepositOwner
import org.koin.android.ext.android.inject
import unnamed.BankCatalog
import unnamed.FormatUtils
import unnamed.FragmentIbanInquiryBinding
import unnamed.ApiRepository
import unnamed.IntegerCallback
import unnamed.StringResourceIds
import unnamed.ViewIds
import unnamed.hide
import unnamed.show
import unnamed.inquiryByIban
import unnamed.inquiryByDeposit

class IbanInquiryFragment : BaseFragment(), IntegerCallback<Any?> {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access assumes it runs
     * while the view exists.
     */
    private var binding: FragmentIbanInquiryBinding? = null
    /**
     * The last submitted input, kept so that the deposit branch of showOwner can look up the bank
     * from it.
     */
    private var inquiry: String? = null
    /**
     * Text of g at submit time, which is sent along with the inquiry.
     */
    private var description: String? = null

    /**
     * Koin-provided ApiRepository that the inquiryByIban and inquiryByDeposit calls are made on.
     */
    private val viewModel: ApiRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIbanInquiryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the reference here stops the fragment from holding the destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When isRootCheckEnabled is off, b and f are shown and the title is set. When it is on,
        // both keep their layout defaults and no title is set.
        if (!AppConfig.isRootCheckEnabled) {
            binding!!.b.show()
            binding!!.f.show()
            setTitleById(view, StringResourceIds.iban_inquiry)
        }
        binding!!.d.setOnClickListener(this::onSearchClick)
    }

    private fun onSearchClick(view: View) {
        // Invalid input hides h and puts the error on q instead of sending a request.
        val input: String? = readValidInput()
        if (input != null) {
            submitInquiry(input)
        } else {
            binding!!.h.visibility = View.INVISIBLE
            binding!!.q.requestFocus()
            binding!!.q.error = getString(StringResourceIds.invalid_input)
        }
    }

    private fun readValidInput(): String? {
        val input: String = binding!!.q.text.toString()
        // Accepts text that passes either the Sheba or the deposit format check; anything else
        // gives null.
        if (FormatUtils.isSheba(input) || FormatUtils.isDeposit(input)) {
            return input
        }
        return null
    }

    private fun submitInquiry(input: String) {
        inquiry = input
        description = binding!!.g.text.toString()
        showWaitDialog()
        goBack2()
        // The format checks run again to pick the endpoint. Sheba is checked first, so input that
        // matches both formats goes as an IBAN, and that input gets the "IR" prefix added.
        if (FormatUtils.isSheba(inquiry)) {
            viewModel.inquiryByIban("IR${inquiry}", description, this)
        } else if (FormatUtils.isDeposit(inquiry)) {
            viewModel.inquiryByDeposit(inquiry, description, this)
        } else {
            binding!!.h.visibility = View.INVISIBLE
            binding!!.q.error = getString(StringResourceIds.invalid_input)
        }
    }

    private fun showOwner(owner: DepositOwner?) {
        // A null owner or a view that is not ready makes the whole method do nothing.
        if (isViewReady() && owner != null) {
            requestRefresh()
            hideWaitDialog2()
            FormatUtils.hideKeyboard(requireView())
            binding!!.h.visibility = View.VISIBLE
            val ownerName = owner.name
            if (ownerName != null) {
                binding!!.k.text = ownerName
                binding!!.l.visibility = View.VISIBLE
                binding!!.k.visibility = View.VISIBLE
            } else {
                binding!!.l.visibility = View.GONE
                binding!!.k.visibility = View.GONE
            }
            val iban = owner.iBan
            // There are three cases in order: iBan present, else deposit present, else only a bank
            // code. iBan wins when both numbers are set.
            if (iban != null) {
                binding!!.o.text = iban
                binding!!.o.visibility = View.VISIBLE
                binding!!.p.visibility = View.VISIBLE
                // The bank is found from the returned iBan; when nothing matches, c and j are
                // hidden.
                val bank = BankCatalog.findByIban(iban)
                if (bank != null) {
                    binding!!.c.text = getString(bank.nameRes)
                    binding!!.c.icon = ContextCompat.getDrawable(requireContext(), bank.iconRes)
                    binding!!.c.visibility = View.VISIBLE
                    binding!!.j.visibility = View.VISIBLE
                } else {
                    binding!!.c.visibility = View.GONE
                    binding!!.j.visibility = View.GONE
                }
                // The label on p switches between iban_number and deposit_number by branch, and
                // copyIban later reuses that text in its message.
                binding!!.p.setText(StringResourceIds.iban_number)
                val payId = owner.payId
                // An empty payId is treated like null and hides m and n.
                if (payId != null && payId != "") {
                    binding!!.m.text = payId
                    binding!!.m.visibility = View.VISIBLE
                    binding!!.n.visibility = View.VISIBLE
                } else {
                    binding!!.m.visibility = View.GONE
                    binding!!.n.visibility = View.GONE
                }
            } else if (owner.deposit != null) {
                binding!!.o.text = owner.deposit
                binding!!.o.visibility = View.VISIBLE
                binding!!.p.visibility = View.VISIBLE
                // This branch looks up the bank from the typed inquiry, not from the returned
                // deposit.
                val bank = BankCatalog.findByIban(inquiry)
                if (bank != null) {
                    binding!!.c.text = getString(bank.nameRes)
                    binding!!.c.icon = ContextCompat.getDrawable(requireContext(), bank.iconRes)
                    binding!!.c.visibility = View.VISIBLE
                    binding!!.j.visibility = View.VISIBLE
                } else {
                    binding!!.c.visibility = View.GONE
                    binding!!.j.visibility = View.GONE
                }
                binding!!.p.setText(StringResourceIds.deposit_number)
                val payId = owner.payId
                if (payId != null && payId != "") {
                    binding!!.m.text = payId
                    binding!!.m.visibility = View.VISIBLE
                    binding!!.n.visibility = View.VISIBLE
                } else {
                    binding!!.m.visibility = View.GONE
                    binding!!.n.visibility = View.GONE
                }
            } else {
                // When neither number came back, i, p, m and n are hidden and c is filled from the
                // bankCode match. With no match, h itself is hidden.
                hide(binding!!.i)
                hide(binding!!.p)
                hide(binding!!.m)
                hide(binding!!.n)
                val bank = BankCatalog.findByCode(owner.bankCode)
                if (bank != null) {
                    binding!!.c.text = getString(bank.nameRes)
                    binding!!.c.icon = ContextCompat.getDrawable(requireContext(), bank.iconRes)
                } else {
                    hide(binding!!.h)
                }
            }

            // The listener is replaced on each result, so a tap always copies the number of the
            // latest owner.
            binding!!.o.setOnClickListener { view ->
                copyIban(owner, view)
            }
        }
    }

    private fun copyIban(owner: DepositOwner, view: View) {
        // Copies iBan when present, else deposit. The message is built from the current text of p,
        // for example the iban_number label.
        if (owner.iBan != null || owner.deposit != null) {
            FormatUtils.copyToClipboardWithMessage(
                context,
                owner.iBan ?: owner.deposit,
                getString(
                    StringResourceIds.copied_to_clipboard,
                    binding!!.p.text.toString()
                )
            )
        }
    }

    override fun onServiceError(responseError: ResponseError?) {
        // requestRefresh runs even when the view is gone; the UI steps below run only while the
        // fragment is added and has a view.
        requestRefresh()
        if (view != null && isAdded) {
            hideWaitDialog2()
            showErrorText(
                error = responseError?.message,
                rootView = requireActivity().findViewById(ViewIds.fragment_container)
            )
            binding!!.h.visibility = View.GONE
        }
    }

    override fun onSuccess(data: Any?) {
        // The cast expects either a DepositOwner or null, and showOwner ignores the null case.
        showOwner(data as DepositOwner?)
    }
}
