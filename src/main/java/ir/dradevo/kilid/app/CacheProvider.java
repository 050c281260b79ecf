/*
 * Resolves the BadgeService from the Koin scope of the given component each time it is invoked;
 * BaseApplication wraps it in a synchronized lazy so the lookup happens once, on the first
 * getCache call, after Koin has started.
 */
package ir.dradevo.kilid.app;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import unnamed.BadgeService;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;

public final class CacheProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(BadgeService.class), this.qualifier, this.parameters);
    }

    /**
     * BaseApplication passes null qualifier and parameters, selecting the unqualified definition.
     */
    public CacheProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;
}
