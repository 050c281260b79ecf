/*
 * Shared empty constants, plus a helper that builds a new one-element mutable list on every call.
 */
package unnamed;

public abstract class ObjectLists {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public static final Object[] emptyArray() {
        return EMPTY_ARRAY;
    }
    /**
     * Created with capacity 0 and shared by every caller.
     */
    public static final ObjectList EMPTY_LIST = new MutableObjectList(0);

    public static final MutableObjectList singletonList(Object obj) {
        MutableObjectList list = new MutableObjectList(1);
        list.add(obj);
        return list;
    }

}
