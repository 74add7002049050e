/*
 * Authenticates a web service call. It gathers credential sources from the HTTP Authorization
 * header and from an Authentication element in the SOAP headers, wrapping each one as an
 * AuthenticationMethod. Credentials are only decoded when getUser runs, and that happens only when
 * exactly one method was gathered. getUser hands the username and password to the static
 * authenticate helper. The helper checks the server run level, has the login manager verify the
 * credentials without logging in, and looks up the User by the returned public ID. No methods
 * gives null, and more than one is rejected.
 */
package gw.plugin.security;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.server.InitTab;

import gw.api.system.server.Runlevel;
import gw.internal.schema.gw.xsd.elnovio.soapheaders.Authentication;
import gw.pl.community.entity.User;
import gw.plugin.SharedBundlePlugin;
import gw.util.Base64Util;
import gw.util.Pair;
import gw.util.StreamUtil;
import gw.xml.XmlElement;
import gw.xml.ws.WsiAuthenticationException;

import java.util.ArrayList;
import java.util.List;

import javax.security.auth.login.LoginException;

public class DefaultWebservicesAuthenticationPlugin implements WebservicesAuthenticationPlugin, SharedBundlePlugin {
  @Override
  public User authenticate(WebservicesAuthenticationContext context) throws WsiAuthenticationException
  {
    // Stays null when neither the HTTP nor the SOAP headers supply credentials.
    User user = null;

    List<AuthenticationMethod> authMethods = new ArrayList<AuthenticationMethod>();

    // First get the username/password out of the HTTP headers (if present).
    String authHeaders = context.getHttpHeaders().getHeader("Authorization");
    if (authHeaders != null) {
      // Each comma-separated entry becomes its own method, so a header with two entries alone
      // triggers the multiple-methods rejection below.
      String [] authentications = authHeaders.split(",");
      for (String rawAuthentication : authentications) {
        // The trimmed copy is final so that the anonymous class can capture it.
        final String authentication = rawAuthentication.trim();
        authMethods.add(new UsernamePasswordAuthenticationMethod() {
          @Override
          protected Pair<String, String> getUsernamePassword() {
            // Only the Basic scheme is accepted. substring(6) drops the six-character "Basic "
            // prefix, leaving the base64 payload.
            if (authentication.startsWith("Basic ")) {
              String authString = authentication.substring(6);
              String usernamePassword = StreamUtil.toString(Base64Util.decode(authString));
              // The split is at the first colon, so a password may contain colons: user:pa:ss
              // gives user and pa:ss.
              int idx = usernamePassword.indexOf(':');
              if (idx < 0) {
                throw new WsiAuthenticationException("Expected colon-delimited username/password in basic authentication base64-encoded string");
              }
              String username = usernamePassword.substring(0, idx);
              String password = usernamePassword.substring(idx + 1);
              return new Pair<String, String>(username, password);
            }
            else {
              // A scheme other than Basic fails only when getUser runs, after the single-method
              // check has passed.
              throw new WsiAuthenticationException("Unrecognized HTTP authentication method: " + toString());
            }
          }

          @Override
          public String toString() {
            // Names the scheme for error messages. "Bearer xyz" gives "HTTP Bearer
            // Authentication", and an entry without a space gives "HTTP Authentication".
            String descr = "";
            int idx = authentication.indexOf(' ');
            if (idx > 0) {
              descr = authentication.substring(0, idx + 1);
            }
            return "HTTP " + descr + "Authentication";
          }
        });
      }
    }

    // Now get the authentication out of the SOAP headers (if present)
    // User supplies authentication via the optional Elnovio Webservices SOAP headers
    XmlElement headersFromEnvelope = context.getRequestSoapHeaders();
    if (headersFromEnvelope != null) {
      final Authentication auth = (Authentication) headersFromEnvelope.getChild(Authentication.$QNAME);
      // A missing or nil Authentication element adds no method.
      if (auth != null && !auth.isNil()) {
        authMethods.add(new UsernamePasswordAuthenticationMethod() {
          @Override
          protected Pair<String, String> getUsernamePassword() {
            return new Pair<String, String>(auth.Username(), auth.Password());
          }

          @Override
          public String toString() {
            return "Elnovio SOAP Header Authentication";
          }
        });
      }
    }

    // If multiple authentication methods are provided, we assume incorrect usage of the webservices (forcing the
    // client to be explicit in how it provides authentication, rather than having us privilege one set of credentials
    // over another)
    if (!authMethods.isEmpty()) {
      if (authMethods.size() > 1) {
        // The list's text is built from each method's toString, so the message names every
        // conflicting source.
        throw new WsiAuthenticationException("Multiple authentication methods provided: " + authMethods);
      }
      user = authMethods.get(0).getUser();
    }
    
    return user;
  }

  /**
   * Subclasses supply only the raw pair. The final getUser always sends it through the static
   * authenticate helper.
   */
  private static abstract class UsernamePasswordAuthenticationMethod implements AuthenticationMethod {
    protected abstract Pair<String, String> getUsernamePassword();

    @Override
    public final User getUser() {
      Pair<String, String> usernamePassword = getUsernamePassword();
      return authenticate(usernamePassword.getFirst(), usernamePassword.getSecond());
    }
  }

  private interface AuthenticationMethod {
    User getUser();
  }

  private static User authenticate(String username, String password) {
    InitTab initTab = InitTab.getInstance();
    // Credentials are refused below the NODAEMONS run level, and this is checked on every call.
    if (initTab.getRunLevel().isEarlier(Runlevel.NODAEMONS)) {
      throw new WsiAuthenticationException("The server must be at NODAEMONS runlevel or greater in order to use webservice authentication");
    }

    try {
      // The login manager returns the user's public ID, which the user finder then resolves to a
      // User entity.
      String userPublicId = PLDependencies.getLoginManager().authenticateButDoNotLogin(new UserNamePasswordAuthenticationSource(username, password));
      return PLDependencies.getUserFinder().findByPublicID(userPublicId);
    }
    catch (LoginException ex) {
      // The LoginException is replaced by a fixed message and is not attached as the cause.
      throw new WsiAuthenticationException("Bad username or password");
    }
  }
}
