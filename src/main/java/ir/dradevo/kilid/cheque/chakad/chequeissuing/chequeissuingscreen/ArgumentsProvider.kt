/*
 * Supplies the fragment's argument bundle on each call, and throws IllegalStateException when the
 * fragment has no arguments set.
 */
package ir.dradevo.kilid.cheque.chakad.chequeissuing.chequeissuingscreen

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {

    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

}
