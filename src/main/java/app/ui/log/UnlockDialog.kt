/*
 * Renders a full-screen overlay that offers to unlock one font, either by watching a rewarded ad
 * or by buying premium, and is driven by a Mavericks UnlockViewModel keyed on the font's name.
 * UnlockDialog gets the view model, starts the rewarded-ad load once and shows a snackbar when a
 * reward succeeds. It then hands the callbacks to UnlockDialogContent. The content reads
 * rewardedAdStatus, rewardCollected, nativeAd and lockButtons from UnlockState and maps each async
 * value (Uninitialized, Loading, Success, Fail) to button state, status text or a native ad slot.
 * AdLoader and AdFail give that slot a fixed 250dp height while loading or after failure.
 */
package app.ui.log

import androidx.compose.material3.SnackbarDuration

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import app.alphabet.Alphabet
import app.consent.manage.UnlockState
import app.consent.manage.UnlockViewModel
import app.ui.ads.FontNativeAdComposable
import app.ui.components.AppButton
import app.ui.components.OutlinedAppButton
import app.ui.widgets.AppColors
import app.ui.widgets.CloseIcon
import ads.NativeAdWrapper
import spacing.Gap
import modifiers.simpleClickable
import ui.snackbar.SnackbarMessenger
import ui.snackbar.SnackbarProvider

/**
 * Holds UI for ad display and interaction to unlock a single font.
 *
 * [UnlockDialog] must be called with the font in question: its name keys the view model,
 * and the font is handed to the view model when the rewarded ad is shown.
 */
@Composable
fun UnlockDialog(
  onDismissRequest: () -> Unit,
  onBuyPremium: () -> Unit,
  font: Alphabet
){

  // The !! makes this throw if the composable is not hosted in an Activity; the activity is needed
  // both for getString inside the effect and for showing the rewarded ad.
  val activity: Activity = LocalActivity.current!!

  // The key comes from the font name, so dialogs for different fonts get separate view model
  // instances with their own ad and reward state.
  val mavericksViewModel: UnlockViewModel = mavericksViewModel(keyFactory = { font.name })

  // request the ad once for this composition
  LaunchedEffect(Unit){
    // LaunchedEffect(Unit) runs only when this first enters the composition, so recompositions do
    // not request the ad again; leaving and re-entering the composition makes a new request.
    mavericksViewModel.loadRewardedAd()
  }

  // show a snackbar when the reward was collected
  val rewardCollectedEvent = mavericksViewModel.collectAsState(UnlockState::rewardCollected).value
  // Keyed on the async value, so the effect restarts whenever rewardCollected changes to an
  // unequal value.
  LaunchedEffect(key1 = rewardCollectedEvent){
    // Only a Success holding true passes this check, so Loading, Fail and Success(false) produce
    // no snackbar; those cases appear as text in the content instead. Invoking an Async returns
    // its payload.
    if (rewardCollectedEvent is Success && rewardCollectedEvent()) {
      // The string comes from the activity rather than stringResource because this code runs in a
      // coroutine, outside composable scope.
      val message = activity.getString(
        if (rewardCollectedEvent()) {
          app.ads.R.string.reward_collected
        } else app.ads.R.string.reward_not_collected
      )
      SnackbarMessenger.show(message, SnackbarDuration.Short)
    }
  }

  SnackbarProvider {
    UnlockDialogContent(
      viewModel = mavericksViewModel,
      onDismissRequest = onDismissRequest,
      onPurchase = {
        mavericksViewModel.showRewardedAd(activity, font)
      },
      onBuyPremium = onBuyPremium
    )
  }

}

/**
 * Lays out the dialog and turns view model state into UI; it only reads state and forwards clicks
 * through the three callbacks.
 */
