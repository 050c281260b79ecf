/*
 * Gson request body holding plain text and its signature; field-targeted annotations cover the
 * private properties.
 */
package ir.dradevo.kilid.model.body

import com.google.gson.annotations.SerializedName

class SignBody
    (@field:SerializedName("plain")
     private val plain: String,
     @field:SerializedName("signature")
     private val signature: String)
