/*
 * Lets Gson build the concrete subtype of PaymentDestination: objects whose transfer_type string
 * equals the cheque code become ChequeDestination, and every other object becomes
 * TransferDestination.
 */
package ir.dradevo.kilid.common.domain.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class PaymentDestinationDeserializer : JsonDeserializer<PaymentDestination> {
    // Picks the concrete destination type from the transfer type field
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PaymentDestination {
        // If the transfer_type key is absent, the lookup returns null and asString throws before
        // any subtype is chosen.
        return if (json.asJsonObject[PaymentDestination.TRANSFER_TYPE_NAME].asString == TransferTypeCode.CHEQUE.value)
            context.deserialize(json, ChequeDestination::class.java)
        else
            context.deserialize(json, TransferDestination::class.java)
    }
}
