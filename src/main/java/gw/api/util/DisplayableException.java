/*
 * Exception published to Gosu whose constructors each pass their arguments unchanged to
 * UserDisplayableException. The message can be plain text, several strings, or a DisplayKey with
 * optional arguments and a cause.
 */
package gw.api.util;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.lang.PublishInGosu;

@PublishInGosu
public class DisplayableException extends UserDisplayableException
{
  public DisplayableException(String message)
  {
    super(message);
  }

  public DisplayableException(String[] messages)
  {
    super(messages);
  }

  public DisplayableException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public DisplayableException(DisplayKey message)
  {
    super(message);
  }

  /**
   * msgArgs travel with the key to the superclass, which fills them into the message.
   */
  public DisplayableException(DisplayKey message, Object[] msgArgs)
  {
    super(message, msgArgs);
  }

  public DisplayableException(DisplayKey message, Throwable cause)
  {
    super(message, cause);
  }

  public DisplayableException(DisplayKey message, Object[] msgArgs, Throwable cause)
  {
    super(message, msgArgs, cause);
  }
}
