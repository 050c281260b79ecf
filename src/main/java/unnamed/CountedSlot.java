/*
 * Pairs a position and length, handed to AbstractSlot, with their SlotOwner and a counter that
 * starts at 0 and rises by one on each increment.
 */
package unnamed;

public final class CountedSlot
        extends AbstractSlot
{
    public final SlotOwner owner;
    public int count;

    public CountedSlot(int position, int length, SlotOwner owner)
    {
        super(position, length);
        this.owner = owner;
    }

    public int getCount()
    {
        return count;
    }

    public SlotOwner getOwner()
    {
        return owner;
    }

    public void increment()
    {
        count++;
    }
}
