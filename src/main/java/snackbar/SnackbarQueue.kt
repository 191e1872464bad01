/*
 * Keeps one process-wide snackbar queue. Each show method builds a SnackbarMessage and launches
 * enqueue on the current scope. If nothing is displayed, the message becomes current at once;
 * otherwise it joins a bounded queue. The UI observes currentFlow and calls dequeue when a message
 * ends, which promotes the next queued message or clears current to null. The mutex serializes
 * both paths, while setConfig swaps the scope and leaves queued messages in place.
 */
package snackbar

import androidx.compose.material3.SnackbarDuration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.ConcurrentLinkedQueue
import ui.MessageDuration
import ui.snackbar.SnackbarStyle
import ui.SnackbarConfig

/**
 * 队列管理消息显示，队列已满时丢弃最早的消息并通过 onDropped 回调通知。
 * Thread-safe：使用 Mutex 保护 current/queue 操作。
 * 配置变更时重建 scope。
 */
class SnackbarQueue private constructor() {
    private val queue = ConcurrentLinkedQueue<SnackbarMessage>()
    private val current = MutableStateFlow<SnackbarMessage?>(null)
    private val mutex = Mutex()

    /** 针对 UI 的只读视图，屏蔽底层可变状态。 */
    val currentFlow: StateFlow<SnackbarMessage?> = current.asStateFlow()

    @Volatile
    private var config: SnackbarConfig = SnackbarConfig()

    @Volatile
    private var scope: CoroutineScope? = CoroutineScope(
        SupervisorJob() + config.dispatcher + CoroutineName("SnapNotifySnackbarQueue")
    )

    /**
     * The dropped text and callback are captured inside the lock but invoked after it, so
     * onDropped never runs while the mutex is held. Example: maxQueueSize 2, queue holds A and B,
     * and C arrives; A is polled and reported, leaving B and C.
     */
    private suspend fun enqueue(message: SnackbarMessage) {
        var dropped: String? = null
        var onDropped: ((String) -> Unit)? = null
        mutex.withLock {
            when {
                current.value == null -> { current.value = message }
                else -> {
                    // Reading config once means the size limit and the callback come from the same
                    // config, even if setConfig runs concurrently.
                    val cfg = config
                    onDropped = cfg.onDropped
                    if (queue.size >= cfg.maxQueueSize) {
                        dropped = queue.poll()?.text ?: message.text
                    }
                    queue.offer(message)
                }
            }
        }.also {
            dropped?.let { onDropped?.invoke(it) }
        }
    }

    suspend fun dequeue() {
        mutex.withLock {
            // poll returns null on an empty queue, which sets current to null and lets the next
            // enqueue display immediately.
            current.value = queue.poll()
        }
    }

    /** 支持任意 [SnackbarDuration] 的简短提示 */
    fun show(message: String, duration: SnackbarDuration) {
        showWithAction(message, duration, actionLabel = null, onAction = null)
    }

    fun showWithAction(
        message: String,
        duration: SnackbarDuration,
        actionLabel: String?,
        onAction: (() -> Unit)?,
    ) {
        showFull(message, duration, actionLabel, onAction, style = null)
    }

    fun showFull(
        message: String,
        duration: SnackbarDuration,
        actionLabel: String?,
        onAction: (() -> Unit)?,
        style: SnackbarStyle?,
    ) {
        val payload = SnackbarMessage(
            text = message,
            duration = duration,
            actionLabel = actionLabel,
            onAction = onAction,
            style = style,
        )
        // Enqueue runs asynchronously, so this returns before the message is queued; if scope is
        // null, nothing is shown.
        scope?.launch { enqueue(payload) }
    }

    /** 支持任意毫秒时长 */
    fun showForMillis(message: String, durationMillis: Long) {
        showForMillisFull(message, durationMillis, null, null, null)
    }

    fun showForMillisWithAction(
        message: String,
        durationMillis: Long,
        actionLabel: String?,
        onAction: (() -> Unit)?,
    ) {
        showForMillisFull(message, durationMillis, actionLabel, onAction, null)
    }

    fun showForMillisFull(
        message: String,
        durationMillis: Long,
        actionLabel: String?,
        onAction: (() -> Unit)?,
        style: SnackbarStyle?,
    ) {
        // resolvedDuration prefers customDuration, so the Short duration below does not decide
        // timing.
        val custom = MessageDuration.fromMillis(durationMillis)
        val payload = SnackbarMessage(
            text = message,
            duration = SnackbarDuration.Short,
            actionLabel = actionLabel,
            onAction = onAction,
            style = style,
            customDuration = custom,
        )
        scope?.launch { enqueue(payload) }
    }

    /**
     * Validation runs before any state changes. Cancelling the old scope can stop enqueue
     * coroutines that have not finished, so those messages may never appear; current and queue are
     * untouched.
     */
    fun setConfig(newConfig: SnackbarConfig) {
        require(newConfig.maxQueueSize > 0) {
            "maxQueueSize must be greater than 0"
        }
        // 取消旧的 scope 释放资源
        scope?.cancel()
        config = newConfig
        // 重建 scope
        scope = CoroutineScope(
            SupervisorJob() + config.dispatcher + CoroutineName("SnapNotifySnackbarQueue")
        )
    }

    companion object {
        @Volatile
        private var instance: SnackbarQueue? = null

        /**
         * Double-checked locking on the volatile instance creates at most one queue, even with
         * concurrent first calls.
         */
        fun getInstance(): SnackbarQueue {
            return instance ?: synchronized(this) {
                instance ?: SnackbarQueue().also { instance = it }
            }
        }
    }
}
