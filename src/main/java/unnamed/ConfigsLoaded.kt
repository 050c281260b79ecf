package unnamed

/** The configs were loaded again and the transfer reasons in UserInfo are the current ones. */
object ConfigsLoaded : ViewState()
