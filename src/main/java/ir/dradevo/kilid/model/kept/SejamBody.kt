/*
 * Wraps a single deposit string, serialized under the key deposit.
 */
package ir.dradevo.kilid.model.kept

import com.google.gson.annotations.SerializedName

data class SejamBody(@SerializedName("deposit") val deposit: String)
