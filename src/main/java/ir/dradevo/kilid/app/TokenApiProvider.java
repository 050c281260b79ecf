package ir.dradevo.kilid.app;

import android.content.ComponentCallbacks;

import unnamed.Lambda;
import unnamed.Function0;
import unnamed.TokenApi;
import unnamed.KoinQualifier;
import unnamed.KoinComponentScopes;
import unnamed.KClassResolver;

/**
 * Lazy initializer that resolves TokenApi from the Koin scope of owner. Koin must already be
 * started when getTokenApi is first called, or resolution fails.
 */
public final class TokenApiProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return KoinComponentScopes.getKoinScope(this.owner).get(KClassResolver.getOrCreateKotlinClass(TokenApi.class), this.qualifier, this.parameters);
    }

    public TokenApiProvider(ComponentCallbacks owner, KoinQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ComponentCallbacks owner;
    public final KoinQualifier qualifier;
    public final Function0 parameters;
}
