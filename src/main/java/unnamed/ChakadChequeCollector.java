/*
 * Collects inquiry results from a Kotlin flow into a cheque-inquiry view model. A success with
 * non-null data is cast to ChakadChequeSheetInquiryResult and posted as a ShowInquiryResult event.
 * A success with null data, and any non-success result, both reset the UI state to Initial and
 * post the view model's error event for that result. collectResult never suspends and returns Unit
 * to the flow.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.ChakadChequeSheetInquiryResult;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChakadChequeCollector implements FlowCollector {
    public final ChequeInquiryViewModel viewModel;

    public ChakadChequeCollector(ChequeInquiryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object apiResult, Continuation continuation) {
        return collectResult((ApiResult) apiResult, continuation);
    }

    public final Object collectResult(ApiResult response, Continuation continuation) {
        if (response instanceof ApiResult.Success) {
            Object success = ((ApiResult.Success) response).getData();
            // Data of any other type makes this cast throw ClassCastException.
            ChakadChequeSheetInquiryResult result = (ChakadChequeSheetInquiryResult) success;
            if (result != null) {
                this.viewModel.postEvent(new ChequeEvent.ShowInquiryResult(result));
            }
            if (success == null) {
                ChequeInquiryViewModel.setUiState(this.viewModel, UiState.Initial.INSTANCE);
                this.viewModel.postEvent(this.viewModel.toErrorEvent(response));
            }
        } else {
            ChequeInquiryViewModel.setUiState(this.viewModel, UiState.Initial.INSTANCE);
            this.viewModel.postEvent(this.viewModel.toErrorEvent(response));
        }
        return Unit.INSTANCE;
    }
}
