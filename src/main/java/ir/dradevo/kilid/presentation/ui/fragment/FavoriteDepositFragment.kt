package ir.dradevo.kilid.presentation.ui.fragment

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import ir.dradevo.kilid.R
import ir.dradevo.kilid.app.AppConfig
import ir.dradevo.kilid.common.view.base.BaseFragment
import ir.dradevo.kilid.common.view.customview.SearchBar
import ir.dradevo.kilid.databinding.FragmentFavoriteDepositBinding
import ir.dradevo.kilid.model.Favorite
import ir.dradevo.kilid.model.FavoriteList
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DialogModelBase
import unnamed.DialogQuestion
import unnamed.FavoriteAdapter
import unnamed.FavoriteDepositFragmentArgs
import unnamed.FavoriteDepositViewModel
import unnamed.SpacingItemDecoration
import unnamed.UiState
import unnamed.ViewUtils
import unnamed.viewBinding

class FavoriteDepositFragment : BaseFragment(R.layout.fragment_favorite_deposit), FavoriteAdapter.Listener, SearchBar.Listener {

    private var requestKey: String = ""

    private var resultValue: String = ""

    private var clickable: Boolean = true

    private var showContact: Boolean = true

    private var keyboardVisible: Boolean = false

    private var keyboardListenerEnabled: Boolean = false

    /**
     * This is assigned only in registerLayoutListener, so it is read only while
     * keyboardListenerEnabled is true.
     */
    private lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
    private var phoneNumber: String?=null

    private val searchEditText: EditText by lazy {
        requireView().findViewById(R.id.search_text)
    }

    private val viewModel: FavoriteDepositViewModel by viewModel()

    private val argsViewModel: FavoriteDepositFragmentArgs by navArgs()

    private val binding: FragmentFavoriteDepositBinding by viewBinding(FragmentFavoriteDepositBinding::bind)

    private val adapter = FavoriteAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitleById(view, R.string.favorite_deposits_title)
        requireAppCompatActivity().setSupportActionBar(binding.toolbar)
        requireAppCompatActivity().supportActionBar?.setDisplayHomeAsUpEnabled(false)

        setupViews()
        setupRecyclerView()
        setupSearchBar()
        setupListeners()
        observeState()

        loadFavorites()

        // This check only works because setupViews already ran and may have set
        // keyboardListenerEnabled; the listener must exist before onResume adds it to the view
        // tree.
        if (keyboardListenerEnabled) {
            registerLayoutListener()
        }

