/*
 * Finds the module name of a continuation's class through reflection on getModule, getDescriptor
 * and name. The reflection methods are looked up once and cached, and a sentinel is cached when
 * they are unavailable.
 */
package coroutines.internal

import java.lang.reflect.Method

internal object ModuleNameResolver {
    private class ModuleInfo(
        val moduleMethod: Method?,
        val descriptorMethod: Method?,
        val nameMethod: Method?
    )

    private var cachedModuleInfo: ModuleInfo? = null

    // Cached when the module reflection methods are not available
    private val NO_MODULE_INFO =
        ModuleInfo(
                null,
                null,
                null
        )

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        // Only the first call builds the info; later calls reuse the cached value, including the
        // sentinel.
        val info = cachedModuleInfo ?: buildModuleInfo(continuation)
        // This is an identity check against the sentinel, so lookup failures return null with no
        // further reflection.
        if (info === NO_MODULE_INFO) return null

        // A null at any step, such as a module with no descriptor, makes the result null.
        val module = info.moduleMethod?.invoke(continuation::class.java) ?: return null
        val descriptor = info.descriptorMethod?.invoke(module) ?: return null
        return info.nameMethod?.invoke(descriptor) as? String
    }

    private fun buildModuleInfo(continuation: BaseContinuationImpl): ModuleInfo {
        return try {
            ModuleInfo(
                Class::class.java.getDeclaredMethod("getModule"),
                continuation::class.java.classLoader
                    .loadClass("java.lang.Module")
                    .getDeclaredMethod("getDescriptor"),
                continuation::class.java.classLoader
                    .loadClass("java.lang.module.ModuleDescriptor")
                    .getDeclaredMethod("name")
            )
        } catch (e: Exception) {
            // Any reflection failure caches the sentinel, so the lookup is never retried.
            NO_MODULE_INFO
        }.also {
            cachedModuleInfo = it
        }
    }
}
