// Stand-in for Google Play Billing's PurchasesResponseListener (not served by any registry here).
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, java.util.List<Purchase> purchases);
}
