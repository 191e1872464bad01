/*
 * Keeps a searchable decoration list in EmojiDecorationsState.decorations. search() rewrites the
 * searchResults state flow, and this class's mergeAdsFlow pushes each new list, together with ads
 * and the keyboard check, into state. The base class's emoji pipeline is set up first, because its
 * init runs before this one.
 */
package app.consent.manage

import app.viewmodel.util.mergeAdsFlow
import pages.PageKind
import pages.PageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import org.kodein.di.DI
import app.viewmodel.ViewModelFactory

class DecorationSearchViewModel(di: DI, state: EmojiDecorationsState) :
    BaseEmojiViewModel(PageState.LoadedPage(PageKind.DECORATION), state, di) {
    private val searchResults =
        MutableStateFlow(assets.decorations())

    init {
        mergeAdsFlow(
            searchResults,
            flow {
                // Subscribers get no ad
                if (billingService.isSubscribed().value) return@flow
                emit(adsManager.nativeAd.getAds())
            },
            billingService.isSubscribed(),
            isKeyboardMissing
        ) { TextEntry(it) }.setOnEach { copy(decorations = it) }
    }

    fun search(s: String?) {
        // Null, empty or whitespace-only text restores the unmodified templates.
        if (s.isNullOrBlank()) {
            searchResults.value = assets.decorations()
        } else {
            // Fill the search text into each decoration template
            searchResults.value =
                assets.decorations().map { t ->
                    t.copyWith(t.text.replace("<PLACEHOLDER>", s),
                        t.label.replace("<PLACEHOLDER>", s)
                    )
                }
        }
    }

    companion object :
        ViewModelFactory<DecorationSearchViewModel, EmojiDecorationsState>(DecorationSearchViewModel::class)
}
