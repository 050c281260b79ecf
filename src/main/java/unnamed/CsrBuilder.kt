/*
 * build collects subject RDNs from the user data, skipping blank fields. It then signs a PKCS#10
 * request with the given key pair through Bouncy Castle and wraps the DER bytes in PEM header and
 * footer lines.
 */
package unnamed

import android.util.Base64
import ir.dradevo.kilid.common.domain.model.DigitalSignatureUserInfo
import java.security.KeyPair
import org.bouncycastle.asn1.x500.X500NameBuilder
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder

/**
 * The PKCS#10 certificate request (CSR) the digital-certificate form sends: the subject is the user
 * from the form (English name, national id as serial number, e-mail, Iran), the public key is the
 * chakad key pair's, and the request is signed with its private key (SHA-256 with RSA). Returned
 * PEM encoded.
 */
object CsrBuilder {

    private const val SIGNATURE_ALGORITHM = "SHA256withRSA"
    private const val COUNTRY = "IR"

    fun build(keyPair: KeyPair, data: DigitalSignatureUserInfo): String {
        val subject = X500NameBuilder(BCStyle.INSTANCE).apply {
            // The CN joins the trimmed, non-empty names with one space. For example, first name "
            // A " and last name "B" give CN "A B", and a null last name gives just "A".
            val name = listOfNotNull(data.enFirstName?.trim(), data.enLastName?.trim())
                .filter { it.isNotEmpty() }
                .joinToString(" ")
            if (name.isNotEmpty()) addRDN(BCStyle.CN, name)
            data.enFirstName?.trim()?.takeIf { it.isNotEmpty() }?.let { addRDN(BCStyle.GIVENNAME, it) }
            data.enLastName?.trim()?.takeIf { it.isNotEmpty() }?.let { addRDN(BCStyle.SURNAME, it) }
            // nid is the only non-null field here; a blank one adds no serial number.
            data.nid.trim().takeIf { it.isNotEmpty() }?.let { addRDN(BCStyle.SERIALNUMBER, it) }
            data.email?.trim()?.takeIf { it.isNotEmpty() }?.let { addRDN(BCStyle.EmailAddress, it) }
            // The country is always added, so the subject is never empty.
            addRDN(BCStyle.C, COUNTRY)
        }.build()
        val signer = JcaContentSignerBuilder(SIGNATURE_ALGORITHM).build(keyPair.private)
        val request = JcaPKCS10CertificationRequestBuilder(subject, keyPair.public).build(signer)
        // Base64.DEFAULT breaks lines every 76 characters and ends with a newline. trim drops that
        // newline before the footer line is added.
        val body = Base64.encodeToString(request.encoded, Base64.DEFAULT).trim()
        return "-----BEGIN CERTIFICATE REQUEST-----\n$body\n-----END CERTIFICATE REQUEST-----"
    }
}
