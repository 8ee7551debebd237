/*
 * Singleton natural-order comparator whose reversed() returns the reverse singleton, not a new
 * wrapper.
 */
package app.util.compare

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
