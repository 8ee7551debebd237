/*
 * Singleton reverse-order comparator that swaps the arguments; reversed() returns the
 * natural-order singleton.
 */
package app.util.compare

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
