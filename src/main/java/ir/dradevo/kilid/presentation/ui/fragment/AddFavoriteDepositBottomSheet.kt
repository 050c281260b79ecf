/*
 * Works in two stages, held in editMode. In the first, only the number is asked for and submit
 * sends an owner inquiry. Once the title field is shown, submit sends a create, or an edit when a
 * favorite was passed in. The view model's flows are observed in the view's lifecycle scope, and
 * the public showLoading, setEditMode, showError and clearErrors drive the sheet from outside;
 * each of them copes with a destroyed view. Renaming skips the first stage and locks the number.
 */
package ir.dradevo.kilid.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import ir.dradevo.kilid.R
import ir.dradevo.kilid.model.Favorite
import ir.dradevo.kilid.model.body.CreateFavoriteBody
import kotlinx.coroutines.launch
import unnamed.BottomSheetAddFavoriteDepositBinding
import unnamed.FavoriteDepositViewModel
import unnamed.FormatUtils
import unnamed.hide
import unnamed.show

/**
 * Adds a favorite deposit, or renames one ([newInstance] with the favorite). Adding starts with the
 * number only: the bank's owner inquiry fills in the owner's name as the title, which the user may
 * change before saving. Success is reported to the favorites list as the fragment result
 * "EVENT_LISTENER" with the message to show, and the sheet closes.
 */
class AddFavoriteDepositBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetAddFavoriteDepositBinding? = null
    val binding: BottomSheetAddFavoriteDepositBinding
        get() = _binding!!

    /**
     * Built lazily on first use by the creator given this fragment.
     */
    val viewModel: FavoriteDepositViewModel by lazy {
        AddFavoriteViewModelCreator(this, null, OwnerFragmentProvider(this), null, null)
            .invoke() as FavoriteDepositViewModel
    }

    /** The favorite being renamed; null when adding. */
    private val favorite: Favorite? by lazy {
        // Read from the arguments once. It is null when newInstance was given null or the sheet
        // was made without arguments.
        arguments?.getSerializable(ARG_FAVORITE) as Favorite?
    }

    /** True once the title field is shown (after the inquiry, or when renaming). */
    private var editMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetAddFavoriteDepositBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy lets the smart cast hold through the branch.
        val current = favorite
        if (current != null) {
            binding.txtTitle.setText(R.string.editFavoriteDeposit)
            binding.numberEdit.setText(current.number)
            // Renaming keeps the number fixed, so only the title can change.
            binding.numberEdit.isEnabled = false
            binding.nameEdit.setText(current.name)
            setEditMode(true)
        } else {
            binding.txtTitle.setText(R.string.addFavoriteDeposit)
            setEditMode(false)
        }
        binding.btnSubmit.setOnClickListener { submit() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Observation runs in the view's lifecycle scope, so it ends when the view is
            // destroyed and starts again with a new view.
            ObserveFlowsCoroutine(this@AddFavoriteDepositBottomSheet)(this)
        }
    }

    private fun submit() {
        clearErrors()
        val number = FormatUtils.toEnglishDigits(binding.numberEdit.text?.toString().orEmpty()).trim()
        if (number.isEmpty()) {
            binding.tiNumber.error = getString(R.string.deposit_is_required)
            return
        }
        // First stage: only the inquiry is started, and the title is neither read nor required
        // yet.
        if (!editMode) {
            showLoading(true)
            // Launched in the view's scope, so leaving the sheet cancels an inquiry that is still
            // running.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.inquireDeposit(number) }
            return
        }
        val name = binding.nameEdit.text?.toString().orEmpty().trim()
        if (name.isEmpty()) {
            binding.tiName.error = getString(R.string.destination_is_required)
            return
        }
        showLoading(true)
        val body = CreateFavoriteBody(number, name)
        // The choice between create and edit depends on the favorite passed in, not on editMode,
        // because editMode is also true after an inquiry for a new deposit.
        if (favorite != null) viewModel.editFavorite(body) else viewModel.createFavorite(body)
    }

    fun showLoading(loading: Boolean) {
        // Does nothing once the view is destroyed, because outside callers may still call it after
        // that.
        if (_binding == null) return
        if (loading) binding.progress.show() else binding.progress.hide()
        binding.btnSubmit.isEnabled = !loading
    }

    /** Shows the title field; the number can no longer change once the owner is known. */
    fun setEditMode(enabled: Boolean) {
        // The flag is kept even when there is no view, so submit still knows the stage.
        editMode = enabled
        if (_binding == null) return
        if (enabled) {
            binding.tiName.show()
            // Locking the number keeps it tied to the owner the inquiry found.
            binding.numberEdit.isEnabled = false
        } else {
            binding.tiName.hide()
        }
    }

    /** Moves the focus to [layout]'s field, ready for typing. */
    fun updateInputLayout(layout: TextInputLayout) {
        layout.visibility = View.VISIBLE
        layout.editText?.let {
            it.requestFocus()
            // Puts the cursor at the end of the text, or at 0 when there is no text.
            it.setSelection(it.text?.length ?: 0)
        }
    }

    fun clearErrors() {
        if (_binding == null) return
        binding.tiNumber.error = null
        // Disabling the error also removes the space the error line took.
        binding.tiNumber.isErrorEnabled = false
        binding.tiName.error = null
        binding.tiName.isErrorEnabled = false
    }

    fun showError(message: String?) {
        if (_binding == null) return
        // The error goes to the field of the current stage: the title in edit mode, otherwise the
        // number.
        val layout = if (editMode) binding.tiName else binding.tiNumber
        layout.error = message ?: getString(R.string.no_msg_from_server)
    }

    companion object {
        private const val ARG_FAVORITE = "favorite"

        fun newInstance(favorite: Favorite?): AddFavoriteDepositBottomSheet =
            AddFavoriteDepositBottomSheet().apply {
                // The favorite goes in the arguments so that it outlives recreation of the sheet;
                // null is stored when adding.
                arguments = bundleOf(ARG_FAVORITE to favorite)
            }
    }
}
