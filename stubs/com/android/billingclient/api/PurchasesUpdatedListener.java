// Stand-in for Google Play Billing's PurchasesUpdatedListener (not served by any registry here).
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases);
}
