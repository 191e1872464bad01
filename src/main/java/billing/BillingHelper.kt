package billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BillingHelper handles:
 *  1) Connecting the BillingClient
 *  2) Caching purchases in [BillingCache]
 *  3) Exposing a high-level "purchaseWithResult(...)" call.
 *  4) Re-trying the connection or the query if querying fails.
 */
abstract class BillingHelper(
    context: Context,
    private val inAppProductSkus: List<String>? = null,
    private val productSubscriptions: List<String>? = null,
    private val connectOnInit: Boolean = true,
    private val storeName: String? = null,
    private val debugLogging: Boolean = false,
) : PurchaseHandler {

    // A coroutine scope to handle all asynchronous calls
    private val scope = CoroutineScope(Dispatchers.Main)

    // Listener for new purchases
    private val purchasesListener = PurchasesUpdatedListener { result, purchases ->
        onPurchasesUpdated(result, purchases)
    }

    // BillingClient
    private val billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener(purchasesListener)
        .build()

    // SharedFlows
    private val productDetailsFlow = MutableSharedFlow<List<ProductDetails>>(1)
    /**
     * Replays its latest status to one new subscriber, so purchaseWithResult still receives a
     * status that was emitted before its first() began collecting.
     */
    private val acknowledgementFlow = MutableSharedFlow<PurchaseStatus>(1)

    /**
     * Starts as Empty. It moves to Ready, Failure or Success through dispatchState, and goes back
     * to Empty on disconnect.
     */
    private val billingState = MutableStateFlow<PurchaseResult>(PurchaseResult.Empty)
    val stateFlow: StateFlow<PurchaseResult> = billingState

    // Purchases store
    private val purchaseStore = BillingCache(context)
    /**
     * Keys of this map are compared with SKU names in stateOf; the values feed
     * observePurchaseState.
     */
    private val purchaseFlow: Flow<Map<String, PurchaseState>> = purchaseStore.purchases
    /** Completes once the first purchases query has been answered, or it or the connection failed. */
    private val purchasesLoaded = CompletableDeferred<Unit>()

    /**
     * Construction requires at least one product list. Only null counts as missing, so an empty
     * list passes this check.
     */
    init {
        if (inAppProductSkus == null && productSubscriptions == null) {
            error("Both productSubscriptions and productInAppPurchases missing. Define at least one of them.")
        }
        // With connectOnInit false, nothing connects until startConnection is called. Until then,
        // findProductDetails and loadedPurchase suspend, because productDetailsFlow and
        // purchasesLoaded are only fed after setup succeeds or fails.
        if (connectOnInit) {
            startConnection()
        }
    }

    // ------------------------------
    // Connection
    // ------------------------------

    val isReady: Boolean
        get() = billingClient.connectionState == BillingClient.ConnectionState.CONNECTED

    val isConnecting: Boolean
        get() = billingClient.connectionState == BillingClient.ConnectionState.CONNECTING

    /**
     * Only the event is stored; message and responseCode are used only for debug logging. Because
     * StateFlow conflates equal values, dispatching the same event twice in a row does not notify
     * collectors a second time.
     */
    private fun dispatchState(
        event: PurchaseResult,
        message: String? = null,
        responseCode: Int? = null,
    ) {
        if (debugLogging) {
            Log.d("BillingHelper", "Listener invoked for event $event; message: \"$message\"; responseCode: $responseCode")
        }
        billingState.value = event
    }

    val billingListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            // A successful setup yields Ready and starts the first query. A failed setup yields
            // Failure and only releases purchasesLoaded, so loadedPurchase does not wait forever.
            dispatchState(
                if (result.isOk) PurchaseResult.Ready
                else PurchaseResult.Failure("Connection failed: ${result.debugMessage} (${result.responseCode}")
                , result.debugMessage, result.responseCode
            )
            // Query purchases right away once connected
            if (result.isOk) {
                // The query suspends but this callback does not, so the query runs in the helper's
                // main-thread scope.
                scope.launch {
                    queryPurchases()
                }
            } else {
                purchasesLoaded.complete(Unit)
            }
        }

        override fun onBillingServiceDisconnected() {
            // Disconnecting only resets the state; nothing here reconnects. A new connection comes
            // from startConnection or from the retry in queryPurchases.
            dispatchState(PurchaseResult.Empty)
        }
    }

    /**
     * Runs on the main thread and returns the launched Job. If the client is already ready, it
     * only re-dispatches Ready and does not query purchases again.
     */
    fun startConnection() = scope.launch(Dispatchers.Main) {
        if (billingClient.isReady) {
            dispatchState(PurchaseResult.Ready, "BillingClient already connected, skipping.")
        } else {
            billingClient.startConnection(billingListener)
        }
    }


    // ------------------------------
    // Purchase updates
    // ------------------------------

    /**
     * Called when the purchase flow is completed or canceled/fails.
     * When IAB returns Failure (eg canceled by user), the matching status is emitted.
     */
    private fun onPurchasesUpdated(
        result: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        // Purchases are saved and acknowledged only when the result is OK and the list is
        // non-null. An OK result with a null list falls through and becomes a Failure carrying its
        // debug message.
        if (result.isOk && purchases != null) {
            scope.launch {
                savePurchasesAndAcknowledge(purchases, result)
            }
        } else {
            val status = when {
                result.isUserCanceled -> PurchaseStatus.Canceled
                else -> PurchaseStatus.Failure(result.debugMessage)
            }
            // The status goes to acknowledgementFlow, which purchaseWithResult waits on. The
            // billing state changes only when toResult gives a non-null value.
            acknowledgementFlow.tryEmit(status)
            status.toResult()?.let { state ->
                dispatchState(state, result.debugMessage, result.responseCode)
            }
        }
    }

    private suspend fun CoroutineScope.savePurchasesAndAcknowledge(
        purchases: MutableList<Purchase>,
        result: BillingResult,
    ) {
        // Every reported purchase is cached, pending ones included. Only purchases in the
        // purchased state go on to acknowledgement and handling.
        purchaseStore.savePurchases(purchases)
        val purchasesToAcknowledge = purchases.filter { it.isPurchased }
        // All acknowledgements run concurrently and are all awaited before any handlePurchase call
        // starts.
        purchasesToAcknowledge.map { purchase ->
            async {
                acknowledgePurchase(purchase)
            }
        }.awaitAll()
        // The result is true only if every handlePurchase call returns true. For an empty list,
        // all gives true, which is why the branches below also test isNotEmpty.
        val acknowledged = purchasesToAcknowledge.map { purchase ->
            async {
                handlePurchase(this@BillingHelper, purchase)
            }
        }.awaitAll().all { it }

        // Success only if every purchase was handled
        val newStatus = when {
            // Example: two purchased items, one handler returns false, so the status is Failure. A
            // list holding only pending purchases gives Empty, and the state below is not changed.
            acknowledged && purchasesToAcknowledge.isNotEmpty() -> PurchaseStatus.Success
            !acknowledged && purchasesToAcknowledge.isNotEmpty() -> PurchaseStatus.Failure("Purchase was not acknowledged")
            else -> PurchaseStatus.Empty
        }
        acknowledgementFlow.emit(newStatus)
        if (purchasesToAcknowledge.isNotEmpty()) {
            dispatchState(PurchaseResult.Success, result.debugMessage, result.responseCode)
        }
    }

    // ------------------------------
    // Acknowledge
    // ------------------------------

    /**
     * Acknowledges the purchase. Implementors may override or do more.
     */
    override suspend fun acknowledgePurchase(purchase: Purchase) {
        // Runs before handlePurchase for each purchased item. Overrides that add work still delay
        // handling until they return.
        billingClient.acknowledgePurchase(purchase)
    }

    /**
     * Handles an acknowledged purchase and returns whether it succeeded.
     */
    abstract suspend fun handlePurchase(purchaseHandler: PurchaseHandler, purchase: Purchase): Boolean

    // ------------------------------
    // Products and Purchases queries
    // ------------------------------

    /**
     * Queries the purchases of every configured product type.
     */
    private suspend fun queryAllPurchases(): List<Purchase> =
        arrayOf(
            if (productSubscriptions != null) ProductType.SUBS else null,
            if (inAppProductSkus != null) ProductType.INAPP else null,
        ).flatMapNotNull { productType ->
            queryPurchaseHistory(productType)
        }

    /**
     * Queries the ProductDetails of the configured products, one query per product type.
     */
    suspend fun queryProductDetailsLists(): List<ProductDetails> =
        arrayOf(
            inAppProductSkus?.map { it to ProductType.INAPP },
            productSubscriptions?.map { it to ProductType.SUBS },
        ).flatMapNotNull { products ->
            queryProductDetailsList(products)
        }

    /**
     * One request covers one list of (product id, product type) pairs. A non-OK response throws
     * BillingException, which queryPurchases catches and retries.
     */
    private suspend fun queryProductDetailsList(products: List<Pair<String, String>>): List<ProductDetails> {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.first)
                    .setProductType(it.second)
                    .build()
            })
            .build()

        val pdr = billingClient.queryProductDetails(params)
        if (!pdr.billingResult.isOk) {
            throw BillingException(pdr.billingResult.responseCode)
        }
        return pdr.productDetailsList ?: throw IllegalStateException("ProductDetailsList is null")
    }

    /**
     * Returns the purchases the client reports for a single product type. A non-OK response throws
     * BillingException, so a failure for either type aborts the whole queryAllPurchases call.
     */
    private suspend fun queryPurchaseHistory(@ProductType productType: String): List<Purchase> {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()

        val purchaseHistoryRecordResult = billingClient.queryPurchasesAsync(params)
        if (!purchaseHistoryRecordResult.billingResult.isOk) {
            throw BillingException(purchaseHistoryRecordResult.billingResult.responseCode)
        }
        return purchaseHistoryRecordResult.purchasesList
    }

    /**
     * Queries or re-queries product and purchase data. If something fails, waits and then
     * either reconnects or queries again.
     */
    private suspend fun queryPurchases() {
        // Order matters. Product details are published first, then purchases are cached, then
        // purchasesLoaded completes. If the details query throws, purchases are not queried in
        // that attempt.
        try {
            productDetailsFlow.tryEmit(queryProductDetailsLists())
            purchaseStore.savePurchases(queryAllPurchases())
            purchasesLoaded.complete(Unit)
        } catch (e: Exception) {
            // Completed on failure as well, so loadedPurchase answers from whatever the cache
            // holds. Later complete calls on the deferred have no effect.
            purchasesLoaded.complete(Unit)
            dispatchState(
                PurchaseResult.Failure("Query failed: ${e.message}")
            )
            // Waits 30 000 ms before retrying, and keeps retrying every 30 s for as long as the
            // queries fail.
            delay(30000L)
            // If the client is neither connected nor connecting, a reconnect is started;
            // onBillingSetupFinished then launches a fresh query. Otherwise the query is retried
            // directly inside this catch block.
            if (!isReady && !isConnecting) {
                Log.d("BillingHelper", "Retrying to init connection")
                startConnection()
            } else {
                Log.d("BillingHelper", "Retrying to query")
                queryPurchases()
            }
        }
    }


    // ------------------------------
    // Pricing & Purchase Flow
    // ------------------------------

    /**
     * Returns the formatted price, the price in micros and the currency code for a given sku.
     * Subscriptions use the first pricing phase of their first offer.
     */
    suspend fun getProductPrice(skuId: String): Price {
        // A product counts as a subscription when it has subscription offer details. Its price is
        // taken from the first pricing phase of the first offer, not from a later phase.
        val productDetails = findProductDetails(skuId)
        if (productDetails.subscriptionOfferDetails != null) {
            val phase = productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0]
            return Price(
                phase.formattedPrice,
                phase.priceAmountMicros,
                phase.priceCurrencyCode
            )
        }
        // For a product without subscription offers, one-time offer details are required; the
        // non-null assertion throws if they are absent.
        val offer = productDetails.oneTimePurchaseOfferDetails!!
        return Price(
            offer.formattedPrice,
            offer.priceAmountMicros,
            offer.priceCurrencyCode
        )
    }

    /**
     * Suspends until the first product details list is emitted. Later callers get the latest
     * replayed list at once. An id not in that list throws IllegalStateException.
     */
    suspend fun findProductDetails(skuName: String): ProductDetails =
        productDetailsFlow.first().find { it.productId == skuName }
            ?: throw IllegalStateException("Product $skuName unknown")

    /**
     * Launches the purchase flow and suspends until the resulting purchase status arrives.
     *
     * - [selectedOfferIndex] picks the subscription offer whose token is used.
     * - [obfuscatedAccountId], [obfuscatedProfileId], [isOfferPersonalized]:
     *      passed to the flow parameters when given.
     */
    suspend fun purchaseWithResult(
        activity: Activity,
        skuName: String,
        obfuscatedAccountId: String? = null,
        obfuscatedProfileId: String? = null,
        isOfferPersonalized: Boolean? = null,
        selectedOfferIndex: Int = 0,
    ): PurchaseStatus {
        // An unknown SKU throws from findProductDetails before readiness is checked.
        val skuDetails = findProductDetails(skuName)
        if (!billingClient.isReady) {
            throw BillingException(if (!billingClient.isReady) "Billing not ready." else "skuName $skuName not recognized among sku details.")
        }
        // Null for products without subscription offers. An index outside the offer list makes get
        // throw.
        val selectedOfferToken =
            skuDetails.subscriptionOfferDetails?.get(selectedOfferIndex)?.offerToken
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .apply {
                setProductDetails(skuDetails)
                if (skuDetails.isSubscription && selectedOfferToken != null) {
                    setOfferToken(selectedOfferToken)
                }
            }.build()
        // Build params
        val billingFlowParams = BillingFlowParams.newBuilder()
            .apply {
                setProductDetailsParamsList(listOf(productDetailsParams))
                // Each optional field is set only when the caller passed a value; otherwise the
                // builder's own default stays.
                obfuscatedAccountId?.let { setObfuscatedAccountId(it) }
                obfuscatedProfileId?.let { setObfuscatedProfileId(it) }
                isOfferPersonalized?.let { setIsOfferPersonalized(it) }
            }.build()

        // Clears a status left over from an earlier flow, so first() below waits for the status of
        // this purchase.
        acknowledgementFlow.resetReplayCache()

        // A non-OK launch result throws. A successful launch only opens the flow; the outcome
        // arrives later through purchasesListener, which emits the status that first() returns.
        val result = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (!result.isOk) {
            throw BillingException(result.responseCode)
        }
        return acknowledgementFlow.first()
    }

    // ------------------------------
    // Observables (High-Level)
    // ------------------------------

    fun observePurchase(
        skus: List<String>,
        isSubscription: Boolean = false,
    ): StateFlow<Boolean> =
        observePurchaseState(skus).map { state ->
            grants(state, isSubscription)
        }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * Whether any of [skus] is purchased, or pending for a subscription, as [observePurchase] tells,
     * read from the cache once the first purchases query has been answered or has failed. It answers
     * from the main thread, as the rest of the helper does, rather than from the cache's thread.
     */
    suspend fun loadedPurchase(skus: List<String>, isSubscription: Boolean = false): Boolean = withContext(Dispatchers.Main) {
        // Waits for the first purchases query to be answered or to fail, so the cache is read
        // after it has been filled when that is possible.
        purchasesLoaded.await()
        grants(stateOf(purchaseStore.read(), skus), isSubscription)
    }

    /**
     * Since && binds tighter than ||, PURCHASED always grants, and PENDING grants only when
     * isSubscription is true. For example, PENDING with isSubscription false gives false.
     */
    private fun grants(state: PurchaseState, isSubscription: Boolean) =
        state == PurchaseState.PURCHASED || isSubscription && state == PurchaseState.PENDING

    /**
     * Each call starts a new flow that is collected eagerly in the helper's scope for as long as
     * that scope lives. It reports default until the cache emits.
     */
    fun observePurchaseState(
        skus: List<String>,
        default: PurchaseState = PurchaseState.NOT_PURCHASED,
    ): StateFlow<PurchaseState> {
        return purchaseFlow
            .map { purchases -> stateOf(purchases, skus) }
            .stateIn(scope, SharingStarted.Eagerly, default)
    }

    /**
     * Keeps only the stored entries whose key is in skus. SKUs missing from the store, or an empty
     * skus list, give NOT_PURCHASED.
     */
    private fun stateOf(stored: Map<String, PurchaseState>, skus: List<String>): PurchaseState {
        val purchases = stored.filterKeys { skus.contains(it) }
        return when {
            // PURCHASED wins over PENDING. Example: skus [a, b] with stored {a: PENDING, b:
            // PURCHASED} gives PURCHASED.
            purchases.any { it.value == PurchaseState.PURCHASED } -> PurchaseState.PURCHASED
            purchases.any { it.value == PurchaseState.PENDING } -> PurchaseState.PENDING
            else -> PurchaseState.NOT_PURCHASED
        }
    }

    companion object
}
