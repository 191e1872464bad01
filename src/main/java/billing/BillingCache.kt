/*
 * Stores a map of product ID to purchase state in a DataStore file encoded by
 * BillingCacheSerializer; purchases mirrors it as a StateFlow and savePurchases overwrites it.
 */
package billing

import android.content.Context
import androidx.datastore.dataStore
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

internal class BillingCache(private val context: Context) {
	
	private val scope = CoroutineScope(Dispatchers.IO)

	private val Context.dataStore by dataStore(
		fileName = "com.soltalio.commons.billing_cache",
		serializer = BillingCacheSerializer()
	)

	/**
	 * Holds an empty map until the file's first read arrives.
	 */
	val purchases = context.dataStore.data.stateIn(scope, SharingStarted.Eagerly, emptyMap())

	/** The stored purchases as they are now, with every finished save in them. */
	suspend fun read() = context.dataStore.data.first()

	suspend fun savePurchases(list: List<Purchase>) {
		val map = list.flatMap { purchase -> purchase.products.map { it to PurchaseState.from(purchase.purchaseState) } }.toMap()

		// The lambda ignores the stored map, so any product missing from list is dropped.
		context.dataStore.updateData { map }
	}
}
