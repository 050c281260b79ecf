/*
 * Holds up to maxSize reusable objects in a fixed array used as a stack, where add pushes and
 * acquire pops the newest. For example, with maxSize 2, adding a and b and then c returns false
 * for c, and the next acquire yields b.
 */
package unnamed

class ObjectPool(maxSize: Int) : Pool {

    /**
     * Runs before items is created, so a maxSize of 0 or less fails here with
     * IllegalArgumentException.
     */
    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
    }

    private val items: Array<Any?> = arrayOfNulls(maxSize)
    private var size = 0



    override fun add(instance: Any): Boolean {
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            size++
        } else {
            // Pool is full.
            return false
        }
        return true
    }

    override fun acquire(): Any? {
        var instance: Any? = null
        if (size > 0) {
            size--
            instance = items[size]
            items[size] = null
        }
        return instance
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

}
