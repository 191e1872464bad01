/*
 * Renders a screen where the user can revisit ad consent choices and delete locally stored data,
 * driven by the activity-scoped ManageDataViewModel's Mavericks state. Each state field is
 * collected on its own, and its value or async status decides which texts and buttons appear.
 * Button clicks call either the view model or the remembered consent form, and results come back
 * through the same collected state.
 */
package app.ui.log

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import ads.ump.rememberConsentForm
import app.ui.icons.IconRes
import app.ui.components.AppButton
import app.consent.manage.ManageDataState
import app.consent.manage.ManageDataViewModel
import app.theme.isDarkTheme
import app.ui.components.AppIcon
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksActivityViewModel
import app.util.ClipboardHelper
import spacing.Gap
import config.ConsentConfig

@Composable
fun AnimatedVisibilityScope.ManageDataScreen(navigator: DestinationsNavigator) {
    // mavericksActivityViewModel scopes the view model to the hosting activity, so this screen
    // shares one state instance with any other composable in that activity that asks for it.
    val viewModel: ManageDataViewModel = mavericksActivityViewModel()

    // Each collectAsState call selects one property, so the composable reads the latest value of
    // each field on recomposition.
    val instanceId = viewModel.collectAsState(ManageDataState::installationId).value
    val requestDataDeletion = viewModel.collectAsState(ManageDataState::dataDeletionRequest).value
    val isPrivacyDialogRequired = viewModel.collectAsState(ManageDataState::privacyDialogRequired).value
    val updateUmpRequest = viewModel.collectAsState(ManageDataState::updateUmpRequest).value
    // The form handle is used only by the Update Privacy Options button below.
    val resetConsent = rememberConsentForm(ConsentConfig.admobAppId, ConsentConfig.child)
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .systemBarsPadding()
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        AppIcon(
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Start),
            iconRes = IconRes.back,
            onClick = { navigator.navigateUp() },
            tint = if (isDarkTheme()) Color.White else MaterialTheme.colorScheme.primary,
            contentDescription = "Exit",
        )
        Text(
            text = "Manage Data Collection",
            modifier = Modifier.padding(24.dp),
            style = MaterialTheme.typography.displaySmall,
            textAlign = TextAlign.Center,
        )
        // The consent section is shown only when the state flags it as required. Otherwise the
        // screen starts straight with the deletion text.
        if (isPrivacyDialogRequired) {
            Text("You can change or revoke your consent to data collection and processing by clicking the button below")
            AppButton(text = "Update Privacy Options", onClick = {
                resetConsent.reset()
            })
            // With the consent section shown, this gap and the next add up to 16dp before the
            // deletion text; without it, only the 8dp gap below applies.
            Gap(height = 8.dp)
        }
        Gap(height = 8.dp)
        Text("You can delete all the data we have collected locally by clicking the button below. This will not delete any data we have collected on our servers. ")
        // Fail and Success are mutually exclusive async states, so at most one of these two status
        // lines is shown at a time.
        if (requestDataDeletion is Fail) {
            Text("Data deletion failed: ${requestDataDeletion.error.message}", color = Color.Red)
        }
        if (requestDataDeletion is Success) {
            Text("We've deleted your data", color = Color.Green)
        }
        // The button is enabled only in the Uninitialized and Fail states. It is disabled in every
        // other state, such as Success: after one successful deletion it stays disabled, while a
        // Fail leaves it enabled so the user can retry.
        AppButton(text = "Delete Data", enabled = requestDataDeletion is Uninitialized || requestDataDeletion is Fail, onClick = {
            viewModel.clearConsent()
        })
        Gap(height = 16.dp)
        // Invoking the async value returns the identifier only in Success. While it is loading or
        // has failed, the whole paragraph and its copy action are absent.
        if (instanceId is Success) {
            Text("If you want to request a deletion of your data on our servers please contact us via email. Include the following app instance identifier: ${instanceId()} (click to copy)",
                modifier = Modifier.clickable {
                    // The label "InstanceId" is passed along with the identifier itself.
                    ClipboardHelper.copy(context, "InstanceId", instanceId())
                }
            )
        }
        // Only a failure of the privacy-options update is reported. Success or loading of that
        // request shows nothing here.
        if (updateUmpRequest is Fail) {
            Text(
                "Update privacy options request failed: ${updateUmpRequest.error.message}. Try again later",
                modifier = Modifier.padding(16.dp),
                color = Color.Red,
            )
        }
    }
}
