/*
 * Fetches cartable data for a tracking code by wrapping the code in a ChakadCartableDataBody and
 * passing it to the repository's fetchCartableData. The caller's continuation carries the suspend
 * result back.
 */
package unnamed;

import ir.dradevo.kilid.common.domain.model.ChakadCartableDataBody;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CartableDataFetcher {
    public final ChequeService repository;

    public CartableDataFetcher(ChequeService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object fetch(String trackingCode, Continuation continuation) {
        return this.repository.fetchCartableData(new ChakadCartableDataBody(trackingCode), continuation);
    }
}
