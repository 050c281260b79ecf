package ir.dradevo.kilid.app;

/** The Firebase messaging service the manifest registers; KilidMessagingService does the work. */
public class MessagingService extends KilidMessagingService {
}
