package ir.dradevo.kilid.presentation.ui.fragment.chequeservices

/**
 * The navigation actions of ChequeServicesFragment. It navigates only by deep link
 * (kilid://nav.example/accountSelectionFragment), so there are no actions here.
 */
object ChequeServicesFragmentDirections
