/*
 * Forwards an inquiry entity to the repository and returns its result unchanged; the Continuation
 * parameter makes this a suspendable call that the repository resumes.
 */
package unnamed;

import ir.dradevo.kilid.framework.core.domain.model.SayyadInquiryInfoEntity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ChequeInquiry {

    public final ChequeRepository repository;

    public ChequeInquiry(ChequeRepository chequeRepository) {
        Intrinsics.checkNotNullParameter(chequeRepository, "chequeRepository");
        this.repository = chequeRepository;
    }

    public Object fetchInquiryInfo(SayyadInquiryInfoEntity sayyadInquiryInfoEntity, Continuation continuation) {
        return repository.inquireSayyad(sayyadInquiryInfoEntity, continuation);
    }
}
