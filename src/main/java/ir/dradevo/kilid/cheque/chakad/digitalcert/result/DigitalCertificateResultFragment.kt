/*
 * Reads the certificate from the arguments once, turns it into a single block of text and wires
 * two buttons to navigation. A missing argument leaves the text empty and passes a null revoke
 * list on.
 */
package ir.dradevo.kilid.cheque.chakad.digitalcert.result

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ir.dradevo.kilid.cheque.R
import ir.dradevo.kilid.cheque.chakad.digitalcert.DigitalCertificateDirections
import ir.dradevo.kilid.common.domain.model.DigitalCertificateInfo
import ir.dradevo.kilid.common.view.base.BaseFragment

/**
 * The user's digital certificate (argument "certData"): its issue and expiry dates and the details
 * the bank lists, with the ways on: revoke it (RevokeCertificateFragment, given the bank's revoke
 * reasons as "RevokeCertReasons") or back to the chakad screen. Reached after the certificate is
 * issued (GenerateDigitalSignFragment) and from the chakad screen when the user holds one.
 */
class DigitalCertificateResultFragment : BaseFragment(R.layout.fragment_digital_certificate_result) {
    private val directions = DigitalCertificateDirections.Companion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitleById(view, R.string.digital_cert)

        @Suppress("DEPRECATION")
        val certData = arguments?.getParcelable<DigitalCertificateInfo>("certData")
        // Up to two date lines come first, each only when the certificate part exists, followed by
        // one "key: value" line per info entry in the map's order. For example, a certificate with
        // two info entries gives four lines.
        val lines = listOfNotNull(
            certData?.certificate?.let { getString(R.string.certificate_issue_date_holder, it.createdDate) },
            certData?.certificate?.let { getString(R.string.certificate_expire_date_holder, it.expireDate) }
        ) + certData?.info.orEmpty().map { "${it.key}: ${it.value}" }
        view.findViewById<TextView>(R.id.tvCertDesc).text = lines.joinToString("\n")

        view.findViewById<View>(R.id.revokeBtn).setOnClickListener {
            // Navigates by action id with a plain bundle, so the revoke reasons are null whenever
            // certData or its revoke field is absent.
            findNavController().navigate(
                R.id.action_digitalCertificateResultFragment_to_revokeCertFragment,
                bundleOf("RevokeCertReasons" to certData?.revoke)
            )
        }
        view.findViewById<View>(R.id.backBtn).setOnClickListener {
            // Goes through the directions companion held in the field, so the back button uses the
            // generated route rather than a raw action id.
            findNavController().navigate(directions.toChekadFragment())
        }
    }
}
