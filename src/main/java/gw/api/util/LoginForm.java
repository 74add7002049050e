/*
 * Backs a login page: it holds the entered credentials and a display message, logs in through
 * LoginHelper, and on success navigates to the destination the user was originally heading for.
 * Credentials come from the form setters or, in checkDirectHTTPLogin, from request parameters with
 * a fallback to a remember-me cookie. That cookie holds the username and password as a JSON array,
 * AES-GCM encrypted under a key generated once per class load, then Base64- and URL-encoded;
 * decodeLogin reverses those steps. Login failures never propagate out of login; they clear the
 * password and set a localized message.
 */
package gw.api.util;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.auth.LoginHelper;
import com.elnovio.pl.web.controller.request.WebRequestWrapper;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.widget.WebMessage;

import gw.api.system.PLConfigParameters;
import gw.plugin.security.InactiveUserException;
import gw.plugin.security.LockedCredentialException;
import gw.util.StreamUtil;

import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class LoginForm {
  @SuppressWarnings({"UnusedDeclaration"})
  private static final String HTTP_REQUEST_PARAM_LOGIN_NAME = "loginName";

  @SuppressWarnings({"UnusedDeclaration"})
  private static final String HTTP_REQUEST_PARAM_LOGIN_PASSWORD = "loginPassword";

  private String _username;
  private String _password;
  private boolean _rememberMe;
  private String _message;
  private Destination _target;
  /**
   * Kept so that a successful login can attach it to the target page, unless it is an
   * InsufficientPermissionException.
   */
  private Exception _entryException;
  private LoginHelper _helper = new LoginHelper();
  private static final String REMEMBER_ME_COOKIE_NAME = "RememberMe";

  /**
   * A non-null entry exception pre-fills the message with its localized text.
   */
  public LoginForm(Destination target, Exception entryException) {
    this._target = target;
    this._entryException = entryException;
    if (_entryException != null)
      _message = _entryException.getLocalizedMessage();
  }

  /**
   * Request parameters win; the cookie is consulted only when loginName is absent, not when it is
   * empty. Login runs only when both values end up non-empty, so a username with no password just
   * fills the form.
   */
  public void checkDirectHTTPLogin() {
    WebRequestWrapper externalRequest = PLDependencies.getWebController().getRequest();
    String userName = externalRequest.getParameterValue("loginName");
    String password = externalRequest.getParameterValue("loginPassword");
    if (userName == null) {
      String[] fromCookie = decodeLogin(getLoginCookie());
      if (fromCookie != null) {
        userName = fromCookie[0];
        password = fromCookie[1];
      }
    }
    setUsername(userName);
    setPassword(password);
    if (!StringUtils.isEmpty(getUsername()) && !StringUtils.isEmpty(getPassword())) {
      login();
    }
  }

  /**
   * @return The destination the user was attempting to go when this built.
   */
  public Destination getTarget() {
    return _target;
  }

  /**
   * @return The exception generated from the destination the user was attempting
   * to go when this built.
   */
  public Exception getEntryException() {
    return _entryException;
  }

  /**
   * Try login, forwarding to correct page, etc
   */
  public void login() {
    // An empty username skips LoginHelper and only sets the generic invalid-credentials message.
    if (StringUtils.isEmpty(getUsername())) {
      setMessage(PLDisplayKeys.Web_Login_InvalidUsernamePassword.localize());
    } else {
      try {
        _helper.login(getUsername(), getPassword());
        Navigator navigator = PLDependencies.getNavigator();
        // Navigation happens before the entry exception message is added, because that message
        // goes onto the navigator's top location after the move.
        navigator.go(getTarget());
        PLDependencies.getBrowserHistory().clear();
        if (getEntryException() != null &&
        // suppress insufficient permission error messages
            !(getEntryException() instanceof InsufficientPermissionException)) {
          navigator.getTopLocation().getWebMessageContext().addMessage(new WebMessage(null, getEntryException()));
        }
        if (isRememberMe()) {
          // The cookie is written only after a successful login, using the password still held in
          // the form.
          addCookie(REMEMBER_ME_COOKIE_NAME, encodeLogin(getUsername(), getPassword()));
        }
      } catch (LoginException e) {
        // Only the password is cleared; the username stays set for another attempt.
        setPassword("");
        setMessage(getLoginExceptionMessage(e));
      }
    }
  }

  /**
   * Clears the remember-me cookie.
   */
  public static void clearLoginCookies() {
    removeCookie(REMEMBER_ME_COOKIE_NAME);
  }


  /**
   * Returns the first RememberMe cookie's value, or null when the request has no cookies or none
   * with that name.
   */
  private String getLoginCookie() {
    HttpServletRequest httpRequest = PLDependencies.getWebController().getRequest().getRequest();
    Cookie[] cookies = httpRequest.getCookies();
    if (cookies != null) {
      for (Cookie c : cookies) {
        if (REMEMBER_ME_COOKIE_NAME.equals(c.getName())) {
          return c.getValue();
        }
      }
    }
    return null;
  }

  /**
   * Created once when the class loads. A null key disables remember-me, and a cookie encrypted
   * under the key of an earlier class load fails to decrypt, so decodeLogin returns null for it.
   */
  private static final SecretKey SECRET_KEY = generateKey();

  private static SecretKey generateKey() {
    try {
      return KeyGenerator.getInstance("AES").generateKey();
    }
    catch (Throwable e) {
      PLLoggerCategory.UI.debug("encoding error", e);
      return null;
    }
  }
  
  /**
   * Encrypts when encode is true and decrypts otherwise, returning null on any failure or when no
   * key exists. The encoded form is URL-encode(Base64(iv followed by ciphertext with tag)).
   * Decoding undoes the URL and Base64 steps, reads bytes 0 to 11 as the IV with a 128-bit tag,
   * and decrypts the rest; for example 40 decoded bytes give a 12-byte IV and 28 bytes of
   * ciphertext, 16 of them the tag, leaving 12 bytes of plaintext.
   */
  private String encodeCookieValue(String str, boolean encode) {
    if (SECRET_KEY != null) {
      try {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        if (!encode) {
          str = URLDecoder.decode(str, "UTF-8");
        }
        byte[] bytes = StreamUtil.toBytes(str);
        if (!encode) {
          bytes = Base64.decodeBase64(bytes);
        }
        // encrypting picks a random IV, which leads the encoded value
        cipher.init(encode ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, SECRET_KEY, encode ? null : new GCMParameterSpec(128, bytes, 0, 12));
        // When decrypting, the first 12 bytes are skipped because they are the IV already given in
        // the parameter spec.
        byte[] result = encode ? ArrayUtils.addAll(cipher.getIV(), cipher.doFinal(bytes)) : cipher.doFinal(bytes, 12, bytes.length - 12);
        if (encode) {
          result = Base64.encodeBase64(result);
        }
        String resultStr = StreamUtil.toString(result);
        if (encode) {
          resultStr = URLEncoder.encode(resultStr, "UTF-8");
        }
        return resultStr;
      }
      catch (Throwable e) {
        PLLoggerCategory.UI.debug("encoding error", e);
        return null;
      }
    }
    return null;
  }

  /**
   * Builds a two-element JSON array such as ["user","pw"]; returns null when either value is
   * empty, which makes addCookie write nothing.
   */
  private String encodeLogin(String username, String password) {
    if (!(StringUtils.isEmpty(username) || StringUtils.isEmpty(password))) {
      JSONArray str = new JSONArray();
      str.put(username);
      str.put(password);
      return encodeCookieValue(str.toString(), true);
    }
    return null;
  }

  /**
   * Returns {username, password}, or null when there is no key, the value is empty, decryption
   * fails, the JSON is malformed, or the array does not hold exactly two entries.
   */
  private String[] decodeLogin(String cookieValue) {
    if ((SECRET_KEY != null) && !StringUtils.isEmpty(cookieValue)) {
      String decodedValue = encodeCookieValue(cookieValue, false);
      if (decodedValue == null) {
        PLLoggerCategory.UI.warn("Could not encode cookie value!");
        return null;
      }
      try {
        JSONArray array = new JSONArray(decodedValue);
        if (array.length() != 2) {
          return null;
        }
        return new String[]{
            array.getString(0),
            array.getString(1)
        };
      }
      catch (JSONException e) {
        PLLoggerCategory.UI.debug("JSON encoding error", e);
      }
    }
    return null;
  }

  /**
   * Sends one expiring empty cookie for each request cookie with the given name; nothing is sent
   * when the request carries no such cookie. Being static, it works without a form instance.
   */
  private static void removeCookie(String name) {
    HttpServletRequest httpRequest = PLDependencies.getWebController().getRequest().getRequest();
    Cookie[] cookies = httpRequest.getCookies();
    if (cookies != null) {
      for (Cookie c : cookies) {
        if (name.equals(c.getName())) {
          //blank the existing cookie and let the browser expire it
          c.setValue("");
          HttpServletResponse response = PLDependencies.getWebController().getResponse();
          Cookie cookie = new Cookie(name, "");
          cookie.setMaxAge(0);
          response.addCookie(cookie);
        }
      }
    }
  }

  /**
   * Null or empty values are ignored. The lifetime 7 * 24 * 3600 comes to 604800 seconds.
   */
  private void addCookie(String name, String value) {
    if (!StringUtils.isEmpty(value)) {
      HttpServletResponse response = PLDependencies.getWebController().getResponse();
      Cookie cookie = new Cookie(name, value);
      cookie.setMaxAge(7 * 24 * 3600); //7 days
      response.addCookie(cookie);
    }
  }

  /**
   * Checks run in order, so an exception matching several branches gets the first one. The casts
   * to Object let the instanceof tests compile regardless of how those exception types relate to
   * LoginException. Anything unmatched goes to the overridable getSpecialLoginExceptionMessage.
   */
  private String getLoginExceptionMessage(LoginException e) {
    if (((Object) e) instanceof LockedCredentialException) {
      return getLockoutMessage();
    } else if (((Object) e) instanceof InactiveUserException) {
      return PLDisplayKeys.Java_Login_InactiveUser.localize();
    } else if (e instanceof FailedLoginException) {
      return PLDisplayKeys.Web_Login_InvalidUsernamePassword.localize();
    } else if (e instanceof DisplayableLoginException) {
      return e.getLocalizedMessage();
    } else {
      return getSpecialLoginExceptionMessage(e);
    }
  }

  /**
   * Generates a message for the lockout condition
   *
   * @return message for the lockout condition
   */
  private String getLockoutMessage() {
    int lockoutTime = PLConfigParameters.LockoutPeriod.getValue();
    // A value of -1 selects the manual-unlock message; any other value is passed into the
    // temporary-lockout message.
    if (lockoutTime == -1) {
      return PLDisplayKeys.Java_Login_CredentialLocked_Manual.localize();
    }
    return PLDisplayKeys.Java_Login_CredentialLocked_Temp.localize(lockoutTime);
  }

  /**
   * A method subclasses can override to display special messages for the exception
   *
   * @param e original exception
   * @return message to display
   */
  protected String getSpecialLoginExceptionMessage(LoginException e) {
    return PLDisplayKeys.Web_Login_InvalidUsernamePassword.localize();
  }

  /**
   * @return The username the user entered
   */
  public String getUsername() {
    return _username;
  }

  /**
   * @param username The username the user entered
   */
  public void setUsername(String username) {
    this._username = username;
  }

  /**
   * @return The password the user entered
   */
  public String getPassword() {
    return _password;
  }

  /**
   * @param password The password the user entered
   */
  public void setPassword(String password) {
    this._password = password;
  }

  /**
   * False when key generation failed, since the cookie could then be neither written nor read.
   */
  public boolean isEnableRememberMe() {
    return SECRET_KEY != null;
  }

  /**
   * @return true if the user wants to be remembered for some period of time
   */
  public boolean isRememberMe() {
    return _rememberMe;
  }

  /**
   * @param rememberMe true if the user wants to be remembered for some period of time
   */
  public void setRememberMe(boolean rememberMe) {
    this._rememberMe = rememberMe;
  }

  /**
   * @return A message to display to the user, e.g., about why they couldn't
   * log in.
   */
  public String getMessage() {
    return _message;
  }

  /**
   * @param message A message to display to the user, e.g., about why they
   *                couldn't log in.
   */
  public void setMessage(String message) {
    this._message = message;
  }
}
