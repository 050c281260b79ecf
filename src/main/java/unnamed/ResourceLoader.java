package unnamed;

import java.io.IOException;

public interface ResourceLoader {
    /**
     * Loads a resource by id; read failures surface as IOException.
     */
    Resource load(String resourceId) throws IOException;
}
