/*
 * One entry of the release history: a version name and its optional change notes.
 */
package ir.dradevo.kilid.model

import com.google.gson.annotations.SerializedName

data class VersionHistory(
    @SerializedName(value = "version") var version: String,
    @SerializedName(value = "changes") var changes: ArrayList<String>?
) {

}
