/*
 * Resolves the TokenApi from the Koin scope of the given component when invoked; BaseApplication
 * wraps it in a synchronized lazy, so the lookup runs once, on the first getTokenApi call from
 * registerToken.
 */
package ir.dradevo.kilid.app;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import unnamed.TokenApi;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import kotlin.jvm.internal.Reflection;

public final class TokenApiProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(TokenApi.class), this.qualifier, this.parameters);
    }

    /**
     * Qualifier and parameters pass unchanged to Koin; BaseApplication gives null for both.
     */
    public TokenApiProvider(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;
}
