/*
 * Resolves the SessionManager from the Koin scope of the given component when invoked;
 * BaseApplication wraps it in a synchronized lazy, so the lookup runs once, on the first
 * getSession call, which must come after startKoin.
 */
package ir.dradevo.kilid.app;

import android.content.ComponentCallbacks;

import unnamed.SessionManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;

public final class SessionProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(SessionManager.class), this.qualifier, this.parameters);
    }

    /**
     * BaseApplication passes null qualifier and parameters, so the unqualified definition is used.
     */
    public SessionProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;
}
