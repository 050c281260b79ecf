/*
 * Collects inquiry results from a flow into the cheque-inquiry view model and retries once on
 * failure. Non-null success data is posted as a ShowInquiryResult event, while null data resets
 * the UI to Initial and posts an error event. The first failure sets the view model's retried flag
 * and starts a new inquiry with the same body in the Receiver role. A failure while that flag is
 * set is reported as an error instead.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetInquiryResult;
import ir.dradevo.kilid.common.domain.model.PichakChequeInquiryBody;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class PichakChequeCollector implements FlowCollector {
    public final ChequeInquiryViewModel viewModel;
    public final PichakChequeInquiryBody chequeInquiryBody;

    public PichakChequeCollector(ChequeInquiryViewModel viewModel, PichakChequeInquiryBody chequeInquiryBody) {
        this.viewModel = viewModel;
        this.chequeInquiryBody = chequeInquiryBody;
    }

    @Override
    public Object emit(Object apiResult, Continuation continuation) {
        return collectResult((ApiResult) apiResult, continuation);
    }

    public final Object collectResult(ApiResult response, Continuation continuation) {
        if (response instanceof ApiResult.Success) {
            Object success = ((ApiResult.Success) response).getData();
            ChakadChequeSheetInquiryResult result = (ChakadChequeSheetInquiryResult) success;
            if (result != null) {
                ChequeInquiryViewModel.postEvent(viewModel, new ChequeEvent.ShowInquiryResult(result));
            }
            if (success == null) {
                ChequeInquiryViewModel.setUiState(viewModel, UiState.Initial.INSTANCE);
                ChequeInquiryViewModel.postEvent(viewModel, viewModel.toErrorEvent(response));
            }
        } else if (ChequeInquiryViewModel.isRetried(viewModel)) {
            ChequeInquiryViewModel.setUiState(viewModel, UiState.Initial.INSTANCE);
            ChequeInquiryViewModel.postEvent(viewModel, viewModel.toErrorEvent(response));
        } else {
            // retry the inquiry once as the receiver
            ChequeInquiryViewModel.setRetried(viewModel, true);
            ChequeInquiryViewModel.inquire(viewModel, chequeInquiryBody, ChequeInquiryViewModel.Role.Receiver);
        }
        return Unit.INSTANCE;
    }
}
