package gw.plugin.security;

import com.elnovio.pl.web.auth.LoginHelper;

import javax.servlet.http.HttpServletRequest;

/**
 * Builds a user name and password source from the request attributes the login helper sets. A request
 * without them (an implicit login before any form was posted) gives an empty user name, which the login
 * manager takes as no credentials yet.
 */
public class DefaultAuthenticationSourceCreatorPlugin implements AuthenticationSourceCreatorPlugin {
  public AuthenticationSource createSourceFromHTTPRequest(HttpServletRequest servletRequest) throws InvalidAuthenticationSourceData {
    return new UserNamePasswordAuthenticationSource(getAttribute(servletRequest, LoginHelper.USERNAME_ATTR),
        getAttribute(servletRequest, LoginHelper.PASSWORD_ATTR));
  }

  private static String getAttribute(HttpServletRequest servletRequest, String name) throws InvalidAuthenticationSourceData {
    Object value = servletRequest.getAttribute(name);
    // An attribute that is set but not a String is rejected instead of being turned into text.
    if (value != null && !(value instanceof String)) {
      throw new InvalidAuthenticationSourceData("The request attribute " + name + " is not a string");
    }
    // A missing attribute becomes "" so the login manager sees no credentials rather than a null.
    return value == null ? "" : (String) value;
  }
}
