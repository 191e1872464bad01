package markdown

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

/**
 * Groups 1 and 2 are a link's label and URL. Group 3 is a bare URL, which stops at whitespace, ')'
 * or '>'.
 */
private val inline = Regex("""\[([^\]]+)]\(([^)\s]+)\)|(https?://[^\s)>]+)""")

/**
 * The text with Markdown links ([text](url)) and bare http(s) URLs underlined and annotated with
 * the tag "hyperlink" holding the URL; everything else stays as written.
 */
fun parseMarkdown(text: String): AnnotatedString = buildAnnotatedString {
    var last = 0
    for (match in inline.findAll(text)) {
        append(text.substring(last, match.range.first))
        val (label, url, bare) = match.destructured
        // Only one alternative matches, so the other groups are empty strings.
        pushStringAnnotation(tag = "hyperlink", annotation = url.ifEmpty { bare })
        pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
        append(label.ifEmpty { bare })
        // Closes the style, then the annotation pushed above.
        pop(); pop()
        last = match.range.last + 1
    }
    append(text.substring(last))
}
