/*
 * Carries whether an authentication was verified, which action it served, and an optional
 * Signature. Its equals, hashCode and toString are written out by hand but cover the same five
 * properties a data class would generate. Comparing a view or signature therefore relies on the
 * equals that View and Signature define.
 */
package ir.dradevo.kilid.common.domain.model

import android.view.View

import java.security.Signature

data class UserAuthResult(
    val isVerified: Boolean,
    val action: UserAuthInput.Action,
    val view: View?,
    val paymentRequest: PaymentRequest,
    val signature: Signature? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAuthResult) return false
        if (isVerified != other.isVerified) return false
        if (action != other.action) return false
        if (view != other.view) return false
        if (paymentRequest != other.paymentRequest) return false
        if (signature != other.signature) return false
        return true
    }

    /**
     * Combines the five fields with the usual multiply-by-31 scheme and uses 0 for a null view or
     * signature, so equal results hash alike.
     */
    override fun hashCode(): Int {
        var result = isVerified.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (view?.hashCode() ?: 0)
        result = 31 * result + paymentRequest.hashCode()
        result = 31 * result + (signature?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserAuthResult(isVerified=$isVerified, action=$action, view=$view, paymentRequest=$paymentRequest, signature=$signature)"
    }
}
