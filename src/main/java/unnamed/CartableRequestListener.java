/*
 * Relays the outcome of a payment-request service call to a cartable fragment and then to an
 * optional callback. Construction already hides the fragment's progress indicator. On success the
 * result is cast to PaymentRequest, and handleRequestResult refreshes the list, picks a container
 * from the request status and finally notifies the callback. On error the list is refreshed before
 * the message is shown.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.PaymentRequest;
import ir.dradevo.kilid.common.domain.model.ResponseError;
import ir.dradevo.kilid.model.Status;
import ir.dradevo.kilid.presentation.ui.fragment.paymentRequest.CartableFragmentOld;

public class CartableRequestListener implements RestServiceCallback {

    public final CartableFragmentOld fragment;
    public final RestCallback callback;

    public CartableRequestListener(CartableFragmentOld fragment, RestCallback callback) {
        this.callback = callback;
        this.fragment = fragment;
        fragment.hideProgress();
    }

    @Override
    public void onSuccess(Object result, int type) {
        PaymentRequest paymentRequest = (PaymentRequest) result;
        handleRequestResult(paymentRequest, type);
    }

    @Override
    public void onError(ResponseError error) {
        // The list is refreshed even when error is null; only the message and the callback
        // forwarding are skipped in that case.
        fragment.refreshList();
        if (error == null) return;
        fragment.showError(error.getMessage());
        if (callback != null) callback.onError(error);
    }

    /** The fragment's page type, read from the argument it keeps it in (its field is private). */
    private int pageType() {
        return fragment.requireArguments().getInt("PAGE_TAG");
    }

    public void handleRequestResult(PaymentRequest paymentRequest, int type) {
        fragment.refreshList();
        // Matches a type 4 result still CREATED outside page type 2, or a type 2 result that is
        // SIGNED or DONE. For these the fragment opens the item before the last-item position, and
        // this is skipped when that position is -1.
        if ((type == 4 && pageType() != 2 && paymentRequest.getStatus().equals(Status.CREATED))
                || (type == 2 && paymentRequest.getStatus().equals(Status.SIGNED))
                || (type == 2 && paymentRequest.getStatus().equals(Status.DONE))) {

            if (fragment.getLastItemPosition() != -1) {
                fragment.openContainerForResult(fragment.getLastItemPosition() - 1);
            }
        }
        if (type == 1) {
            fragment.loadRequestsFromSearch(fragment.getSearchQuery());
        } else {
            // Status maps to a container index: CREATED to 2, SIGNED to 1, DONE to 0. Any other
            // status reruns the current search.
            switch (paymentRequest.getStatus()) {
                case CREATED:
                    fragment.openContainer(2);
                    break;
                case SIGNED:
                    fragment.openContainer(1);
                    break;
                case DONE:
                    fragment.openContainer(0);
                    break;
                default:
                    fragment.loadRequestsFromSearch(fragment.getSearchQuery());
            }
        }
        fragment.refreshList();
        // Same condition as above; when it holds, the fragment reloads and the status-to-container
        // mapping runs again after the reload.
        if ((type == 4 && pageType() != 2 && paymentRequest.getStatus().equals(Status.CREATED))
                || (type == 2 && paymentRequest.getStatus().equals(Status.SIGNED))
                || (type == 2 && paymentRequest.getStatus().equals(Status.DONE))) {
            fragment.reload();
            switch (paymentRequest.getStatus()) {
                case CREATED:
                    fragment.openContainer(2);
                    break;
                case SIGNED:
                    fragment.openContainer(1);
                    break;
                case DONE:
                    fragment.openContainer(0);
                    break;
                default:
                    fragment.loadRequestsFromSearch(fragment.getSearchQuery());
            }
        }
        if (callback != null) {
            callback.onSuccess(paymentRequest);
        }
    }
}
