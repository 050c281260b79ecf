/*
 * Shows the services of one ServiceType group and routes taps on them. onCreate must read the type
 * from the SERVICE_CHEQUE_KEY argument before onViewCreated runs. onViewCreated uses that type to
 * set the title, build the list for the adapter and start observing the view model, and
 * getGuideKey reads it too. A tap either navigates to the row's own target or, for digital cheque
 * rows, sends a command to the view model. The view model's events then lead to the Chekad or
 * onboarding screen, and its states drive the wait dialog and error text.
 */
package ir.dradevo.kilid.cheque.chakad.servicemenu

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.cheque.chakad.servicemenu.ServiceModel.ServiceType
import ir.dradevo.kilid.common.data.userinfo.UserInfo
import ir.dradevo.kilid.common.view.base.BaseFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ChakadViewModel
import unnamed.ChequeCommand
import unnamed.ChequeEvent
import ir.dradevo.kilid.R
import unnamed.Flavor
import unnamed.FragmentChequeServiceBinding
import unnamed.ServiceAdapter
import unnamed.ViewEvent
import unnamed.ViewState
import unnamed.viewBinding

class ServicesMenuFragment :
    BaseFragment(R.layout.fragment_cheque_service) {

    val binding by viewBinding(FragmentChequeServiceBinding::bind)
    private val appConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<Flavor>()
    }
    val viewModel: ChakadViewModel by viewModel()

    private lateinit var serviceAdapter: ServiceAdapter

    private lateinit var type: ServiceType

    /**
     * Maps one-off view model events to navigation or a message, and ignores any other event kind.
     */
    private fun observeProfileEvents(ax: ViewEvent) {
        when (ax) {
            is ChequeEvent.NavigateToChekad -> findNavController().navigate(ServicesMenuFragmentDirections.toChekad())
            is ChequeEvent.NavigateToOnBoarding -> findNavController().navigate(ServicesMenuFragmentDirections.toOnBoarding())
            is ViewEvent.Message -> showEffectMessage(ax)
        }
    }

    /**
     * Every state except Loading closes the wait dialog, and the two error states then show their
     * text.
     */
    private fun observeViewState(ty: ViewState) {
        when (ty) {
            is ViewState.Error -> {
                hideWaitDialog2()
                showErrorText(ty.message)
            }
            is ViewState.ErrorText -> {
                hideWaitDialog2()
                showErrorText(ty.text)
            }
            is ViewState.Hidden -> {
                hideWaitDialog2()
            }
            is ViewState.Loading -> {
                showWaitDialog()
            }
        }
    }

    fun buildServiceList(type: ServiceType): List<ServiceModel> {
        return when (type) {
            ServiceType.Cheque -> chequeServices()
            ServiceType.Certificate -> certificateServices()
            ServiceType.ChakadProfile -> chakadProfileServices()
            ServiceType.Pichak -> pichakServices()
            ServiceType.ChequeInquiry -> chequeInquiryServices()
        }
    }

    fun certificateServices(): List<ServiceModel> {
        return listOf(NaturalCertificateServiceModel(), JuristicCertificateServiceModel())
    }

    /**
     * When that flavor name is "shahr", only the basic inquiry row is listed; otherwise the
     * validation row is added after it.
     */
    fun chequeInquiryServices(): List<ServiceModel> {
        return if (Flavor.Bank.KESHAVARZI.flavorName == "shahr") listOf(ChequeInquiryServiceModel())
        else listOf(ChequeInquiryServiceModel(), ChequeInquiryValidationServiceModel())
    }

    /**
     * Flavors that support Pichak get six rows, starting with the Pichak entry; the others get
     * three, starting with a plain cheque row and a digital cheque row.
     */
    fun chequeServices() = if (appConfig.supportsPichak())
        listOf(
            PichakServiceModel(),
            DigitalChequeSecondaryServiceModel(),
            PichakChequeInquiryServiceModel(),
            ChequeStatusServiceModel(),
            ChequeReminderServiceModel(),
            ChequeTransferredServiceModel()
        )
    else listOf(
        ChequeServiceModel(),
        DigitalChequeServiceModel(),
        PichakChequeInquiryServiceModel()
    )

    fun pichakServices(): List<ServiceModel> {
        return listOf(
            PichakRegisterServiceModel(),
            PichakConfirmServiceModel(),
            PichakTransferServiceModel(),
            ReturnChequeServiceModel()
        )
    }

    fun chakadProfileServices(): List<ServiceModel> {
        return listOf(
            NaturalProfileServiceModel(),
            JuristicProfileServiceModel()
        )
    }

    fun onServiceSelected(model: ServiceModel) {
        // Digital cheque rows skip the enabled check. Users with Chakad status send an empty
        // request command to the view model, and everyone else sees the coming-soon message.
        if (model is DigitalChequeServiceModel || model is DigitalChequeSecondaryServiceModel)
            if (UserInfo.isChakadStatus) viewModel.handleIntent(ChequeCommand.EmptyRequestI)
            else showMessage(R.string.coming_soon)
        else {
            if (!model.enabled) {
                showMessage(R.string.coming_soon)
                return
            }
            // The action takes priority, so a row without one must carry a destination, which is
            // force-unwrapped here.
            if (model.action != null) findNavController().navigate(model.action!!)
            else findNavController().navigate(model.destination!!)
        }
    }

    fun showServices(list: List<ServiceModel>) {
        binding.recyclerView.apply {
            // Each call creates a new adapter and also keeps it in serviceAdapter; an empty list
            // leaves that adapter without items.
            adapter = ServiceAdapter(requireContext()) {
                onServiceSelected(it)
            }.also { serviceAdapter = it }
            setHasFixedSize(true)
            if (list.isNotEmpty()) serviceAdapter.setItems(list)
        }

    }

    /**
     * Only the Pichak and cheque inquiry groups have a guide page; every other group returns null.
     */
    override fun getGuideKey(): String? {
        return when (type) {
            ServiceType.Pichak -> "pichak/index.html"
            ServiceType.ChequeInquiry -> "pichak/inquiryCheque.html"
            else -> null
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // requireArguments throws when the fragment has no arguments. A missing key yields null,
        // which the cast to the non-null ServiceType also rejects.
        type =
            requireArguments().getSerializable("SERVICE_CHEQUE_KEY") as ServiceType
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setTitleById(view, type.groupName)
        showServices(buildServiceList(type))
        viewModel.observe(viewLifecycleOwner, ::observeViewState, ::observeProfileEvents)
    }

    companion object

}
