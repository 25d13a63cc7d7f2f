package app.ui.screens

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] filtered or mapped by [FilteringCollector] of the same [kind]. */
class FilteringFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilteringCollector(collector, kind))
    }
}

/** What the About screen shows of premium: whether it is bought, and whether that is known yet. */
data class PremiumState(val isPremium: Boolean, val loaded: Boolean)
