/*
 * Converts the product-to-state map to and from protobuf bytes for the billing cache DataStore; a
 * missing file reads as defaultValue.
 */
package billing

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.protobuf.ProtoBuf

internal class BillingCacheSerializer: Serializer<Map<String, PurchaseState>> {

	override val defaultValue = emptyMap<String, PurchaseState>()

	/**
	 * Decodes the whole stream as a single map.
	 */
	override suspend fun readFrom(bytes: InputStream): Map<String, PurchaseState> =
		ProtoBuf.decodeFromByteArray(MapSerializer(String.serializer(), PurchaseState.serializer()), bytes.readBytes())

	override suspend fun writeTo(cache: Map<String, PurchaseState>, bytes: OutputStream) =
		withContext(Dispatchers.IO) {
			// The map is encoded in full before any bytes are written.
			val array = ProtoBuf.encodeToByteArray(MapSerializer(String.serializer(), PurchaseState.serializer()), cache)
			bytes.write(array)
		}
}
