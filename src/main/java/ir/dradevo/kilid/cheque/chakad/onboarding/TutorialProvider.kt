package ir.dradevo.kilid.cheque.chakad.onboarding

import android.content.res.Resources
import ir.dradevo.kilid.common.domain.model.TutorialItem
import unnamed.FormatUtils

/** The pages of the chakad onboarding: one per entry of the tutorial arrays. */
object TutorialProvider {

    @Suppress("UNCHECKED_CAST")
    fun getTutorialItems(resources: Resources): List<TutorialItem> =
        FormatUtils.buildTutorialItems(resources) as List<TutorialItem>
}
