package app.config

/**
 * Remote config values in five layers (defaults, fetched, active, personalization, rollouts)
 * and whether they come from a fetch. In [ConfigBuilder], a later config's keys win.
 */
interface Config {
    val layers: List<Map<String, Any>>
    val fetched: Boolean
}

class ConfigImpl(
    defaults: Map<String, Any>,
    fetchedValues: Map<String, Any>,
    active: Map<String, Any>,
    personalization: Map<String, Any>,
    rollouts: Map<String, Any>,
    override val fetched: Boolean,
) : Config {
    override val layers = listOf(defaults, fetchedValues, active, personalization, rollouts)
}

class ConfigBuilder {
    /**
     * One map per layer, in the same order as Config.layers.
     */
    private val layers = List(5) { mutableMapOf<String, Any>() }
    private var fetched = false

    fun add(config: Config) {
        // Layers merge index by index. A config with more than five layers throws here.
        config.layers.forEachIndexed { i, values -> layers[i].putAll(values) }
        // Once any added config was fetched, the result stays fetched.
        fetched = fetched || config.fetched
    }

    fun build(): Config = ConfigImpl(layers[0], layers[1], layers[2], layers[3], layers[4], fetched)
}
