/*
 * Renders one tutorial page from a TutorialItem that newInstance stores in the fragment arguments.
 * When the view is created, the item is read back and its image and title are shown. Its
 * description is shown either as one text or as four separate texts.
 */
package ir.dradevo.kilid.cheque.chakad.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ir.dradevo.kilid.cheque.databinding.FragmentChakadOnboardingItemBinding
import ir.dradevo.kilid.common.domain.model.TutorialItem

class ChakadOnBoardingItemFragment : Fragment() {

    private var _binding: FragmentChakadOnboardingItemBinding? = null
    private val binding get() = _binding!!

    companion object Factory {

        /**
         * The item goes into the arguments rather than a field, so it stays available when the
         * system recreates the fragment.
         */
        fun newInstance(item: TutorialItem) = ChakadOnBoardingItemFragment().apply {
            arguments = bundleOf("ITEM" to item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentChakadOnboardingItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must use the same "ITEM" key that newInstance writes, and the value must come back as a
        // TutorialItem.
        val item: TutorialItem = requireArguments().getSerializable("ITEM") as TutorialItem
        binding.image.setImageResource(item.drawableResId)
        binding.title.text = getString(item.titleResId)
        val desc = getString(item.descriptionResId)
        // A "*" marks a description meant to be split across four views. For example, "a*b*c*d"
        // becomes a, b, c and d. Any parts after the fourth are ignored, and fewer than four parts
        // fails on the index lookups.
        if (desc.contains("*")) {
            val parts = desc.split("*")
            binding.description1.text = parts[0]
            binding.description2.text = parts[1]
            binding.description3.text = parts[2]
            binding.description4.text = parts[3]
            setDescriptionsVisible(true)
        } else {
            setDescriptionsVisible(false)
            binding.description.text = desc
        }
    }

    private fun setDescriptionsVisible(visible: Boolean) {
        val v = if (visible) View.VISIBLE else View.GONE
        binding.description1.visibility = v
        binding.description2.visibility = v
        binding.description3.visibility = v
        binding.description4.visibility = v
    }
}
