/*
 * Shows inquiry results, passed in as fragment arguments, as a spaced vertical list. It also
 * decides where the back button leads. The view binding is created in onCreateView and read
 * through a checked getter. Both argument values are read lazily, on first use in onViewCreated.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.databinding.FragmentSayyadInquiryResultBinding
import ir.dradevo.kilid.model.InquiryKeyValue
import ir.dradevo.kilid.R
import unnamed.InquiryKeyValueAdapter
import unnamed.SpacingItemDecoration
import unnamed.ViewIds

class SayyadInquiryResultFragment : BaseFragment() {
    private var _viewBinding: FragmentSayyadInquiryResultBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView has set the binding.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)
    /**
     * The fragment must be given a "result" argument holding a serialized list; without one,
     * requireArguments or the cast fails on first access.
     */
    private val resultList: List<InquiryKeyValue> by lazy {
        requireArguments().getSerializable("result")
                as List<InquiryKeyValue>
    }
    /**
     * Falls back to false when the flag argument is absent.
     */
    private val fromPichakMenu by lazy {
        requireArguments().getBoolean("FROM_PICHAK_MENU", false)
    }

    override fun getGuideKey(): String =
        "pichak/inquiryDynamic.html"
    private val adapter = InquiryKeyValueAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentSayyadInquiryResultBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title
        setTitleById(view, R.string.cheque_inquiry)

        // Set up back button
        viewBinding.backButton.setOnClickListener {
            // Popping with inclusive set to true also removes the inquiry screen, so the user goes
            // back to whatever screen came before it.
            if (fromPichakMenu) findNavController().popBackStack(ViewIds.sayyadInquiryFragment, true)
            else  try {
                findNavController().navigate(
                    ViewIds.action_sayyadInquiryResultFragment_to_mainFragment,
                    bundleOf("tab" to 0)
                )
            } catch (_: Exception) {
                // If navigating to the main screen throws, for example because the action is not
                // reachable from the current destination, the code falls back to the same pop used
                // for the menu case.
                findNavController().popBackStack(ViewIds.sayyadInquiryFragment, true)
            }
        }

        viewBinding.recyclerView.apply {
            // The list is submitted before the adapter is attached, so the first layout already
            // has the rows.
            this@SayyadInquiryResultFragment.adapter.submitList(resultList)
            this.adapter = this@SayyadInquiryResultFragment.adapter
            layoutManager = LinearLayoutManager(context)
            val padding = SpacingItemDecoration.Builder(resources).margin(R.dimen.default_margin).build()
            addItemDecoration(padding)
        }
    }

    companion object
}
