/*
 * Retrofit generates the implementation and fills the two path segments from the arguments. The
 * call returns an unstarted Call that the caller executes or enqueues.
 */
package unnamed;

import ir.dradevo.kilid.model.Condition;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The deposit-rules call of the bank API (UserInfoRequestManager; the rules are Condition models);
 * served by the PaymentRestClient proxy.
 */
public interface ApiService {

    @GET("{nid}/deposits/{deposit}/rules")
    Call<ArrayList<Condition>> getDepositRules(@Path("nid") String nationalId, @Path("deposit") String depositNumber);
}
