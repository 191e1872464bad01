package pages

/** The offers the app can sell; the product id is the offer's name in lower case. */
enum class Offer {
    PREMIUM_A;

    /**
     * For PREMIUM_A the product id is "premium_a"; renaming a constant changes the id it sells.
     */
    val productId: String get() = name.lowercase()

    companion object {
        /** The offer of that name, PREMIUM_A for any other text. */
        fun fromString(value: String): Offer = entries.firstOrNull { it.name == value } ?: PREMIUM_A
    }
}

/** The settings the app reads: the product it sells and the pause between interstitials. */
interface AppConfig {
    fun product(): String

    fun interstitialIntervalMillis(): Long
}

/** The values of the remote config. */
interface RemoteConfig : AppConfig {
    val interstitialCooldownMs: Long
    val offer: Offer
    val defaultOffer: Offer

    override fun product(): String = offer.productId

    /**
     * The interstitial pause is the remote cooldown, in milliseconds, unchanged.
     */
    override fun interstitialIntervalMillis(): Long = interstitialCooldownMs
}
