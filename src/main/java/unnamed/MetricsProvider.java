/*
 * Read-only view of a count, an index and a z22 value.
 */
package unnamed;

public interface MetricsProvider {
   int getCount();

   z22 getMetrics();

   int getIndex();

   public interface Marker {
   }
}
