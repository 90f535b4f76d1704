/*
 * Empty type that ActivityInjector casts VaultActivity's generated component to.
 */
package app.ui2;

public interface VaultComponent {}
