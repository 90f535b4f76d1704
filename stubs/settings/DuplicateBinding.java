// Stand-in for Play services' ClientSettings (written settings.DuplicateBinding).
package settings;

public class DuplicateBinding {
}
