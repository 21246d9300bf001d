/*
 * Supplies a time value in milliseconds as a long, on demand.
 */
package codec.timing;

public interface LongSource {
   long getTimeMillis();
}
