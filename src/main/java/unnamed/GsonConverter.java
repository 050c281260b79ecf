/*
 * Adapts a Gson instance to JsonConverter; fromJson returns null for null or empty input and
 * otherwise lets Gson parse, so Gson's parse errors propagate to the caller.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class GsonConverter implements JsonConverter {

    public final Gson gson;

    public GsonConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toJson(Object obj) {
        return this.gson.toJson(obj);
    }

    @Override
    public Object fromJson(String str, Type type) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return this.gson.fromJson(str, type);
    }
}
