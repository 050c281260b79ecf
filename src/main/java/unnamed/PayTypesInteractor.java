package unnamed;

import ir.dradevo.kilid.framework.core.domain.model.PayTypesEntity;

import kotlin.coroutines.Continuation;

public final class PayTypesInteractor {
    public final PayTypesRepository repository;

    public PayTypesInteractor(PayTypesRepository repository) {
        this.repository = repository;
    }

    /**
     * Forwards unchanged to the repository. The Continuation parameter means it must be called
     * from a coroutine.
     */
    public final Object savePayType(String termCode, PayTypesEntity requestEntity, Continuation continuation) {
        return repository.savePayType(termCode, requestEntity, continuation);
    }
}
