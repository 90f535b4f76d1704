/*
 * Adds a mutable delay field to the empty transition listener.
 */
package transition;

public abstract class TransitionBase extends EmptyTransitionListener {
    public long delay;
}
