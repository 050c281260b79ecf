package ir.dradevo.kilid.app;

import android.content.ComponentCallbacks;

import unnamed.Lambda;
import unnamed.Function0;
import unnamed.ImageDownloader;
import unnamed.KoinQualifier;
import unnamed.KoinComponentScopes;
import unnamed.KClassResolver;

/**
 * Lazy initializer that resolves the ImageDownloader from the Koin scope of owner. initImageLoader
 * triggers it, so it must run after startKoin.
 */
public final class ConfigProvider extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        return KoinComponentScopes.getKoinScope(this.owner).get(KClassResolver.getOrCreateKotlinClass(ImageDownloader.class), this.qualifier, this.parameters);
    }

    public ConfigProvider(ComponentCallbacks owner, KoinQualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final ComponentCallbacks owner;
    public final KoinQualifier qualifier;
    public final Function0 parameters;
}
