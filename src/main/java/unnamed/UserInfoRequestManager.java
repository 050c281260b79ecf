/*
 * Fetches deposit rules for the current user's national ID and a given deposit ID, and reports the
 * response body or the error to the caller. Every started call is kept in calls so that cancelAll
 * can cancel them together.
 */
package unnamed;

import ir.dradevo.kilid.common.data.userinfo.UserInfo;
import ir.dradevo.kilid.common.domain.model.ResponseError;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoRequestManager implements RequestManager {

    public ApiService apiService;
    public List calls;

    public UserInfoRequestManager(ApiService apiService) {
        this.apiService = apiService;
        calls = new ArrayList<>();
    }

    @Override
    public void fetchData(String depositId, IntegerCallback callback) {
        Call depositRulesCall =
                apiService.getDepositRules(UserInfo.getNationalId(), depositId);

        // The call is recorded before it is enqueued, so a cancelAll issued straight after still
        // reaches it.
        calls.add(depositRulesCall);
        depositRulesCall.enqueue(new ApiCallback() {
            @Override
            public void onSuccessResponse(Response item) {
                // Casting null to ArrayList yields null, so a null body reaches onSuccess as null.
                callback.onSuccess((ArrayList) item.body());
            }

            @Override
            public void onErrorResponse(ResponseError errorResponse) {
                callback.onError(errorResponse);
            }
        });
    }

    @Override
    public void cancelAll() {
        // Every recorded call is cancelled, whether or not it has already finished.
        for (Call c : (List<Call>) calls)
            c.cancel();
    }

}
