/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has none.
 */
package ir.dradevo.kilid.cheque.chakad.action.transfer

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(public val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        return arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }
}
