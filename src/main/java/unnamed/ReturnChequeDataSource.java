/*
 * Passes the three strings for a cheque return, plus the coroutine continuation, unchanged and in
 * the same order to ChequeService.returnCheque, and returns its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnChequeDataSource {
    public final ChequeService repository;

    public ReturnChequeDataSource(ChequeService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object submitReturnCheque(String str, String str2, String str3, Continuation continuation) {
        return this.repository.returnCheque(str, str2, str3, continuation);
    }
}
