/*
 * Shows the result of a Pichak inquiry as a list of key/value rows, with a primary button and an
 * optional secondary button. Subclasses supply the primary text and action, and may supply
 * secondary text and action. The arguments must hold "LIST" and may hold "TITLE" and "ACTION"; all
 * three are read lazily, the first time onViewCreated touches them. The binding lives only between
 * onCreateView and onDestroyView, and clicks are routed to onPrimaryAction and onSecondaryAction.
 */
package ir.dradevo.kilid.presentation.ui.fragment.vitrin.pichak

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import ir.dradevo.kilid.R
import ir.dradevo.kilid.common.domain.model.PichakAction
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.model.InquiryKeyValue
import unnamed.InquiryKeyValueAdapter
import unnamed.PichakInquiryResultBinding
import unnamed.hide
import unnamed.SpacingItemDecoration
import androidx.appcompat.content.res.AppCompatResources
import unnamed.show

abstract class PichakInquiryResultBaseFragment : BaseFragment() {
    private var _binding: PichakInquiryResultBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!

    private val inquiryItems by lazy {
        // Cast to a non-null list, so a missing "LIST" key fails when the list is first read in
        // setupRecyclerView.
        requireArguments().getSerializable("LIST") as List<InquiryKeyValue>
    }

    val titleRes by lazy {
        // Nullable cast, so a missing "TITLE" key yields null rather than failing.
        requireArguments().getSerializable("TITLE") as Int?
    }

    val pichakAction by lazy {
        requireArguments().getSerializable("ACTION") as PichakAction?
    }

    @get:StringRes
    abstract val buttonTextRes: Int

    // Text of the secondary button; the button is hidden when this is null
    @StringRes
    open val titleResId: Int? = null

    private val adapter = InquiryKeyValueAdapter()

    /**
     * Returned by getGuideKey. It switches to the accept page only inside onViewCreated when the
     * action is CONFIRM_CHEQUE, so any earlier read gives the inquiry page. Subclasses that
     * override getGuideKey bypass this field.
     */
    private var htmlPath = "pichak/inquiry.html"

    override fun getGuideKey(): String = htmlPath

    abstract fun onPrimaryAction()

    open fun onSecondaryAction() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PichakInquiryResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Title order: an explicit TITLE argument first, then the action's titleId, then
        // R.string.pichak_system. For example, with no TITLE and action CONFIRM_CHEQUE, the title
        // comes from CONFIRM_CHEQUE.titleId.
        setTitleById(view, titleRes ?: (pichakAction?.titleId ?: R.string.pichak_system))
        setupRecyclerView()
        binding.primaryButton.apply {
            setText(buttonTextRes)
            setOnClickListener { onPrimaryClick(it) }
            if (pichakAction == PichakAction.CONFIRM_CHEQUE) {
                // Cheque confirmation has its own guide page
                htmlPath = "pichak/accept.html"
                // The check icon is tinted white through a wrapped drawable. If the drawable
                // cannot be loaded, the icon is left unchanged.
                val accptDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_baseline_check_circle_outline_24)
                if (accptDrawable != null) {
                    val wrappedDrawable = DrawableCompat.wrap(accptDrawable)
                    DrawableCompat.setTint(wrappedDrawable, Color.WHITE)
                    icon = wrappedDrawable
                }
            }
        }
        binding.secondaryButton.apply {
            // Copied into a local because an open property cannot be smart-cast to non-null for
            // setText.
            val secondaryTextRes = titleResId
            if (secondaryTextRes != null) {
                show()
                setText(secondaryTextRes)
                setOnClickListener { onSecondaryClick(it) }
                // The cancel icon is set only for CONFIRM_CHEQUE; other actions show the secondary
                // button without an icon.
                if (pichakAction == PichakAction.CONFIRM_CHEQUE) {
                    icon = AppCompatResources.getDrawable(requireContext(), R.drawable.outline_cancel_24)
                }
            }
            else hide()
        }
    }

    private fun onPrimaryClick(view: View) {
        onPrimaryAction()
    }

    private fun onSecondaryClick(view: View) {
        onSecondaryAction()
    }

    fun setupRecyclerView() {
        val recyclerView = binding.recyclerView
        // The adapter belongs to the fragment and outlives the view, so its items are set again
        // each time a view is created.
        adapter.setItems(inquiryItems)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Each view creation builds a new RecyclerView, so this decoration is added once per view
        // and does not pile up.
        recyclerView.addItemDecoration(
            SpacingItemDecoration.Builder(recyclerView.resources).setSpacing(R.dimen.default_margin).build()
        )
    }

    companion object
}
