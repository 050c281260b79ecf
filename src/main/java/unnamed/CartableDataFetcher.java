package unnamed;

import ir.dradevo.kilid.common.domain.model.ChakadCartableDataBody;

import kotlin.coroutines.Continuation;

public final class CartableDataFetcher {
    public final ChequeService repository;

    public CartableDataFetcher(ChequeService repository) {
        Intrinsics.f(repository, "repository");
        this.repository = repository;
    }

    public final Object fetch(String trackingCode, Continuation continuation) {
        return this.repository.fetchCartableData(new ChakadCartableDataBody(trackingCode), continuation);
    }
}
