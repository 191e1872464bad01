// Stand-in for Google Play Billing's ProductDetailsResponseListener (not served by any registry here).
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult productDetailsResult);
}
