/*
 * Declares nine use-case classes; each keeps the ChequeService handed to its constructor and
 * exposes no member of its own.
 */
package unnamed

/*
 * Cheque use cases the use-case module binds over ChequeService (ModuleConfigurer, SingleProvider06/
 * 23/24/25/26/28/33/34/35). The present cheque screens use their own use cases and view models and
 * call none of these, so each holds only the service its definition passes in.
 */

class ChequeListUseCase(private val chequeService: ChequeService)

class ChequeHistoryUseCase(private val chequeService: ChequeService)

class ChequeRegisterUseCase(private val chequeService: ChequeService)

class ChequeStatusUseCase(private val chequeService: ChequeService)

class ChequeCancelUseCase(private val chequeService: ChequeService)

class ChequeBookUseCase(private val chequeService: ChequeService)

class ChequeDetailUseCase(private val chequeService: ChequeService)

class ChequeSignUseCase(private val chequeService: ChequeService)

/**
 * Holds the same kind of ChequeService whose returnCheque sends a received cheque back to its
 * issuer.
 */
class ChequeReturnUseCase(private val chequeService: ChequeService)
