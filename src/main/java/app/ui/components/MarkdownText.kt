/*
 * Turns Markdown source into styled text through parseMarkdown and renders it as clickable text,
 * resolving the text color before drawing. A tap offset goes to handleLinkClick, which looks for a
 * hyperlink annotation at that position and passes its item to the optional onClick callback.
 */
package app.ui.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import markdown.parseMarkdown

/**
 * Color falls back in order: the explicit color, then the style's color, then the ambient content
 * color. For example, an unspecified color with a red style gives red. The resolved color and
 * textAlign override those in style.
 */
@Composable
fun MarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign = TextAlign.Start,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: ((String) -> Unit)? = null,
    onTextLayout: (TextLayoutResult) -> Unit = { ignoreTextLayout(it) },
) {
    // 确定文本颜色，如果未指定则使用当前内容颜色
    val textColor = color.takeIf { it != Color.Unspecified }
        ?: style.color.takeIf { it != Color.Unspecified }
        ?: LocalContentColor.current

    // 解析Markdown文本
    val annotatedString = parseMarkdown(text)

    // 创建最终的样式
    val finalStyle = style.merge(TextStyle(color = textColor, textAlign = textAlign))

    // 记住点击处理逻辑
    val handleClick = remember(annotatedString, onClick) {
        { offset: Int -> handleLinkClick(annotatedString, onClick, offset) }
    }

    // 渲染可点击的文本
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = finalStyle,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = handleClick
        )
}


private fun ignoreTextLayout(it: TextLayoutResult) {
    // 默认不处理文本布局结果
}

/**
 * Queries annotations tagged "hyperlink" that span the exact tapped offset and uses the first
 * match. Taps outside links, or a null onClick, do nothing.
 */
private fun handleLinkClick(
    annotatedString: AnnotatedString,
    onClick: ((String) -> Unit)?,
    offset: Int
) {
    annotatedString
        .getStringAnnotations(tag = "hyperlink", start = offset, end = offset)
        .firstOrNull()
        ?.let { annotation ->
            onClick?.invoke(annotation.item)
        }
}
