package unnamed;

import java.util.List;

/**
 * List value whose renderer is a list renderer over the same items.
 */
public class TextList extends ListValueBase {

    public TextList(List list) {
        super(list);
    }

    @Override
    public Renderable createRenderer() {
        return new ListRenderer(items);
    }
}
