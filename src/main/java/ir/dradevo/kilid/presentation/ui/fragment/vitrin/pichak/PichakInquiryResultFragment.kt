/*
 * Plain inquiry result screen. Its single back button returns past the inquiry form, and no
 * secondary button is shown because titleResId stays null.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.R

class PichakInquiryResultFragment : PichakInquiryResultBaseFragment() {
    @get:StringRes
    override val buttonTextRes: Int
        get() = R.string.back

    override fun getGuideKey(): String = "pichak/inquiry.html"

    override fun onPrimaryAction() {
        // With inclusive set to true, the pichakInquiryFragment entry itself is also removed.
        findNavController().popBackStack(R.id.pichakInquiryFragment, true)
    }

    companion object
}
