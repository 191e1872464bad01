package app.consent.manage

import app.viewmodel.ViewModelFactory
import org.kodein.di.DI
import pages.PageKind
import pages.PageState

/**
 * A loaded EMOJI page; the behaviour is inherited from BaseEmojiViewModel.
 */
class EmojiViewModel(
    di: DI,
    initialState: EmojiDecorationsState
) : BaseEmojiViewModel(
    page = PageState.LoadedPage(kind = PageKind.EMOJI),
    state = initialState,
    di = di
) {
    /**
     * Companion factory keyed by the class, the same pattern as the other page view models.
     */
    companion object : ViewModelFactory<EmojiViewModel, EmojiDecorationsState>(EmojiViewModel::class)
}
