/*
 * LoginException whose message is plain text or is localized from a DisplayKey when the exception
 * is built. LoginException has no constructor that takes a cause, so a cause is attached with
 * initCause after super.
 */
package gw.api.util;

import com.elnovio.pl.system.locale.DisplayKey;

import javax.security.auth.login.LoginException;

public class DisplayableLoginException extends LoginException
{
  public DisplayableLoginException(String message)
  {
    super(message);
  }

  public DisplayableLoginException(String message, Throwable cause)
  {
    super(message);
    initCause(cause);
  }

  public DisplayableLoginException(DisplayKey message)
  {
    super(message.localize());
  }

  public DisplayableLoginException(DisplayKey message, Throwable cause)
  {
    super(message.localize());
    initCause(cause);
  }

  /**
   * msgArgs come last as varargs and are passed to localize to fill in the key's message.
   */
  public DisplayableLoginException(DisplayKey message, Throwable cause, Object... msgArgs)
  {
    super(message.localize(msgArgs));
    initCause(cause);
  }
}
