/*
 * Parses text from a Reader that subclasses open: the reader is passed through a tk0 helper and
 * handed to oe0.b, failures go through the helper's c method, and the helper is closed in every
 * case.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

public abstract class ReaderParser {
    public abstract Reader openReader() throws IOException;

    public abstract String getSourceName();

    public Object parse(wd3 options) {
        gq4.l(options);
        tk0 streamsHelper = tk0.a();
        try {
            Reader reader = streamsHelper.b(openReader());
            return oe0.b(reader, options);
        } catch (Throwable e) {
            throw streamsHelper.c(e);
        } finally {
            streamsHelper.close();
        }
    }
}
