package app.questions

/**
 * Deals [items] in shuffled rounds, each item once a round, so that two draws in a row never give
 * the same item (when there are at least two).
 */
class QuestionPool<T : Any>(private val items: List<T>) {
    private val deck = ArrayDeque<T>()
    private var last: T? = null

    fun next(): T {
        if (deck.isEmpty()) {
            deck.addAll(items.shuffled())
            // A new round must not start with the item that ended the last one.
            if (deck.size > 1 && deck.first() == last) deck.addLast(deck.removeFirst())
        }
        return deck.removeFirst().also { last = it }
    }
}
