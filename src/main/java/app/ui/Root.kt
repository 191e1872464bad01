/*
 * Builds the app's root screen. A splash stays up while the consent form loads or the premium
 * state has not yet resolved to Success. After that, a testimonial screen shows until the review
 * store records it as shown, and then the main App appears. A separate effect waits for consent
 * initialization, then preloads and shows a full-screen ad unless billing reports premium.
 */
package app.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import ads.AdsManager
import ads.ump.ConsentFormHandle
import ads.ump.rememberConsentForm
import config.ConsentConfig
import app.consent.manage.InterstitialViewModel
import app.consent.manage.MainState
import app.review.ReviewStateStore
import app.review.rememberReviewStateStore
import app.testimonial.TestimonialScreen
import app.theme.ApplyTheme
import app.review.defaultTestimonials
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.compose.collectAsState
import com.airbnb.mvrx.compose.mavericksViewModel
import org.kodein.di.compose.rememberInstance
import pages.BillingManager

@Composable
fun Root() {

    // Throws if the composition has no host activity; the ad calls below need it.
    val activity = LocalActivity.current!!


    val adsManagerDelegate = rememberInstance<AdsManager>()
    val billingDelegate = rememberInstance<BillingManager>()
    val adsManager by adsManagerDelegate
    val billing by billingDelegate


    // Only isPremium is selected, so this holds its async state; the splash stays while it is
    // anything but Success, including a failure.
    val isPremium  = mavericksViewModel<InterstitialViewModel, MainState>().collectAsState(
        MainState::isPremium
    )


    /* ------------------------------------------------------------------ */
    /* Consent form                                                       */
    /* ------------------------------------------------------------------ */
    val consentForm: ConsentFormHandle = rememberConsentForm(
        ConsentConfig.admobAppId, ConsentConfig.create()
    )
    val reviewStore: ReviewStateStore = rememberReviewStateStore()

    val reviewShown = reviewStore.shown.collectAsState()


    val consentLoading = consentForm.getFormLoading().collectAsState()

    // Keyed on Unit, so the form load starts once when Root enters composition.
    LaunchedEffect(Unit) { consentForm.loadForm() }

    /* ------------------------------------------------------------------ */
    /* Theming & tree                                                     */
    /* ------------------------------------------------------------------ */
    ApplyTheme {
        if (consentLoading.value || isPremium.value !is Success) {
            SplashScreen()
        } else {


            if (!reviewShown.value) {
                TestimonialScreen(defaultTestimonials()) {
                    // Flipping the shown flag recomposes this branch into App.
                    reviewStore.markShown()
                }
            } else {
                App()
            }
        }
    }

    /* ------------------------------------------------------------------ */
    /* Load / show ad once consent flow is finished                       */
    /* ------------------------------------------------------------------ */
    LaunchedEffect(Unit) {

        consentForm.awaitInitialized()

        if (billing.isPremium())
            return@LaunchedEffect

        adsManager.preload(activity)

        // Checked again after preloading, so a premium state reached meanwhile still skips the ad.
        if (billing.isPremium())
            return@LaunchedEffect
        adsManager.fullScreenAd.show(activity)
    }


}
