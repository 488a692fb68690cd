/*
 * Copies iterables into lists, taking shortcuts when the receiver is a Collection whose size is
 * known up front.
 */
package app.collections

public fun <T> Collection<T>.copyToList(): List<T> {
    return ArrayList(this)
}

public fun <T> Iterable<T>.toList(): List<T> {
    if (this is Collection<T>) {
        return when (size) {
            0 -> emptyList()
            // A List gives its single element by index, so no iterator is created; other
            // collections read it through iterator().next().
            1 -> listOf(if (this is List<T>) this[0] else iterator().next())
            else -> this.copyToList()
        }
    }
    return this.toMutableList()
}

public fun <T, C : MutableCollection<in T>> Iterable<T>.toCollection(destination: C): C {
    for (item in this)
        destination.add(item)
    return destination
}

public fun <T> Iterable<T>.toSortedList(comparator: Comparator<in T>): List<T> {
    if (this is Collection) {
        // Sizes 0 and 1 are already in order, so the comparator is never called for them.
        if (size <= 1) return this.toList()
        // Sort a copied array and expose it as a list
        @Suppress("UNCHECKED_CAST")
        val array = toTypedArray<Any?>() as Array<T>
        array.sortWith(comparator)
        // asList wraps the array without copying it, so the returned list has a fixed size.
        return array.asList()
    } else {
        val sortedList = toMutableList()
        sortedList.sortWith(comparator)
        return sortedList
    }
}

public fun <T> Iterable<T>.toMutableList(): MutableList<T> {
    if (this is Collection) return ArrayList(this)
    return toCollection(ArrayList())
}
