/*
 * Adapts ItemComparisons.compare to ItemMatcher.Condition. It fixes the enabled flag and both
 * sources at construction and passes them along with each new and old item pair.
 */
package unnamed;

public class ItemComparator implements ItemMatcher.Condition {
    public final boolean enabled;
    public final ItemSource secondSource;
    public final ItemSource firstSource;

    public ItemComparator(boolean isEnabled, ItemSource source, ItemSource secondarySource) {
        this.enabled = isEnabled;
        this.firstSource = source;
        this.secondSource = secondarySource;
    }

    @Override
    public boolean matches(ListItem newItem, ListItem oldItem) {
        return ItemComparisons.compare(this.enabled, this.firstSource, this.secondSource, newItem, oldItem);
    }
}
