/*
 * Lists of this type can hand out a view of an index range. Each view reads through to the source
 * list, and a view of a view points at the original source rather than nesting.
 */
package unnamed;

import java.util.List;

public interface RangedList extends List, en2, d23 {

	default RangedList subRange (int fromIndex, int toIndex) {
		return new RangedListView(this, fromIndex, toIndex);
	}

	// Read-only view of a range of another list.
	final class RangedListView extends r2 implements RangedList {
		public final RangedList source;
		public final int fromIndex;
		public final int toIndex;
		public int size;

		public RangedListView (RangedList source, int fromIndex, int toIndex) {
			this.source = source;
			this.fromIndex = fromIndex;
			this.toIndex = toIndex;
			ke3.c(fromIndex, toIndex, source.size());
			this.size = toIndex - fromIndex;
		}

		@Override
		public int f () {
			return size;
		}

		@Override
		public Object get (int index) {
			ke3.a(index, size);
			return source.get(fromIndex + index);
		}

		@Override
		public List subList (int fromIndex, int toIndex) {
			return subRange(fromIndex, toIndex);
		}

		@Override
		public RangedList subRange (int fromIndex, int toIndex) {
			ke3.c(fromIndex, toIndex, size);
			// Offsets are added to this view's start, so the new view reads the original source
			// directly. For example, a view of 2..8 asked for 1..3 becomes 3..5 of the source.
			return new RangedListView(source, fromIndex + this.fromIndex, this.fromIndex + toIndex);
		}

	}
}
