package unnamed;

/**
 * Singleton-scoped factory binding LogSender to LogReporter, which sends through the
 * "logger_retrofit" SignatureApi.
 */
public final class LoggerWrapperFactory extends Lambda implements Function2 {
    public static final LoggerWrapperFactory INSTANCE = new LoggerWrapperFactory();

    public LoggerWrapperFactory() {
        super(2);
    }

    public final LogSender invoke(KoinScope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // SignatureApi is resolved by type only, so only the unqualified LoggerApiProvider
        // definition can satisfy it.
        return new LogReporter((SignatureApi) single.get(KClassResolver.getKClass(SignatureApi.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((KoinScope) o, (ParametersHolder) o1);
    }
}
