/*
 * Gives Java code static names for the NotificationType objects. Each nested class holds a single
 * constant, INSTANCE, which refers to the matching NotificationType object, so comparing
 * Environment2.Alpha.INSTANCE with NotificationType.Activation.INSTANCE by reference gives true.
 * The private constructor keeps the holder itself from being created. The mapping has no logic of
 * its own, so a renamed or added NotificationType case needs a matching edit here, and the order
 * of the nested classes has no effect.
 */
package ir.dradevo.kilid.app;

/**
 * NotificationType's cases under the names KilidMessagingService reads them by (Alpha = Activation,
 * Beta = Auth ...); each INSTANCE is the NotificationType object itself.
 */
public final class Environment2 {

    private Environment2() {
    }

    public static final class Alpha {
        public static final NotificationType INSTANCE = NotificationType.Activation.INSTANCE;
    }

    public static final class Beta {
        public static final NotificationType INSTANCE = NotificationType.Auth.INSTANCE;
    }

    public static final class Gamma {
        public static final NotificationType INSTANCE = NotificationType.Chabok.INSTANCE;
    }

    public static final class Delta {
        public static final NotificationType INSTANCE = NotificationType.Cheque.INSTANCE;
    }

    public static final class Epsilon {
        public static final NotificationType INSTANCE = NotificationType.Document.INSTANCE;
    }

    public static final class Zeta {
        public static final NotificationType INSTANCE = NotificationType.History.INSTANCE;
    }

    public static final class Eta {
        public static final NotificationType INSTANCE = NotificationType.Info.INSTANCE;
    }

    public static final class Theta {
        public static final NotificationType INSTANCE = NotificationType.Message.INSTANCE;
    }

    public static final class Iota {
        public static final NotificationType INSTANCE = NotificationType.Request.INSTANCE;
    }

    public static final class Lambda {
        public static final NotificationType INSTANCE = NotificationType.WebUrl.INSTANCE;
    }

    public static final class Kappa {
        public static final NotificationType INSTANCE = NotificationType.Other.INSTANCE;
    }
}
