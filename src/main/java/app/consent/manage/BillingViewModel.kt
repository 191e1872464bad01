/*
 * Loads the configured product once at construction and mirrors the billing service's purchase
 * state and price tag into ShopState. purchase() then buys that same appConfig.product() and
 * stores the async result in purchasing.
 */
package app.consent.manage

import android.app.Activity
import billing.PurchaseResult
import billing.PurchaseState
import com.airbnb.mvrx.Fail
import pages.AppConfig
import pages.BillingService
import kotlinx.coroutines.Job
import org.kodein.di.DI
import org.kodein.di.instance
import app.viewmodel.ScopedViewModel
import app.viewmodel.ViewModelFactory

class BillingViewModel(state: ShopState, di: DI) :
    ScopedViewModel<ShopState>(state) {
    private val billingService: BillingService by di.instance()
    private val appConfig: AppConfig by di.instance()

    init {
        suspend { billingService.loadProduct(appConfig.product()) }
            .execute {
                // A failed load also replaces purchaseState with an Error carrying the exception
                // message, or "Unknown" when the message is null. On success or while loading, the
                // current purchaseState is kept.
                copy(
                    billingState = it(),
                    purchaseState = if (it is Fail) PurchaseState.Error(it.error.message ?: "Unknown") else purchaseState
                )
            }

        billingService.purchaseState().setOnEach { copy(purchaseState = it) }

        billingService.priceTag().setOnEach { copy(priceTag = it) }
    }

    /**
     * The result is true only for PurchaseResult.Success; any other result gives false rather
     * than a failure.
     */
    fun purchase(activity: Activity): Job = suspend {
        billingService.purchase(
            activity,
            appConfig.product()
        ) is PurchaseResult.Success
    }.execute { copy(purchasing = it) }

    companion object :
        ViewModelFactory<BillingViewModel, ShopState>(BillingViewModel::class)
}
