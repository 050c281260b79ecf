/*
 * Supplies the read and remove operations of an immutable list on top of indexOf,
 * listIterator(int), removeAt, removeAllWhere and builder, which are supplied elsewhere.
 * Membership tests go through indexOf, iteration starts at index 0, and removals return
 * PersistentList results.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList extends AbstractList implements PersistentList, RangedList
{	
	public boolean contains(Object element)
	{
		return indexOf(element) != -1;
	}
	
	public boolean containsAll(Collection elements)
	{
		boolean result = true;
		// An empty collection is contained in any list, so the answer is true without iterating.
		if ((elements instanceof Collection) && (((Collection)elements).isEmpty())) { result = true; }
		else
		{
			Iterator it = elements.iterator();

			while (true)
			{
				if (!it.hasNext())
				{
					result = true;
					break;
				}
				
				// Stops at the first element not found; each check is a linear indexOf search.
				if (!this.contains(it.next()))
				{
					result = false;
					break;
				}
			}
		}

		return result;
	}
	
	public PersistentList addAll_2(Collection elements)
	{
		// Collects the additions in a builder and returns what it builds.
		PersistentList.Builder builder = builder();
		builder.addAll(elements);
		return builder.build();
	}
	
	public Iterator iterator()
	{
		return listIterator();
	}
	
	public ListIterator listIterator()
	{
		return listIterator(0);
	}
	
	public PersistentList remove_2(Object element)
	{
		int index = indexOf(element);
		// Only the first occurrence is removed; an absent element returns this same list.
		return index != -1 ? removeAt(index) : this;
	}
	
	public PersistentList removeAll_2(Collection elements)
	{
		// Drops every element that the given collection contains, using contains on that
		// collection as the predicate.
		return removeAllWhere(new CollectionContainsPredicate(elements));
	}
	
	public List subList(int fromIndex, int toIndex)
	{
		return subList_2(fromIndex, toIndex);
	}
	
	@Override
	public RangedList subList_2(int fromIndex, int toIndex)
	{
		return RangedList.super.subList_2(fromIndex, toIndex);
	}
}
