/*
 * Carries an error's cause, message, url, code, modal flag and header names, each nullable with a
 * default, so any of them may be left out.
 */
package ir.dradevo.kilid.common

import androidx.annotation.Keep

@Keep
data class ErrorResponse(
    val cause: String? = "",
    val message: String? = "",
    val url: String? = "",
    val modal: Boolean? = false,
    val code: Int? = 0,
    val headerNames: Set<String>? = null
)
