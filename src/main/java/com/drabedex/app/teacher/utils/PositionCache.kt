package com.drabedex.app.teacher.utils

import java.util.IdentityHashMap

/**
 * Remembers where items sit in a list, so that repeated look-ups of the same item don't scan the
 * list; a remembered position that no longer holds the item is looked up again.
 */
class PositionCache<T>(private val list: List<T>?) {

    private val positions = IdentityHashMap<T, Int>()

    fun getPosition(item: T): Int? {
        val data = list ?: return null
        val cached = positions[item]
        if (cached != null && cached < data.size && data[cached] === item) {
            return cached
        }
        val index = data.indexOfFirst { it === item }
        if (index < 0) {
            positions.remove(item)
            return null
        }
        positions[item] = index
        return index
    }

    fun clear() {
        positions.clear()
    }
}
