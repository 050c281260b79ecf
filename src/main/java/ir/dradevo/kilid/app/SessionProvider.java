package ir.dradevo.kilid.app;

import android.content.ComponentCallbacks;

import unnamed.SessionManager;
import unnamed.Lambda;
import unnamed.Function0;
import unnamed.KoinQualifier;
import unnamed.KoinComponentScopes;
import unnamed.KClassResolver;

/**
 * Lazy initializer that resolves SessionManager from the Koin scope of owner, using the optional
 * qualifier and parameters. It runs once, through the synchronized lazy in BaseApplication.
 */
public final class SessionProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return KoinComponentScopes.getKoinScope(this.owner).get(KClassResolver.getOrCreateKotlinClass(SessionManager.class), this.qualifier, this.parameters);
    }

    public SessionProvider(ComponentCallbacks owner, KoinQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ComponentCallbacks owner;
    public final KoinQualifier qualifier;
    public final Function0 parameters;
}
