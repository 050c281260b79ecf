package unnamed

/**
 * An intent a screen sends to its view model (closing, loan and cheque screens); one of the
 * ViewIntent family, so view models that take ViewIntent handle it too.
 */
interface ChequeAction : ViewIntent
