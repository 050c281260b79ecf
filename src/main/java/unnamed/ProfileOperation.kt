/*
 * Lists the three profile operations; @Keep stops code shrinking from removing or renaming them.
 */
package unnamed

import androidx.annotation.Keep

/** The operations on the user's chakad profile; each has its own success message. */
@Keep
enum class ProfileOperation {
    Activation,
    DeActivation,
    Update
}

/** The profile operation under the profile view model's name. */
typealias OperationType = ProfileOperation
