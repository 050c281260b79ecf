package ir.dradevo.kilid.app;

/** The application base that activities and fragments cast to; everything it offers is BaseApplication's. */
public abstract class AbstractApplication extends BaseApplication {
}
