/*
 * Ordering helpers for Comparable values: compareNullable sorts nulls first and treats identical
 * references as equal, and naturalOrder hands out one shared comparator cast to the caller's type.
 */
package app.util.compare

fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    return if (a === b) {
        0
    } else if (a == null) {
        -1
    } else if (b == null) {
        1
    } else {
        @Suppress("UNCHECKED_CAST")
        (a as Comparable<Any>).compareTo(b)
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>?> naturalOrder(): Comparator<T> {
    return NaturalOrderComparator as Comparator<T>
}
