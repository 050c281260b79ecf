/*
 * Defines a closed set of singleton notification kinds. Because the class is sealed, a Kotlin when
 * over it can be exhaustive, and each case, being a data-free object, is matched by identity.
 */
package ir.dradevo.kilid.app

/**
 * Kinds of push notification, by the "type" value of the payload (RootActivity
 * .parseNotificationType): each opens its own screen when tapped; [Other] is any unknown value.
 */
sealed class NotificationType {
    object Activation : NotificationType()
    object Auth : NotificationType()
    object Cheque : NotificationType()
    object Document : NotificationType()
    object History : NotificationType()
    object Info : NotificationType()
    object Message : NotificationType()
    object Chabok : NotificationType()
    object Request : NotificationType()
    object WebUrl : NotificationType()
    object Other : NotificationType()
}
