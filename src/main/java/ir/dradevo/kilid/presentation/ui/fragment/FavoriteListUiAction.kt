package ir.dradevo.kilid.presentation.ui.fragment

/** What the favorites list screen asks its view model for. */
sealed class FavoriteListUiAction {

    /** (Re)load the favorites list. */
    object LoadList : FavoriteListUiAction()
}
