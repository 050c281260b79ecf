package unnamed

import androidx.lifecycle.ViewModel

/**
 * The change-mobile-number sheet's view model. The sheet keeps its own state (number, countdown)
 * and its sync hook is empty, so there is nothing to hold here yet.
 */
class ChangeMobileNumberViewModel : ViewModel()
