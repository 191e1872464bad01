// Stand-in for Google Play services' Task API (not served by any registry here): the members
// that kotlinx-coroutines-play-services' await() uses, with tasks that complete in place.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

abstract class Task<T> {
    abstract val isComplete: Boolean
    abstract val isCanceled: Boolean
    abstract val exception: Exception?
    abstract val result: T
    abstract fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T>
}

class TaskCompletionSource<T> {
    private val listeners = mutableListOf<Pair<Executor, OnCompleteListener<T>>>()
    private var done = false
    private var value: T? = null

    val task: Task<T> = object : Task<T>() {
        override val isComplete get() = done
        override val isCanceled get() = false
        override val exception: Exception? get() = null
        @Suppress("UNCHECKED_CAST")
        override val result: T get() = value as T
        override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> {
            synchronized(listeners) { if (!done) listeners += executor to listener else null }
                ?: executor.execute { listener.onComplete(this) }
            return this
        }
    }

    /**
     * A second call overwrites the value here, while Play services throws for an already complete
     * task.
     */
    fun setResult(result: T) {
        val waiting = synchronized(listeners) {
            value = result
            done = true
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { (executor, listener) -> executor.execute { listener.onComplete(task) } }
    }
}

object Tasks {
    @JvmStatic
    fun <T> forResult(result: T): Task<T> = TaskCompletionSource<T>().apply { setResult(result) }.task
}
