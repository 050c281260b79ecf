/*
 * Subclasses IOException, so any code catching IOException also catches this error.
 */
package ir.dradevo.kilid.framework.data.remote.interceptor

import java.io.IOException

class NoInternetException(override val message: String) : IOException(message)
