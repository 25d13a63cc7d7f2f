/*
 * Keeps up to a fixed number of reusable objects as a stack. release pushes onto the end of the
 * array, and acquire pops the most recently released object, or returns null when empty.
 */
package app.pool

class SimplePool {

    private val items: Array<Any?>
    var size: Int = 0
        private set

    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls<Any>(maxPoolSize)
    }

    constructor() {
        // The default capacity is 256.
        items = arrayOfNulls<Any>(256)
    }

    fun acquire(): Any? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = items[lastPooledIndex]
            // The slot is cleared so the pool keeps no reference to an object it has handed out.
            items[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    fun release(instance: Any) {
        // When the pool is full, the instance is dropped without notice.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    fun releaseIfAbsent(instance: Any): Boolean {
        // The whole array is scanned by identity, so a duplicate throws IllegalStateException; a
        // full pool returns false instead.
        check(items.none { it === instance }) {
            "Already in the pool!"
        }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }
}
