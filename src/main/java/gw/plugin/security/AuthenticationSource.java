package gw.plugin.security;

import java.io.Serializable;

/**
 * The credentials a user presents to log in, as read from a request by the authentication source
 * creator plugin.
 */
public interface AuthenticationSource extends Serializable {
}
