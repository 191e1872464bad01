package app.coroutines

/**
 * Each factory wraps the name unchanged, so two factories given the same name build keys from
 * identical input; the letter suffix adds nothing to the key.
 */
internal fun createNamedTagA(name: String): PreferenceValues.Key = PreferenceValues.Key(name)

internal fun createNamedTagB(name: String): PreferenceValues.Key = PreferenceValues.Key(name)

internal fun createNamedTagC(name: String): PreferenceValues.Key = PreferenceValues.Key(name)

internal fun createNamedTagD(name: String): PreferenceValues.Key = PreferenceValues.Key(name)

internal fun createNamedTagE(name: String): PreferenceValues.Key = PreferenceValues.Key(name)

internal fun createNamedTagF(name: String): PreferenceValues.Key = PreferenceValues.Key(name)

internal fun createNamedTagG(name: String): PreferenceValues.Key = PreferenceValues.Key(name)

internal fun createNamedTagH(name: String): PreferenceValues.Key = PreferenceValues.Key(name)
