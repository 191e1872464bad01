package app.consent.manage

import app.viewmodel.ViewModelFactory
import org.kodein.di.DI
import pages.PageKind
import pages.PageState

/**
 * A loaded DECORATION page; the behaviour is inherited from BaseEmojiViewModel.
 */
class DecorationViewModel(
    di: DI,
    initialState: EmojiDecorationsState
) : BaseEmojiViewModel(
    pageState = PageState.LoadedPage(kind = PageKind.DECORATION),
    initialState = initialState,
    di = di
) {
    companion object : ViewModelFactory(DecorationViewModel::class)
}
