/*
 * A list value whose adapter wraps the same items in a ListRenderable.
 */
package unnamed;

import java.util.List;

public class ImageList extends ListValueBase {
    public ImageList(List list) {
        super(list);
    }

    @Override
    public Renderable createAdapter() {
        // Each call builds a new renderable over the inherited items field.
        return new ListRenderable(this.items);
    }
}
