/*
 * Carries the chequebook, the issue request body and the key-value rows to the confirm screen.
 * toBundle writes them under the keys chequebookItem, body and keyValues, which differ from the
 * property names. fromBundle reads those same keys back and throws IllegalArgumentException when
 * one is absent or null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ir.dradevo.kilid.common.domain.model.ChakadIssueChequeRequestBody
import ir.dradevo.kilid.common.domain.model.InquiryKeyValue
import ir.dradevo.kilid.common.domain.model.RequestedChequebooksResponse
import java.io.Serializable

/**
 * Safe-Args arguments of the chequeIssuingConfirmFragment destination (res/xml/main_nav_graph.xml), read with
 * `by navArgs()`. Keys are the ones the Directions that navigate there put in the bundle.
 */
class ChequeIssuingConfirmFragmentArgs(
    val item: RequestedChequebooksResponse.RequestedChequebooksItem,
    val body: ChakadIssueChequeRequestBody,
    val items: Array<InquiryKeyValue>
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable or Serializable is chosen at run time from the class itself, so either kind
        // of model can be stored; a class that is neither fails on the cast.
        if (Parcelable::class.java.isAssignableFrom(RequestedChequebooksResponse.RequestedChequebooksItem::class.java)) {
            result.putParcelable("chequebookItem", this.item as Parcelable)
        } else {
            result.putSerializable("chequebookItem", this.item as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ChakadIssueChequeRequestBody::class.java)) {
            result.putParcelable("body", this.body as Parcelable)
        } else {
            result.putSerializable("body", this.body as Serializable)
        }
        result.putParcelableArray("keyValues", this.items as Array<Parcelable>?)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChequeIssuingConfirmFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own model classes.
            bundle.classLoader = ChequeIssuingConfirmFragmentArgs::class.java.classLoader
            // containsKey separates a missing key from one stored as null, so each case gets its
            // own message.
            if (!bundle.containsKey("chequebookItem")) {
                throw IllegalArgumentException("Required argument \"chequebookItem\" is missing and does not have an android:defaultValue")
            }
            val item: RequestedChequebooksResponse.RequestedChequebooksItem = bundle.get("chequebookItem") as RequestedChequebooksResponse.RequestedChequebooksItem?
                ?: throw IllegalArgumentException("Argument \"chequebookItem\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("body")) {
                throw IllegalArgumentException("Required argument \"body\" is missing and does not have an android:defaultValue")
            }
            val body: ChakadIssueChequeRequestBody = bundle.get("body") as ChakadIssueChequeRequestBody?
                ?: throw IllegalArgumentException("Argument \"body\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("keyValues")) {
                throw IllegalArgumentException("Required argument \"keyValues\" is missing and does not have an android:defaultValue")
            }
            // getParcelableArray returns a Parcelable array, which cannot be cast whole to an
            // InquiryKeyValue array, so each element is cast and a new typed array is built; an
            // empty array passes.
            val items: Array<InquiryKeyValue> = bundle.getParcelableArray("keyValues")?.map { it as InquiryKeyValue }?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"keyValues\" is marked as non-null but was passed a null value.")
            return ChequeIssuingConfirmFragmentArgs(item, body, items)
        }
    }
}
