/*
 * Exposes Firebase Remote Config values for the interstitial cooldown, offers and ad visibility,
 * and starts a background fetch as soon as an instance is built. Construction sets the fetch
 * settings, then launches a coroutine on the IO dispatcher that registers local defaults, fetches
 * and activates. The getters read the active values at each call, so reads made before activation
 * finishes return defaults or previously activated values.
 */
package app.fonts

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import extensions.ignoreResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import pages.Offer
import pages.RemoteConfig

class RemoteConfigImpl : RemoteConfig {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Registered at the start of each fetch, so every getter has a fallback; keys must match the
     * ones the getters read.
     */
    private val defaults = mapOf(
        "OFFERS" to Offer.PREMIUM_A.toString(),
        "DEFAULT_OFFER" to Offer.PREMIUM_A.toString(),
        "SHOW_ADS" to true,
        "INTERSTITIAL_COOLDOWN_MS" to 60000,
    )

    override val interstitialCooldownMs: Long
        get() = remoteConfig.getLong("INTERSTITIAL_COOLDOWN_MS")

    override val offer: Offer
        get() = remoteConfig
            .getString("OFFERS")
            .let { Offer.fromString(it) }

    override val defaultOffer: Offer
        get() = remoteConfig
            .getString("DEFAULT_OFFER")
            .let { Offer.fromString(it) }

    fun shouldShowAds(): Boolean =
        remoteConfig.getBoolean("SHOW_ADS")

    /**
     * Property initializers above run first, so defaults and scope exist before the fetch
     * coroutine uses them.
     */
    init {
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // 43200 seconds is 12 hours, during which cached values are served instead of
                // fetching again.
                minimumFetchIntervalInSeconds =
                    43200L
                fetchTimeoutInSeconds = 60L
            },
        )

        // The settings call is not awaited, so the fetch may begin before those settings are
        // applied.
        startFetch()
    }

    private fun startFetch() {
        scope.launch(ConfigFetchHandler()) {
            fetchAndActivate()
        }.ignoreResult()
    }

    /**
     * Defaults go in before fetching so getters have values even if the fetch fails; an exception
     * from any awaited task skips the remaining steps and reaches ConfigFetchHandler.
     */
    private suspend fun fetchAndActivate(): Boolean = withContext(Dispatchers.IO) {
        remoteConfig
            .setDefaultsAsync(defaults)
            .await()

        remoteConfig
            .fetch(43200L)
            .await()

        remoteConfig
            .activate()
            .await()
            .also {
                // Interpolating this calls toString, which logs every freshly activated value.
                logger().trace("Config fetched: ${this@RemoteConfigImpl}")
            }
    }

    override fun toString(): String {
        return "RemoteConfigImpl(" +
                "interstitialAdCooldownMs=$interstitialCooldownMs, " +
                "offer=$offer, " +
                "defaultOffer=$defaultOffer, " +
                "showAds=${shouldShowAds()}" +
                ")"
    }
}
