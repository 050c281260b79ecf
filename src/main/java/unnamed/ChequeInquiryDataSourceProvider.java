package unnamed;

/**
 * Builds the inquiry data source over the cheque service; the search view model requests it.
 */
public final class ChequeInquiryDataSourceProvider extends Lambda implements Function2<Scope, ParametersHolder, ChequeInquiryDataSource> {
    public static final ChequeInquiryDataSourceProvider INSTANCE = new ChequeInquiryDataSourceProvider();

    public ChequeInquiryDataSourceProvider() {
        super(2);
    }

    @Override
    public final ChequeInquiryDataSource invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ChequeInquiryDataSource((ChequeService) single.get(KClassResolver.of(ChequeService.class), null, null));
    }
}