        // Results posted under this key, such as from the add or edit sheet, trigger a reload,
        // plus a message when a nonzero string id comes with them.
        parentFragmentManager.setFragmentResultListener("EVENT_LISTENER", viewLifecycleOwner) { _, bundle ->
            onDialogResult(bundle)
        }
    }

    private fun onDialogResult(bundle: Bundle) {
        // Zero means no message, because it is never a valid string resource id.
        val messageId = bundle.getInt("msg", 0)
        if (messageId != 0) {
            showSuccessMessage(messageId)
        }
        loadFavorites()
    }

    private fun setupViews() {
        ViewUtils.setupView(view)

        setHasOptionsMenu(true)

        binding.searchBar.setSearchInterface(this)

        // Set visibility based on whether contacts are shown.
        binding.btnContact.visibility = if (showContact) View.VISIBLE else View.GONE

        val appConfig = AppConfig
        // Adjust visibility based on application config.
        if (!appConfig.isVtmEnabled) binding.fab.visibility = View.INVISIBLE

        // Track the keyboard only if SSL pinning is enabled and the 'showContact' flag is true; otherwise hide the contact button.
        if (appConfig.isSslPinningEnabled && showContact) {
            keyboardListenerEnabled = true
        } else {
            binding.btnContact.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.addItemDecoration(
            SpacingItemDecoration.Builder(binding.list.resources).spacing(R.dimen.default_margin).build()
        )
        binding.list.adapter = adapter
        binding.list.setEmptyView(binding.empty.emptyView, R.string.no_deposit_found)
    }

    private fun setupSearchBar() {
        binding.searchBar.findViewById<EditText>(R.id.search_src_text)?.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            setHintTextColor(ContextCompat.getColor(requireContext(), R.color.search_hint_color))
            setHint(R.string.search)
        }
    }

    private fun setupListeners() {
        // Add a deposit when the FAB is clicked.
        binding.fab.setOnClickListener { onAddDepositClicked(it) }

        // Pick a contact when the contact button is clicked.
        // Round the top-left corner of the contact button.
        binding.btnContact.run {
            shapeAppearanceModel = shapeAppearanceModel
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, resources.getDimension(R.dimen.shapeable_imageview_corner_radius))
                .build()
            setOnClickListener { onPickContactClicked(it) }
        }
    }

    private fun registerLayoutListener() {
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            binding.rootLayout.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.rootLayout.rootView.height

            // Keyboard is visible if screenHeight - visible frame's bottom > 15% of screenHeight
            if (screenHeight - r.bottom > screenHeight * 0.15) {
                // The flag makes each animation run once per transition, because global layout
                // callbacks fire on every layout pass, not only on keyboard changes.
                if (!keyboardVisible) {
                    keyboardVisible = true
                    animateSearchIcon(true)
                }
            } else {
                if (keyboardVisible) {
                    keyboardVisible = false
                    animateSearchIcon(false)
                }
            }
        }
    }

    private fun animateSearchIcon(show: Boolean) {
        val searchIcon = binding.btnContact
        if (show) {
            if (searchEditText.hasFocus()) {
                searchIcon
                    .animate()
                    .translationX(-5f)
                    .setInterpolator(android.view.animation.DecelerateInterpolator())
                    .withEndAction { updateContactButtonVisibility(searchIcon, show) }
                    .setDuration(200)
            }
        } else {
            searchEditText.clearFocus()
            // Since show is false here, the button is shown exactly when showContact is true.
            searchIcon.visibility = if (!show && showContact) View.VISIBLE else View.GONE
            searchIcon
                .animate()
                .translationX(5f)
                .setInterpolator(android.view.animation.DecelerateInterpolator())
                .setDuration(200)
        }
    }

    private fun updateContactButtonVisibility(searchIcon: ShapeableImageView, show: Boolean) {
        searchIcon.visibility = if (!show && showContact) View.VISIBLE else View.GONE
    }

    /**
     * Extracts the phone number from the result of a contact picker intent.
     *
     * This function retrieves the phone number associated with a contact selected
     * from the system's contact picker. It handles cases where no contact is selected
     * or where the contact data cannot be queried.
     *
     * @param data The result [Intent] from the contact picker.
     * @return The extracted phone number as a [String], or null if it cannot be retrieved.
     */
    private fun extractPhoneNumber(data: Intent): String? {
        // Get the URI of the selected contact.
        val contactUri: Uri = data.data ?: return null

        // Define the columns we want to retrieve.
        val projection: Array<String> = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)

        // Query the contact data using the content resolver.
        val cursor: Cursor? = requireContext().contentResolver.query(contactUri, projection, null, null, null)

        return cursor?.use {
            // An empty cursor, a missing column or a null number yields null; use closes the
            // cursor on every path.
            if (!it.moveToFirst()) return null
            val index = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            if (index < 0) return null
            val phoneNumber = it.getString(index) ?: return null

            // Remove every character except digits and '+' from the phone number.
            val numberWithoutNonDigits = phoneNumber.replace("[^0-9+]".toRegex(), "")


            // Close the cursor to release resources.
            it.close()

            // Return the extracted number.
            numberWithoutNonDigits
        }
    }


    /**
     * This is registered as a property initializer, because activity-result launchers must be
     * registered before the fragment reaches STARTED.
     */
    private val contactPickerLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An empty string is still sent back when the picker returns no data, so the
                // caller always receives a result before the screen is popped.
                val phoneNumber = result.data?.let { extractPhoneNumber(it) } ?: ""
                setFragmentResult(requestKey, bundleOf(resultValue to phoneNumber))
                findNavController().popBackStack()
            }
        }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.actionsFlow.collect {
                    hideProgress()
                    when (it) {
                        is UiState.Success<*> -> {
                            hideProgress()
                            // The cast assumes the list action always emits a FavoriteList; any
                            // other payload would throw here.
                            val favoriteList = it.data as FavoriteList
                            // A null or empty favorites list clears the adapter, so the empty view
                            // from setupRecyclerView is shown.
                            favoriteList.favorites?.let { favorites ->
                                if (favorites.isEmpty()) {
                                    adapter.updateList(phoneNumber,emptyList())
                                } else {
                                    adapter.updateList(phoneNumber,favorites)
                                }
                            } ?: adapter.updateList(phoneNumber,emptyList())
                        }
                        else -> handleUnsuccessfulUiStates(it, { showProgress() }, { hideProgress() })
                    }
                }
            }
            launch {
                viewModel.state.collect {
                    when (it) {
                        is UiState.Error -> {
                            hideProgress()
                            showErrorMessage(it.error)
                        }
                        is UiState.Loading -> null
                        is UiState.Success<*> -> {
                            hideProgress()
                            loadFavorites()
                            showSuccessMessage(R.string.depositDeletedSuccessfully)
                        }
                        else -> {
                            hideProgress()
                        }
                    }
                }
            }
        }
    }

    /**
     * The list's other states, as BaseFragment.handleUnsuccessfulViewStates shows ViewStates: Loading
     * shows the progress; an error or failure shows its message (an error without one the
     * generic "no message from server") and hides the progress; any other state shows nothing.
     */
    private fun handleUnsuccessfulUiStates(state: UiState, showLoading: () -> Unit, hideLoading: () -> Unit) {
        when (state) {
            is UiState.Loading -> showLoading()
            is UiState.Error -> {
                showErrorMessage(state.message ?: state.cause ?: getString(R.string.no_msg_from_server))
                hideLoading()
            }
            is UiState.Failure -> {
                showErrorMessage(state.message)
                hideLoading()
            }
            else -> {}
        }
    }

    private fun loadFavorites() {
        showProgress()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.send(FavoriteListUiAction.LoadList)
        }
    }

    private fun deleteFavoriteNumber(number: String) {
        showProgress()
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.deleteFavorite(number)
        }
    }

    private fun onAddDepositClicked(view: View) {
        AddFavoriteDepositBottomSheet.newInstance(null).show(parentFragmentManager, null)
    }

    private fun onPickContactClicked(view: View) {
        // Create an intent to pick a contact from the contacts database.
        val pickContactIntent = Intent(Intent.ACTION_PICK).apply {
            // Specify that we want to pick a phone number.
            setDataAndType(ContactsContract.Contacts.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)
        }

        // Wrap the intent in a chooser to let the user select the app to handle the contact picking.
        val chooser = Intent.createChooser(pickContactIntent, "GET_CONTACT_NUMBER")

        // Start the activity for result, which will be handled by the contactPickerLauncher.
        contactPickerLauncher.launch(chooser)
    }

    override fun onDeleteClicked(favorite: Favorite?) {
        // The delete runs only for a favorite with a non-null number; otherwise confirming the
        // dialog does nothing.
        val dialog = DialogQuestion(messageId = R.string.are_you_sure_to_delete_favorite_deposit, objNo = { favorite?.number?.let { deleteFavoriteNumber(it) } })
        DialogModelBase.show(dialog, parentFragmentManager)
    }

    override fun onEditClicked(favorite: Favorite?) {
        AddFavoriteDepositBottomSheet.newInstance(favorite).show(parentFragmentManager, null)
    }

    override fun onSearchCancel() {
        // Not implemented
    }

    override fun onSearchTextChanged(query: String) {
        adapter.filter(query)
    }

    override fun onQuerySubmit(query: String?) {
        // A null query becomes the text "null" through toString before filtering.
        adapter.filter(query.toString())
    }

    override fun onFavoriteSelected(model: Favorite?) {
        // When the screen was opened only for browsing, taps do not return a selection to the
        // caller.
        if (clickable) {
            setFragmentResult(requestKey, bundleOf(resultValue to model?.number))
            goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav arguments are copied in onCreate so they are set before onViewCreated reads
        // showContact and the result key.
        requestKey = argsViewModel.requestKey
        resultValue = argsViewModel.resultValue
        showContact = argsViewModel.showContact
        clickable = argsViewModel.clickable
    }

    override fun onResume() {
        super.onResume()
        // This registration is paired with the removal in onPause, so the listener is attached
        // only while the fragment is resumed and never added twice.
        if (keyboardListenerEnabled) binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onPause() {
        super.onPause()
        if (keyboardListenerEnabled) {
            binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    companion object Factory {
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val RESULT_VALUE = "RESULT_VALUE"
        private const val CLICKABLE = "CLICKABLE"
        private const val SHOW_CONTACT = "SHOW_CONTACT"
        /**
         * This writes keys to a plain bundle, while onCreate reads through navArgs, so these keys
         * must match the nav argument names.
         */
        fun newInstance(resultValue: String, requestKey: String, clickable: Boolean, showContact: Boolean) = FavoriteDepositFragment().apply {
            arguments = bundleOf(
                SHOW_CONTACT to showContact,
                RESULT_VALUE to resultValue,
                REQUEST_KEY to requestKey,
                CLICKABLE to clickable,
            )
        }
    }
}
