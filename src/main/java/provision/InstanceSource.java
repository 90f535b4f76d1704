package provision;

import javax.inject.Provider;

/**
 * A binding's provider in the written-out components (javax.inject.Provider).
 */
public interface InstanceSource extends Provider<Object> {
}
