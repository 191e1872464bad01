/*
 * Builds a StackTraceElement for a continuation from its DebugMetadata annotation and its label
 * field. The class name is prefixed with the module name when one is found.
 */
package coroutines.internal

private val BaseContinuationImpl.debugMetadata: DebugMetadata?
    get() = this.javaClass.getAnnotation(DebugMetadata::class.java)

private val BaseContinuationImpl.label: Int?
    get() = this.javaClass.getDeclaredField("label")
        .apply { isAccessible = true }
        .get(this) as? Int

internal fun getStackTraceElement(continuation: BaseContinuationImpl): StackTraceElement? {
    val meta = continuation.debugMetadata ?: return null
    // Metadata with a version below 1 yields no element.
    if (meta.v < 1) {
        return null
    }

    // -1 when the label field cannot be read
    val label = try {
        (continuation.label ?: 0) - 1
    } catch (e: Exception) {
        -1
    }
    // A label of 3 reads meta.l[2]. A missing label becomes 0, then -1, which gives line number
    // -1.
    val lineNumber = when {
        label < 0 -> -1
        else -> meta.l[label]
    }
    val moduleName = ModuleNameResolver.getModuleName(continuation)
    return StackTraceElement(
            if (moduleName == null) meta.c else "$moduleName/${meta.c}",
            meta.m,
            meta.f,
            lineNumber
    )
}
