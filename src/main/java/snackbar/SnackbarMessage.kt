package snackbar

import androidx.compose.material3.SnackbarDuration
import ui.MessageDuration
import ui.snackbar.SnackbarStyle
import java.util.UUID

/**
 * 表示一条待显示的消息，支持可选的操作按钮、自定义样式或精准时长。
 */
data class SnackbarMessage(
    val id: String = UUID.randomUUID().toString(),
    val text: String,
    val duration: SnackbarDuration = SnackbarDuration.Short,
    val actionLabel: String? = null,
    val onAction: (() -> Unit)? = null,
    val style: SnackbarStyle? = null,
    val customDuration: MessageDuration? = null,
) {
    /** 实际使用的时长（优先 customDuration，否则用 SnackbarDuration 映射） */
    val resolvedDuration: MessageDuration
        get() = customDuration ?: MessageDuration.fromSnackbarDuration(duration)
}
