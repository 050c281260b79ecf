/*
 * Each fetch is keyed by a deposit id and reports through an IntegerCallback. cancelAll is not
 * limited to one deposit.
 */
package unnamed;

/**
 * A loader of one deposit's data that keeps its open calls, so a screen can cancel them when it
 * stops (UserInfoRequestManager loads the deposit's payment rules).
 */
public interface RequestManager {

    void fetchData(String depositId, IntegerCallback callback);

    void cancelAll();
}
