/*
 * Shows a two-choice language picker preselected from the current locale and, on confirm, saves
 * the chosen language code under the "lang" preference key. It then finishes this activity and
 * asks the host activity to restart. When the choice matches the current language, confirming does
 * nothing.
 */
package ir.dradevo.kilid.presentation.ui.fragment.setting

import android.os.Bundle
import android.view.View
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentSelectLanguageBinding
import java.util.Locale
import ir.dradevo.kilid.R
import unnamed.PreferenceStore
import unnamed.ViewIds
import unnamed.viewBinding

class LanguageSelectFragment : BaseFragment(R.layout.fragment_select_language) {

    val binding: FragmentSelectLanguageBinding by viewBinding(LanguageSelectBindFunction)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setTitleById(view, R.string.select_language)

        val currentLanguage = resources.configuration.locale.language

        // Only an Arabic locale preselects the Arabic option; every other language falls back to
        // the Farsi option.
        if (currentLanguage == "ar") {
            binding.languageGroup.check(ViewIds.arabic)
        } else {
            binding.languageGroup.check(ViewIds.farsi)
        }

        binding.btnConfirm.setOnClickListener {
            val selectedLanguage = if (binding.arabic.isChecked) {
                "ar"
            } else {
                Locale.ENGLISH.language
            }

            // For example, if the current language is "ar" and Arabic is still checked, the codes
            // match and nothing is stored or restarted.
            if (selectedLanguage != currentLanguage) {
                // Store the new language and restart so it takes effect
                PreferenceStore.put("lang",selectedLanguage)

                activity?.finish()
                hostActivity().restart()
            }
        }
    }

    /**
     * Binder passed to viewBinding so the binding is built from this fragment's view.
     */
    private object LanguageSelectBindFunction : (View) -> FragmentSelectLanguageBinding {
        override fun invoke(view: View) = FragmentSelectLanguageBinding.bind(view)
    }

    companion object
}
