package app.ads2

import ads.AdUnits

fun createAdsManager(
    context: AppContext,
    idSet: AdUnits,
    block: AdUnitsBuilder.() -> Unit = { configureDefaults() },
): AdsController {
    // A new builder is made for each call, so settings are never shared between controllers.
    return AdsController(context, idSet, AdUnitsBuilder().apply(block).build())
}

// Default builder block: leaves every setting as the builder has it.
fun AdUnitsBuilder.configureDefaults() {
}
