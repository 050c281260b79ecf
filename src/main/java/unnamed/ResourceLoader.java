package unnamed;

import ir.dradevo.kilid.app.BaseApplication;

import java.io.IOException;

public interface ResourceLoader {
    /**
     * Loads a resource by id; read failures surface as IOException.
     */
    Resource load(String resourceId) throws IOException;

    /**
     * The app's string resource resId, for code that has no context at hand.
     */
    static String getString(int resId) {
        return BaseApplication.getContext().getString(resId);
    }
}
