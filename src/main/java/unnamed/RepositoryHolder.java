/*
 * Holds a ChequeService, rejecting null at construction, and exposes it only through the final
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryHolder {

    public final ChequeService repository;

    public RepositoryHolder(ChequeService repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
