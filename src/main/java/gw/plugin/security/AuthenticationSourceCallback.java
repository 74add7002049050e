package gw.plugin.security;

/**
 * An authentication source that may call back into the server while it is checked.
 */
public interface AuthenticationSourceCallback extends AuthenticationSource {
}
