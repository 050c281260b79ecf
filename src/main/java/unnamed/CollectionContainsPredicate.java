/*
 * Kotlin one-argument lambda that tests whether the wrapped collection contains its argument;
 * serves as the removal predicate for lists.
 */
package unnamed;

import java.util.Collection;

public final class CollectionContainsPredicate extends Lambda implements Function1 {
	public final Collection	collection;
	
	public CollectionContainsPredicate(Collection collection) {
		super(1);
		
		this.collection = collection;
	}
	
	public final Boolean invoke(Object it) {
		return this.collection.contains(it);
	}
}
