/*
 * Holds one person's name, which Gson reads from the JSON key name.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class SayyadPersons(

    @SerializedName("name")
    val name: String
)
