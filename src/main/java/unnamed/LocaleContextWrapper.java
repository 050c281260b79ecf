/*
 * Provides, through a static companion, a way to get a context whose resources resolve against one
 * chosen locale.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LocaleContextWrapper extends ContextWrapper {
    public static final Companion companion = new Companion(null);

    /**
     * The wrapped base context is null here; wrap does not use this class and returns a plain
     * ContextWrapper instead.
     */
    protected LocaleContextWrapper() {
        super(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns a context whose configuration uses the given locale, which also becomes the default
        public final ContextWrapper wrap(Context baseContext, Locale newLocale) {
            Configuration configuration = baseContext.getResources().getConfiguration();
            configuration.setLocale(newLocale);
            LocaleList localeList = new LocaleList(newLocale);
            // LocaleList.setDefault changes the process-wide default, so code outside the returned
            // context sees the new locale too.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            // The returned context carries the adjusted configuration; callers use the result
            // rather than baseContext for localized resources.
            Context createConfigurationContext = baseContext.createConfigurationContext(configuration);
            return new ContextWrapper(createConfigurationContext);
        }
    }
}
