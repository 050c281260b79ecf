/*
 * Shows the ceremonies of a payment request for one account, lets the user edit them when editing
 * is allowed, and saves them. The navigation arguments are copied into fields in onCreate, and
 * onViewCreated then builds the list and asks the presenter to load ceremonies, with this fragment
 * as the callback. The loaded data is prepared and handed to the adapter. Saving copies the
 * adapter's requests into the payment request and then either submits it or returns at once.
 */
package ir.dradevo.kilid.presentation.ui.fragment.paymentRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.Account
import ir.dradevo.kilid.common.domain.model.CeremoniesAndPersonList
import ir.dradevo.kilid.common.domain.model.CeremonyOrder
import ir.dradevo.kilid.common.domain.model.DepositCeremony
import ir.dradevo.kilid.common.domain.model.PaymentRequest
import ir.dradevo.kilid.common.domain.model.ResponseError
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentCeremoniesBinding
import org.koin.android.ext.android.inject
import unnamed.CeremonyAdapter
import unnamed.CeremoniesFragmentArgs
import unnamed.StickyHeaderDecoration
import unnamed.CeremonyPresenter
import unnamed.IntegerCallback
import unnamed.PaymentRequestRepository
import unnamed.SpacingItemDecoration
import unnamed.setOnClickAction
import unnamed.viewBinding

class CeremoniesFragment : BaseFragment(
    R.layout.fragment_ceremonies
), IntegerCallback<CeremoniesAndPersonList> {

    private val binding by viewBinding(FragmentCeremoniesBinding::bind)
    private val requestUseCase : PaymentRequestRepository by inject()
    private val presenter : CeremonyPresenter by inject()

    /**
     * Holds the navigation arguments, not a view model; they are read only once, in onCreate.
     */
    private val viewModel : CeremoniesFragmentArgs by navArgs()

    private var editable = false
    private lateinit var paymentRequest: PaymentRequest
    private lateinit var account : Account
    private lateinit var ceremonyAdapter : CeremonyAdapter

    /**
     * Keeps the last prepared optimized list so a failed submit can restore the adapter without
     * loading again.
     */
    private var ceremonies: List<DepositCeremony>?=null
    private var optimizedEnabled = false

    override fun getGuideKey(): String = "request/ceremony.html"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These lateinit fields must be set here, because onViewCreated reads account,
        // paymentRequest and the flags straight away.
        editable = viewModel.isEdit
        paymentRequest = viewModel.paymentRequest
        account = viewModel.account
        optimizedEnabled = viewModel.isInstantPay
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ceremonies, container, false)!!
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setTitleById(view, R.string.ceremonies)
        // The header colour is applied only when parsedColor is nonzero; zero leaves the layout's
        // own background.
        if (account.parsedColor != 0) {
            binding.accountHeader.headerBackground
                .setBackgroundColor(account.parsedColor)
        }
        // The done button is shown only when editing is allowed, so saveCeremony can be reached
        // only in that mode.
        binding.toolbar.done
            .visibility = if (editable) View.VISIBLE else View.GONE

        // The adapter must exist before the fetch below, since onSuccess passes the data straight
        // to it.
        ceremonyAdapter = CeremonyAdapter(editable, optimizedEnabled)

        binding.ceremoniesList.run {
            setEmptyView(
                binding.emptyLayout.emptyView,
                R.string.loading_msg
            )
            layoutManager = LinearLayoutManager(context)
            adapter = ceremonyAdapter
            addItemDecoration(StickyHeaderDecoration(ceremonyAdapter))
            setHasFixedSize(true)
            val spacing = SpacingItemDecoration.Builder(resources)
                .spacing(R.dimen.default_margin)
                .build()
            addItemDecoration(spacing)
        }

        // Loading stays visible until the presenter reports back through onSuccess or
        // onServiceError.
        showLoading()

        presenter.fetchCeremonies(
            account.accountNo,
            paymentRequest,
            this
        )

        binding.toolbar.done
            .setOnClickAction(::saveCeremony)
    }

    override fun onSuccess(result: CeremoniesAndPersonList) {
        showCeremonies(result)
    }

    /** Errors of the ceremonies load are shown like every other service error of the screen. */
    override fun onServiceError(error: ResponseError?) {
        super<BaseFragment>.onServiceError(error)
    }

    private fun showCeremonies(ceremonies:CeremoniesAndPersonList) {
        this.ceremonies =prepareCeremonies(ceremonies)
        // The adapter gets both the ceremonies already stored on the request and the prepared
        // optimized list.
        ceremonyAdapter.updateCeremonies(
            paymentRequest.ceremonies,
            this.ceremonies
        )
        requestRefresh()
    }

    // Turns off every optimized ceremony that is not among the selected ones.
    private fun prepareCeremonies(ceremonies:CeremoniesAndPersonList): List<DepositCeremony>? {
        // A response without the ceremonies list yields no selected ids, so every optimized
        // ceremony is turned off.
        val ids = ceremonies.ceremonies?.map { it.nid }.orEmpty()
        ceremonies.optimizedCeremonies?.forEach {
            // For example, with selected ids [1, 3] and optimized nids [1, 2, 3], only nid 2 is
            // set to OFF.
            if (ids.contains(it.nid).not()){
                it.order = CeremonyOrder.OFF
            }
        }
        return ceremonies.optimizedCeremonies
    }


    private fun saveCeremony() {
        paymentRequest.apply {
            // This overwrites the request's ceremonies before any submit, so after a failure the
            // request already holds the user's edits.
            this.ceremonies = ceremonyAdapter.buildRequests()
        }
        showLoading()
        binding.ceremoniesList
            .setEmptyText(R.string.loading_msg)
            .showEmptyView()

        paymentRequest.run {
            // A request without an id is not sent; the edits stay only on the paymentRequest
            // object and the screen closes.
            if (id != null) {
                submitRequest()
            } else {
                requestRefresh()
                goBack()
            }
        }
    }

    private fun submitRequest() {
        requestUseCase.submit(
            account,
            paymentRequest,
            object : IntegerCallback<PaymentRequest> {
                override fun onSuccess(result: PaymentRequest) {
                    // The empty view shown while saving is swapped back for the list before
                    // leaving.
                    binding.ceremoniesList.showRecycler()
                    requestRefresh()
                    goBack()
                }

                override fun onError(error: ResponseError) {
                    // After reporting the error, the adapter is rebuilt from the edited request
                    // ceremonies and the kept optimized list, so the user's changes stay on
                    // screen.
                    this@CeremoniesFragment.onError(error)
                    binding.ceremoniesList.showRecycler()
                    ceremonyAdapter.updateCeremonies(
                        paymentRequest.ceremonies, ceremonies
                    )
                }
            }
        )
    }

    companion object
}
