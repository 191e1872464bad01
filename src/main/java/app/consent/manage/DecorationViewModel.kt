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
    page = PageState.LoadedPage(kind = PageKind.DECORATION),
    state = initialState,
    di = di
) {
    companion object : ViewModelFactory<DecorationViewModel, EmojiDecorationsState>(DecorationViewModel::class)
}
