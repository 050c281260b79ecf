/*
 * Loads the tutorial entries through FormatUtils and copies each one into the app's TutorialItem,
 * passing the drawable, description and title ids in that constructor order.
 */
package ir.dradevo.kilid.cheque.chakad.onboarding

import android.content.res.Resources
import ir.dradevo.kilid.common.domain.model.TutorialItem
import unnamed.FormatUtils

/** The pages of the chakad onboarding: one per entry of the tutorial arrays (FormatUtils builds them as the app model's items). */
object TutorialProvider {

    fun getTutorialItems(resources: Resources): List<TutorialItem> =
        FormatUtils.loadTutorialItems(resources).map { TutorialItem(it.drawableResId, it.descriptionResId, it.titleResId) }
}
