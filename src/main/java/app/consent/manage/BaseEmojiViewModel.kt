/*
 * Feeds EmojiDecorationsState.emojis by combining the asset emojis, a one-shot native-ad load, the
 * subscription status and the keyboard-package check through mergeAdsFlow, with each element
 * wrapped in a TextEntry. All dependencies are resolved from the DI container, and subclasses run
 * their own mergeAdsFlow in their own init blocks after this one.
 */
package app.consent.manage

import app.viewmodel.util.mergeAdsFlow
import ads.AdsManager
import android.content.Context
import definition.AssetProvider
import pages.PageState
import definition.SubscriptionRepository
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.kodein.di.DI
import org.kodein.di.instance
import app.util.isPackageInstalled
import app.viewmodel.ScopedViewModel
import app.viewmodel.ViewModelFactory

abstract class BaseEmojiViewModel(
    page: PageState.LoadedPage,
    state: EmojiDecorationsState,
    di: DI,
) :
    ScopedViewModel<EmojiDecorationsState>(state) {
    val assets: AssetProvider by di.instance()
    val adsManager: AdsManager by di.instance()
    val billingService: SubscriptionRepository by di.instance()
    val context: Context by di.instance()
    /**
     * Evaluated at most once, on first read. It must be declared above init, because the init
     * block reads it through isKeyboardMissing before any later property would be initialized.
     */
    private val isKeyboardMissingLazy = lazy {
        !context.isPackageInstalled("com.keyboard.font")
    }

    init {
        mergeAdsFlow(
            flowOf(assets.emojis()),
            flow { emit(adsManager.nativeAd.getAds()) },
            billingService.isSubscribed(),
            isKeyboardMissing
        ) { TextEntry(it) }.setOnEach { copy(emojis = it) }
    }

    val isKeyboardMissing: Boolean
        get() = isKeyboardMissingLazy.value

    companion object :
        ViewModelFactory<BaseEmojiViewModel, EmojiDecorationsState>(BaseEmojiViewModel::class)
}
