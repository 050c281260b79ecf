/*
 * Shows one tutorial page. newInstance stores a serializable TutorialItem in the arguments, and
 * onViewCreated reads it back to set the title, description and image from its resource ids.
 */
package ir.dradevo.kilid.presentation.ui.fragment.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ir.dradevo.kilid.databinding.FragmentTutorialItemBinding
import ir.dradevo.kilid.model.TutorialItem
import ir.dradevo.kilid.R
import unnamed.viewBinding

class TutorialItemFragment : Fragment(R.layout.fragment_tutorial_item) {

    private val binding by viewBinding(FragmentTutorialItemBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching, leaving it to the fragment manager to add the view to the
        // container.
        return inflater.inflate(R.layout.fragment_tutorial_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when no arguments were set, so instances must be built through
        // newInstance.
        val item = requireArguments().getSerializable(ITEM) as TutorialItem
        binding.apply {
            titleTextView.setText(item.titleResId)
            descriptionTextView.setText(item.descriptionResId)
            imageView.setImageResource(item.drawableResId)
        }
    }

    companion object {
        private const val ITEM = "ITEM"

        fun newInstance(item: TutorialItem) =
            TutorialItemFragment().apply {
                arguments = bundleOf(ITEM to item)
            }
    }
}
