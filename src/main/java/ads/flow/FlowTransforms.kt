/*
 * Provides two flow helpers: one suspends until the first element that passes a predicate arrives,
 * and one derives a StateFlow by mapping every value of another StateFlow. Each wraps its source
 * in a private Flow whose collect forwards values through an inner collector, filtering or
 * transforming them on the way.
 */
package ads.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * first() stops collecting after the first match and throws NoSuchElementException if the source
 * completes without one.
 */
suspend fun <T> Flow<T>.filterFlow(
    predicate: Function1<T, Boolean>,
) = FilteringFlow(flow = this, predicate = predicate).first()

private class FilteringFlow<T>(
    private val flow: Flow<T>,
    private val predicate: Function1<T, Boolean>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(
            collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    if (predicate.invoke(value)) {
                        collector.emit(value)
                    }
                }
            },
        )
    }
}

/**
 * transform runs once right away to build the initial value, and runs again when collection
 * replays the current source value. Eagerly keeps collecting until scope is cancelled, and equal
 * mapped results are not re-emitted.
 */
fun <T, R> StateFlow<T>.mapStateIn(
    scope: CoroutineScope,
    transform: Function1<T, R>,
): StateFlow<R> = MappedStFlow(source = this, selector = transform).stateIn(
    scope = scope,
    started = SharingStarted.Eagerly,
    initialValue = transform.invoke(this.value),
)

private class MappedStFlow<T, R>(
    private val source: Flow<T>,
    private val selector: Function1<T, R>,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        source.collect(
            collector = object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    collector.emit(selector.invoke(value))
                }
            },
        )
    }
}
