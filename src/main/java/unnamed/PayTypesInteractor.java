/*
 * Forwards a pay-type save, with its term code and entity, to AccountRemoteContract.submitPayType,
 * passing the Continuation through unchanged.
 */
package unnamed;

import ir.dradevo.kilid.framework.core.domain.model.PayTypesEntity;

import kotlin.coroutines.Continuation;

public final class PayTypesInteractor {
    public final AccountRemoteContract repository;

    public PayTypesInteractor(AccountRemoteContract repository) {
        this.repository = repository;
    }

    public final Object savePayType(String termCode, PayTypesEntity requestEntity, Continuation continuation) {
        return repository.submitPayType(termCode, requestEntity, continuation);
    }
}