@Composable
private fun UnlockDialogContent(
  viewModel: UnlockViewModel,
  modifier: Modifier = Modifier,
  onDismissRequest: () -> Unit,
  onPurchase: () -> Unit,
  onBuyPremium: () -> Unit
) {

  // Each collectAsState with a property selector recomposes only when that slice of UnlockState
  // changes.
  val rewardedAdStatus = viewModel.collectAsState(UnlockState::rewardedAdStatus)
  val rewardedAdStatusVal = rewardedAdStatus.value
  val rewardCollectedEvent =
    viewModel.collectAsState(UnlockState::rewardCollected)
  val rewardCollected = rewardCollectedEvent.value


  val nativeAdStatus = viewModel.collectAsState(UnlockState::nativeAd)

  // lockButtons gates only the subscribe button; the watch-ad button depends solely on
  // rewardedAdStatus.
  val lockButtonsState = viewModel.collectAsState(UnlockState::lockButtons)

  // background and content area w/ padding
  Column(
    modifier = modifier
        .fillMaxSize()
        // consume taps so they do not reach content beneath this overlay
        .simpleClickable({ }, null)
        .background(AppColors.dialogBackground())
        .systemBarsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {


    Column(
      modifier = Modifier
          .padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {


      CloseIcon(
        modifier = Modifier.align(Alignment.End),
        onClick = onDismissRequest
      )

      Text(
        text = stringResource(id = app.ads.R.string.use_of_font_forever),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineLarge
      )

      Gap(height = 8.dp)

      Text(
        text = stringResource(id = app.ads.R.string.how_to_get),
        color = Color.White,
        textAlign = TextAlign.Center
      )

      Gap(height = 16.dp)

      // watch ad button, enabled once the rewarded ad has loaded
      val watchAdButtonEnabled = rewardedAdStatusVal is Success
      // The label changes with the state: Success shows watch_ad_to_use, while Uninitialized,
      // Loading and Fail all show ad_loading_please_wait. A failed load therefore keeps the
      // loading label, with the error text shown further down.
      OutlinedAppButton(
          modifier = Modifier.fillMaxWidth(),
          text = stringResource(
            id =  if (watchAdButtonEnabled){
              app.ads.R.string.watch_ad_to_use
            } else {
              app.ads.R.string.ad_loading_please_wait
            }
          ),
          onClick = onPurchase,
          enabled = watchAdButtonEnabled
        ) {
          Icon(Icons.Default.PlayArrow, contentDescription = null)
        }


      Gap(height = 8.dp)

      // Enabled whenever lockButtons is false, regardless of how far the ad load has got.
      AppButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(
          id = app.ads.R.string.subscribe_to_use
        ),
        onClick = onBuyPremium,
        enabled = !lockButtonsState.value
      ) {
        Icon(Icons.Default.Star, contentDescription = null)
      }

      Gap(height = 16.dp)

      // loaded/fail/collected-reward message

      if (rewardedAdStatusVal is Fail){
        // maxLines = 1 cuts long errors to one line, and a null message is printed as "null" by
        // the string template.
        Text(text = "Ad error: ${rewardedAdStatusVal.error.message}", color = Color.Red,
          textAlign = TextAlign.Center,
          maxLines = 1,
          style = MaterialTheme.typography.labelSmall
        )
      }

      // Only Fail is handled here; Success is rendered below, and Loading or Uninitialized show no
      // text.
      if (rewardCollected is Fail){
        Text(text = "Couldn't collect reward: ${rewardCollected.error.message}", color = Color.Red,
          textAlign = TextAlign.Center,
          maxLines = 1,
          style = MaterialTheme.typography.labelSmall
        )
      }

            // Success(true) shows reward_collected in green and Success(false) shows
            // reward_not_collected in red; this text stays while the state holds, unlike the
            // one-off snackbar.
            if (rewardCollected is Success){
              Text(text =
              stringResource(id = if (rewardCollected.invoke()) {
                app.ads.R.string.reward_collected
              } else app.ads.R.string.reward_not_collected
              ),
                color = if (rewardCollected.invoke()) Color.Green else Color.Red,
                textAlign = TextAlign.Center
              )
            }
    }

    // nativead whether it is loading, failed, or success
    Box(
      contentAlignment = Alignment.Center
    ){
      // Uninitialized renders nothing, so no space is reserved until loading starts; Loading and
      // Fail both occupy a 250dp box.
      when (val nativeAd = nativeAdStatus.value) {
        Uninitialized -> {
          // ad will show up momentarily
        }
        is Loading -> {
          AdLoader()
        }
        is Success -> {
          // The Success payload is cast to NativeAdWrapper, which throws ClassCastException if the
          // state holds another type.
          FontNativeAdComposable(
            nativeAd = nativeAd.invoke() as NativeAdWrapper,
            large = true
          )
        }
        is Fail -> {
          // Falls back to fixed text when the error carries no message.
          AdFail((nativeAd.error.message) ?: "Couldn't load ad")
        }
      }

    }
    
    }
}

/**
 * Uses the same width and 250dp height as AdLoader, so moving from loading to failure keeps the
 * slot the same size.
 */
@Composable
fun AdFail(
  message: String
) {
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(250.dp)
      .border(1.dp, Color.Red)
      .background(Color.LightGray),
    contentAlignment = Alignment.Center
  ) {
    Text(text = message, color = Color.Red)
  }
}
@Composable
fun AdLoader() {
  // The placeholder is always visible and the box has no children, so it draws only a gray block
  // with a white shimmer.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .height(250.dp)
      .placeholder(
        visible = true,
        color = Color.LightGray,
        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
      )
  )
}
