/*
 * Handles each DepositResult emitted by a flow for a ChakadCartableViewModel, changing that view
 * model's state and sending one-off effects through its access$ bridge methods. emit casts the raw
 * flow value and passes it to handleResult, which acts right away and returns Unit. The result
 * type, whether an action was requested and the view model's action status together pick one of
 * three outcomes: the view model's own success handling, navigation to the result screen for the
 * selected row, or a return to Idle with an error message.
 */
package ir.dradevo.kilid.cheque.chakad.cartable.cartable;

import kotlin.coroutines.Continuation;

import unnamed.ChequeEvent;
import unnamed.DepositResult;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import unnamed.ViewEffect;
import unnamed.ViewState;

public final class ChakadCartableCollector implements FlowCollector {

    /**
     * The view model that every branch reads from or changes; it is set once in the constructor.
     */
    public final ChakadCartableViewModel cartable;

    public ChakadCartableCollector(ChakadCartableViewModel cartable) {
        this.cartable = cartable;
    }

    // Without a requested action the result is handled directly; with one, the action status decides
    // between navigating on and showing a generic error message.
    public final Object handleResult(DepositResult result, Continuation continuation) {
        // Success results are handled by this first group of branches, and every other
        // DepositResult goes to the failure branches below.
        if (result instanceof DepositResult.Success) {
            if (!cartable.isActionRequested()) {
                // No action was requested, so the view model's own success handler takes the whole
                // result.
                ChakadCartableViewModel.access$handleSuccess(cartable, result);
            } else if (cartable.getActionStatus() == ChakadCartableViewModel.Status.Success) {
                // An action was requested and its status is Success, so the code navigates to the
                // result destination built for the selected row and leaves the state unchanged.
                ChakadCartableViewModel.access$sendEffect(cartable, new ChequeEvent.Navigate(
                        ChakadCartableViewModel.access$getDirections(cartable)
                                .actionToResult(ChakadCartableViewModel.access$getSelectedRow(cartable))));
            } else {
                // Any other action status first returns the state to Idle and then sends the fixed
                // error text as a message effect.
                ChakadCartableViewModel.access$setState(cartable, ViewState.Idle.INSTANCE);
                ChakadCartableViewModel.access$sendEffect(cartable,
                        new ViewEffect.ShowErrorMessage("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a",
                        null, null, null, null, null, 62, null));
            }
        } else if (!cartable.isActionRequested()) {
            // A failed result with no requested action goes to Idle, and the view model turns that
            // result into its own error effect, so the message depends on the failure.
            ChakadCartableViewModel.access$setState(cartable, ViewState.Idle.INSTANCE);
            ChakadCartableViewModel viewModel = cartable;
            ChakadCartableViewModel.access$sendEffect(viewModel, viewModel.createErrorEffect(result));
        } else if (cartable.getActionStatus() == ChakadCartableViewModel.Status.Success) {
            // A failed result still navigates when the action status is Success, exactly as the
            // success branch does; in this case the action status decides, not the result type.
            ChakadCartableViewModel.access$sendEffect(cartable, new ChequeEvent.Navigate(
                    ChakadCartableViewModel.access$getDirections(cartable)
                            .actionToResult(ChakadCartableViewModel.access$getSelectedRow(cartable))));
        } else {
            // A failure with any other action status ends the same way as a success with a
            // non-Success status.
            ChakadCartableViewModel.access$setState(cartable, ViewState.Idle.INSTANCE);
            ChakadCartableViewModel.access$sendEffect(cartable,
                    new ViewEffect.ShowErrorMessage("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a",
                    null, null, null, null, null, 62, null));
        }
        // Every branch returns Unit here; nothing suspends, so the continuation is not used.
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object object, Continuation $completion) {
        // The value is cast to DepositResult, so a value of any other type throws
        // ClassCastException here.
        return handleResult((DepositResult) object, $completion);
    }
}
