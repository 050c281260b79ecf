/*
 * Holds the certificate form's data in two slots that the untyped setters fill independently. A
 * value of the wrong type becomes null for info and an empty list for places. states and cities
 * filter places by element type each time they are read, and they give null instead of an empty
 * list.
 */
package unnamed

import ir.dradevo.kilid.common.domain.model.City
import ir.dradevo.kilid.common.domain.model.CountryState
import ir.dradevo.kilid.common.domain.model.DigitalSignatureUserInfo

/**
 * What the digital-certificate form shows: the user's details as the bank holds them ([info]) and
 * the places to choose from ([chequebooks], as the view model names it: the provinces, or the
 * cities of the chosen province), read back by kind as [states] and [cities].
 */
class CertificateFormData(
    info: DigitalSignatureUserInfo? = null,
    chequebooks: Any? = null
) {

    var info: DigitalSignatureUserInfo? = info
        private set

    /**
     * A constructor argument that is not a list leaves places empty, so states and cities both
     * start as null.
     */
    private var places: List<*> = chequebooks as? List<*> ?: emptyList<Any>()

    fun setInfo(info: Any?) {
        this.info = info as? DigitalSignatureUserInfo
    }

    fun setChequebooks(list: Any?) {
        places = list as? List<*> ?: emptyList<Any>()
    }

    /** The provinces, when the places are provinces. */
    val states: List<CountryState>?
        get() = places.filterIsInstance<CountryState>().takeIf { it.isNotEmpty() }

    /** The cities of a province, when the places are cities. */
    val cities: List<City>?
        get() = places.filterIsInstance<City>().takeIf { it.isNotEmpty() }
}

/** The form data under the certificate screen's name. */
typealias CertificateFormState = CertificateFormData
