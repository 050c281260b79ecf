package ir.dradevo.kilid.app;

import java.util.List;

import unnamed.Lambda;
import unnamed.UnitValue;
import unnamed.KoinAppBuilder;
import unnamed.Action;
import unnamed.Intrinsics;
import unnamed.KoinAndroidExt;

/**
 * Configuration block for startKoin. It gives Koin the application context from the holder and
 * registers the given module list, in its listed order.
 */
public final class KoinStartBlock extends Lambda implements Action {

    public final void configure(KoinAppBuilder $this$startKoin) {
        Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
        // Reads the holder, so the application must be attached before Koin starts, or this
        // throws.
        KoinAndroidExt.androidContext($this$startKoin, BaseApplication.companion.getAppContext());
        $this$startKoin.modules(KoinStartBlock.this.modules);
    }

    @Override
    public Object invoke(Object value) {
        this.configure((KoinAppBuilder) value);
        return UnitValue.INSTANCE;
    }

    public KoinStartBlock(List list) {
        super(1);
        this.modules = list;
    }

    public final List modules;
}
