/*
 * Declares an empty interface with no methods or constants.
 */
package app.ui2;

public interface Marker {
}
