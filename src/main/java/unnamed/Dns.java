package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Domain name service to lookup registered Internet hosts.
 *
 */
public interface Dns {
    /**
     * Returns the IP addresses of {@code hostname}.
     *
     * @throws UnknownHostException if the address cannot be resolved.
     */
    List lookup(String hostname);

    Companion COMPANION = Companion.INSTANCE;

    /**
     * A DNS that uses {@link InetAddress#getAllByName} for host lookups.
     */
    Dns SYSTEM = new Companion.DnsSystem();

      public final class Companion {

        public static final Companion INSTANCE = new Companion();

        /**
         * A DNS that uses {@link InetAddress#getAllByName} for host lookups.
         */
        public static final class DnsSystem implements Dns {

          @Override
          public List lookup(String hostname) {
              try {
				// A null hostname fails here, outside the inner try, so the outer catch rethrows
				// it as is.
				Intrinsics.checkNotNullParameter(hostname, "hostname");

				try {
                                        InetAddress[] allByName = InetAddress.getAllByName(hostname);
                                        Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                                        return ArraysKt.toList(allByName);
                                } catch (NullPointerException e) {
                                        Throwable unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
                                        unknownHost.initCause(e);
                                        throw unknownHost;
                                }
			}
			catch(Throwable e) {
			    // Rethrows any throwable unchanged, including the checked UnknownHostException,
			    // although lookup declares nothing.
			    throw sneakyThrow(e);
			}
		}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T)exception;
    }
     }
   }
}
