/*
 * Gson model of a version check reply with a status and message, change notes, download links and
 * release history. It also holds the minimum and maximum version names and build numbers, plus a
 * separate build pair for Bazar.
 */
package ir.dradevo.kilid.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps code shrinking from renaming or stripping this class, whose fields Gson fills by
 * reflection.
 */
@Keep
data class Version(
    @SerializedName(value = "status") var status: Int?,
    @SerializedName(value = "message") var message: String?,
    @SerializedName(value = "maxVersion", alternate = ["lastVersion"]) var lastVersion: String,
    @SerializedName(value = "changes") var changes: ArrayList<String>?,
    @SerializedName(value = "url") var url: String?,
    @SerializedName(value = "playstore") var playstore: String?,
    @SerializedName(value = "history") var versionHistory: List<VersionHistory>?,
    @SerializedName(value = "minVersion", alternate = ["stableVersion"]) var minVersion: String? = null,
    @SerializedName(value = "minBuild", alternate = []) private val _stableBuildNumber: Int,
    @SerializedName(value = "maxBuild", alternate = []) private val _lastBuildNumber: Int,
    @SerializedName(value = "minBuildBazar", alternate = []) private val _minBuildBazaar: Int,
    @SerializedName(value = "maxBuildBazar", alternate = []) private val _maxBuildBazaar: Int
) {
    /**
     * Read-only view of the minBuild value.
     */
    val stableBuildNumber: Int
        get() = _stableBuildNumber

    /**
     * Read-only view of the maxBuild value.
     */
    val lastBuildNumber: Int
        get() = _lastBuildNumber
}
