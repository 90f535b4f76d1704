package accessibility;

/** A second accessibility-command interface that DelegatingAdapter implements; it has no member of its own. */
public interface ViewCommand {
}
