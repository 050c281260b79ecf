/*
 * List value whose createSource wraps the held list in a ListModel.
 */
package unnamed;

import java.util.List;

public class LinkList extends ListValueBase {
    public LinkList(List list) {
        super(list);
    }

    @Override
    public Renderable createSource() {
        return new ListModel(this.list);
    }
}
