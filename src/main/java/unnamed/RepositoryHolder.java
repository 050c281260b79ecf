package unnamed;

public final class RepositoryHolder {

    public final ChequeService repository;

    public RepositoryHolder(ChequeService repository) {
        Intrinsics.f(repository, "repository");
        this.repository = repository;
    }

}
