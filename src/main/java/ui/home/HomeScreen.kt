/*
 * Builds the home screen. HomeScreen holds the current page and the last applied font.
 * HomeScreenLayout stacks the page body, an optional banner ad and the bottom bar.
 * HomeScreenContent puts a header above that body, and both share one text field state. Events
 * travel up as callbacks: choosing a font stores it in FontsViewModel and then requests an
 * interstitial, changing pages requests an interstitial before switching, and the locked-item
 * callback records the font and marks the unlock dialog view model active.
 */
package ui.home

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import com.airbnb.mvrx.compose.mavericksViewModel
import ads.BannerAd
import ads.BannerAdSettings
import app.alphabet.Alphabet
import app.ui.log.UnlockDialog
import ui.snackbar.SnackbarProvider
import app.consent.manage.FontsState
import app.consent.manage.FontsViewModel
import app.consent.manage.InterstitialViewModel
import app.consent.manage.RatingState
import app.consent.manage.UnlockDialogViewModel
import org.kodein.di.compose.localDI
import org.kodein.di.direct
import org.kodein.di.instance
import pages.PageKind
import screens.PurchaseScreenDestination
import app.util.insertText

// This is the main screen, stitching everything together.

@Composable
fun AnimatedVisibilityScope.HomeScreen(navigator: DestinationsNavigator) {
    val viewModelInterstitial: InterstitialViewModel = mavericksViewModel()
    // This view model is activity-scoped, unlike the interstitial one, so its dialog state is
    // shared beyond this screen's own view model owner.
    val unlockDialogViewModel: UnlockDialogViewModel = mavericksActivityViewModel()
    // The `!!` throws if the screen is not hosted in an activity, and every interstitial call
    // below needs this activity.
    val activity = LocalActivity.current!!
    val showUnlockDialog by unlockDialogViewModel.collectAsState(RatingState::showUnlockDialog)
    // `remember` keeps these across recompositions but not across a configuration change, so the
    // page falls back to FONTS. The font falls back to DefaultAlphabet until a locked item is
    // clicked.
    var font by remember { mutableStateOf<Alphabet>(Alphabet.DefaultAlphabet) }
    var pageKind by remember { mutableStateOf(PageKind.FONTS) }

    HomeScreenLayout(
        pageKind = pageKind,
        onPageChanged = { newPageKind ->
            viewModelInterstitial.showInterstitial(activity)
            pageKind = newPageKind
        },
        onFontSelectionDone = {
            viewModelInterstitial.showInterstitial(activity)
        },
        onFontApplied = {
            font = it
            unlockDialogViewModel.markActive()
        },
        navigator = navigator,
    )

    // The dialog stays up while the view model's flag is true, and dismissing it calls resetState
    // rather than changing local state.
    if (showUnlockDialog) {
        UnlockDialog(
            onDismissRequest = { unlockDialogViewModel.resetState() },
            onBuyPremium = { navigator.navigate(PurchaseScreenDestination) },
            font = font,
        )
    }
}

@Composable
fun HomeScreenLayout(
    pageKind: PageKind,
    onPageChanged: (PageKind) -> Unit,
    onFontSelectionDone: (Alphabet) -> Unit,
    onFontApplied: (Alphabet) -> Unit,
    navigator: DestinationsNavigator,
) {
    // This is resolved from the same owner and class as the instance in HomeScreenContent, so both
    // read one FontsState.
    val viewModelFonts: FontsViewModel = mavericksViewModel()
    val showAds by viewModelFonts.collectAsState(FontsState::showAds)

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Weight 1 gives the content all the height left after the ad and the bottom bar are
        // measured.
        HomeScreenContent(
            modifier = Modifier.weight(1f),
            pageKind = pageKind,
            onFontSelectionDone = onFontSelectionDone,
            onFontApplied = onFontApplied,
            navigator = navigator,
        )

        if (showAds) {
            // The ad unit id is looked up in the DI container only while ads are shown.
            val resolver = localDI().direct
            val adUnitId = resolver.instance<String>("bannerAdUnitId")
            BannerAd(adUnitId, BannerAdSettings.create()) {
            }
        }

        BottomBar(
            modifier = Modifier
                .shadow(8.dp)
                .background(MaterialTheme.colorScheme.surface)
                .navigationBarsPadding(),
            currentPage = pageKind,
            onNavigate = onPageChanged,
        )
    }
}

@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    pageKind: PageKind,
    onFontSelectionDone: (Alphabet) -> Unit,
    onFontApplied: (Alphabet) -> Unit,
    navigator: DestinationsNavigator,
) {
    val viewModel: FontsViewModel = mavericksViewModel()
    val isPremium by viewModel.collectAsState(FontsState::isPremium)
    val font by viewModel.collectAsState(FontsState::selected)

    // This state is held here so the header shows the same text that the emoji and decoration
    // pages edit.
    val text = remember {
        mutableStateOf(TextFieldValue())
    }

    SnackbarProvider(
        modifier = modifier,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HomeHeader(
                textFieldValue = text,
                selectedFont = font,
                isEnabled = isPremium,
                navigator = navigator,
            )

            // A negative zIndex draws the page beneath the header, so anything the header draws
            // past its bounds stays on top.
            PageContent(
                modifier = Modifier.zIndex(-1f),
                pageKind = pageKind,
                text = text,
                onFontSelected = { viewModel.selectFont(it); onFontSelectionDone(it) },
                onFontApplied = onFontApplied,
            )
        }
    }
}

@Composable
fun PageContent(
    modifier: Modifier = Modifier,
    pageKind: PageKind,
    text: MutableState<TextFieldValue>,
    onFontSelected: (Alphabet) -> Unit,
    onFontApplied: (Alphabet) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        when (pageKind) {
            PageKind.FONTS -> {
                FontItemList(
                    onSelectFont = { it?.let(onFontSelected) },
                    onClickLocked = onFontApplied,
                )
            }

            PageKind.EMOJI -> {
                // Each insert builds a new value from the current one and writes it back to the
                // shared state, so the header updates too.
                EmojiBlockComponent { text.value = insertText(text.value, it) }
            }

            PageKind.DECORATION -> {
                DecorationBlockComponent { text.value = insertText(text.value, it) }
            }
        }
    }
}
