/*
 * A parcelable name and value pair that builds a display label. When value is null or blank, both
 * getters return name alone, so a name of "A" with a value of "  " gives "A".
 */
package ir.dradevo.kilid.model.kept

import android.os.Parcelable

import unnamed.R

@kotlinx.parcelize.Parcelize
data class SejamDepositKeyValue constructor(
    @com.google.gson.annotations.SerializedName("value")
    val value: String?,
    @com.google.gson.annotations.SerializedName("key")
    val name: String,
) : Parcelable {
    /**
     * Joins the parts with " - ", so name "A" and value "B" give "A - B".
     */
    val fullText get() = if (!value.isNullOrBlank()) "${name} - ${value}" else name

    fun getFullText(resources: android.content.res.Resources) = if (!value.isNullOrBlank())
        resources.getString(R.string.sejam_deposit_holder, name, value) else
        name
}
