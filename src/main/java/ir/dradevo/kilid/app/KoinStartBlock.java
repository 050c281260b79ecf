/*
 * Configures the KoinApplication that startKoin passes in: registers the application context from
 * BaseApplication's companion, then loads the module list given at construction. invoke casts its
 * argument and returns Unit, as a Kotlin function needs.
 */
package ir.dradevo.kilid.app;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import org.koin.core.KoinApplication;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.KoinExtKt;

public final class KoinStartBlock extends Lambda implements Function1 {

    public final void configure(KoinApplication $this$startKoin) {
        Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
        // getAppContext throws unless BaseApplication.onCreate has already attached the instance.
        KoinExtKt.androidContext($this$startKoin, BaseApplication.companion.getAppContext());
        $this$startKoin.modules(KoinStartBlock.this.modules);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((KoinApplication) value);
        return Unit.INSTANCE;
    }

    public KoinStartBlock(List list) {
        super(1);
        this.modules = list;
    }

    public final List modules;
}
