/*
 * Shows a bottom sheet listing the deposit ceremonies that must be signed and that also appear in
 * the request, each paired with whether it is already signed. newInstance stores the three lists
 * as serializable bundle arguments. onCreate reads and filters them once into dialogList.
 * onViewCreated then hands that same list to the adapter, so it must be filled before the view is
 * built. SignerOrderComparator puts signed entries ahead of unsigned ones.
 */
package ir.dradevo.kilid.presentation.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.dradevo.kilid.common.domain.model.DepositCeremony
import ir.dradevo.kilid.common.domain.model.RequestCeremony
import unnamed.CeremoniesAdapter
import ir.dradevo.kilid.R
import unnamed.SpacingItemDecoration
import unnamed.ViewIds

class CeremoniesDialogFragment : BottomSheetDialogFragment() {

    /**
     * Each pair holds a ceremony and its signed flag from checkSigned; the list is filled in
     * onCreate and shared with the adapter without copying.
     */
    private val dialogList: MutableList<Pair<DepositCeremony, Boolean>> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any of the three arguments may be null. A null deposit list leaves dialogList empty, and
        // a null request list drops every ceremony because the find below then yields null.
        val signers = requireArguments().getSerializable(SIGNERS_TAG) as ArrayList<ir.dradevo.kilid.common.domain.model.Signer>?
        val depositCeremonies = requireArguments().getSerializable(DEPOSIT_CEREMONIES_TAG) as ArrayList<DepositCeremony>?
        val requestCeremonies = requireArguments().getSerializable(REQUEST_CEREMONIES_TAG) as ArrayList<RequestCeremony>?

        depositCeremonies?.forEach {
            // return@forEach acts as a continue, so ceremonies that need no signature are skipped.
            if (!it.mustSign()) {
                return@forEach
            }

            // Only ceremonies that also appear in the request are listed
            requestCeremonies?.find { request ->
                request.nid == it.nid
            } ?: return@forEach

            // The signed flag is worked out once here; it is not refreshed later if the signers
            // change.
            dialogList.add(
                Pair(
                    it,
                    it.checkSigned(signers)
                )
            )
        }

        // sortWith is stable, so the deposit order is kept within the signed and unsigned groups;
        // for example [A unsigned, B signed, C unsigned] becomes [B, A, C].
        dialogList.sortWith(SignerOrderComparator(signers = signers))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_fragment_ceremonies, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = CeremoniesAdapter(requireContext(), dialogList)
        view.findViewById<RecyclerView>(ViewIds.recycler).adapter = adapter
        view.findViewById<RecyclerView>(ViewIds.recycler).addItemDecoration(
            SpacingItemDecoration(
                requireContext(),
                R.dimen.actions_margin
            )
        )

        view.findViewById<ImageView>(ViewIds.close).setOnClickListener { dismiss() }
    }

    companion object Factory {
        private const val SIGNERS_TAG = "SIGNERS_TAG"
        private const val DEPOSIT_CEREMONIES_TAG = "DEPOSIT_CEREMONIES_TAG"
        private const val REQUEST_CEREMONIES_TAG = "REQUEST_CEREMONIES_TAG"

        /**
         * onCreate reads these back with getSerializable and casts them to ArrayList, so the lists
         * passed here must be ArrayLists of Signer, DepositCeremony and RequestCeremony
         * respectively.
         */
        fun newInstance(
            signerList: MutableList<*>?,
            ceremonyList: MutableList<*>?,
            requestList: MutableList<*>?
        ) =
            CeremoniesDialogFragment().apply {
                arguments = bundleOf(
                    SIGNERS_TAG to signerList,
                    DEPOSIT_CEREMONIES_TAG to ceremonyList,
                    REQUEST_CEREMONIES_TAG to requestList
                )
            }

    }

    // Puts signed ceremonies before unsigned ones
    internal class SignerOrderComparator(
        private val signers: ArrayList<*>?
    ) : Comparator<Pair<DepositCeremony, Boolean>> {

        override fun compare(first: Pair<DepositCeremony, Boolean>, second: Pair<DepositCeremony, Boolean>): Int {
            return compareSigned(first, second)
        }

        /**
         * Returns -1 when only the first pair is signed, 1 when only the second is, and 0 when
         * both match. With no signers list every pair compares equal, so the order is left as it
         * was.
         */
        private fun compareSigned(
            o1: Pair<DepositCeremony, Boolean>,
            o2: Pair<DepositCeremony, Boolean>,
        ) = when {
            signers == null -> 0
            o1.second && o2.second -> 0
            !o1.second && !o2.second -> 0
            o1.second -> -1
            else -> 1
        }
    }
}
