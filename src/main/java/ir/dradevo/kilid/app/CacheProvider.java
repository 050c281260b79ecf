package ir.dradevo.kilid.app;

import android.content.ComponentCallbacks;

import unnamed.Lambda;
import unnamed.Function0;
import unnamed.KoinQualifier;
import unnamed.BadgeService;
import unnamed.KoinComponentScopes;
import unnamed.KClassResolver;

/**
 * Lazy initializer that resolves BadgeService from the Koin scope of owner. A null qualifier and
 * null parameters mean the default definition is used.
 */
public final class CacheProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return KoinComponentScopes.getKoinScope(this.owner).get(KClassResolver.getOrCreateKotlinClass(BadgeService.class), this.qualifier, this.parameters);
    }

    public CacheProvider(ComponentCallbacks owner, KoinQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ComponentCallbacks owner;
    public final KoinQualifier qualifier;
    public final Function0 parameters;
}
