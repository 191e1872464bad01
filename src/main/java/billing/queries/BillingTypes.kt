package billing.queries

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams

/** The names the queries use for Play Billing's own types. */
typealias BillingClientWrapper = BillingClient
typealias BillingRequest = AcknowledgePurchaseParams
typealias AcknowledgeParams = AcknowledgePurchaseParams
typealias ProductInfo = ProductDetails
typealias ProductDetailsRequest = QueryProductDetailsParams
typealias PurchasesRequest = QueryPurchasesParams
typealias ItemLockState = QueryProductDetailsResult
