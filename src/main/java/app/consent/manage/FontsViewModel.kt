/*
 * Drives the font list screen from services injected through DI. On construction it subscribes to
 * the premium flow from billing, which sets isPremium and sets showAds to its inverse. It also
 * hands mergeAdsFlow the repository's font flow, a native ad fetch and the premium flow to build
 * the items list. selectFont only logs the chosen font and stores it as selected.
 */
package app.consent.manage

import android.content.Context
import app.alphabet.Alphabet
import app.util.isPackageInstalled
import app.viewmodel.ScopedViewModel
import app.viewmodel.ViewModelFactory
import app.viewmodel.util.mergeAdsFlow
import ads.AdsManager
import kotlinx.coroutines.flow.flow
import logging.Logger
import org.kodein.di.DI
import org.kodein.di.instance
import pages.BillingService
import app.fonts.FontRepository

class FontsViewModel(
    state: FontsState,
    di: DI,
) : ScopedViewModel<FontsState>(state) {
    val repo by di.instance<FontRepository>()
    private val adsManager by di.instance<AdsManager>()
    val billingService by di.instance<BillingService>()

    private val context by di.instance<Context>()

    init {
        billingService.premium().setOnEach { copy(isPremium = it, showAds = !it) }
        // Ads are only merged in when the keyboard app is not installed
        val showAds = !context.isPackageInstalled("com.keyboard.font")
        // The flow builder is cold, so getAds runs once each time the merged flow collects it.
        // Each pair's second value becomes FontItem.unlocked.
        mergeAdsFlow(
            repo.getFontFlow(),
            flow { emit(adsManager.nativeAd.getAds()) },
            billingService.premium(),
            showAds
        ) { (f, p) ->
            FontItem(f, p)
        }.setOnEach { copy(items = it) }
    }

    fun selectFont(font: Alphabet) =
        setState { Logger.log("Font selected: ${font.name}, ${font.id}"); copy(selected = font) }

    companion object : ViewModelFactory<FontsViewModel, FontsState>(FontsViewModel::class)
}
