package gw.api.util;

import com.elnovio.pl.system.locale.DisplayKey;

import gw.lang.PublishInGosu;
import gw.pl.exception.GWWrapperException;
import gw.pl.util.ArgCheck;

/**
 * Use this Elnovio specific exception type to to wrap the specified Throwable type with a localized message and throw it.
 */
@PublishInGosu
public class WrapperException extends GWWrapperException
{
  /**
   * Creates an instance of this class.
   * @param message The exception message.
   * @param cause   The root cause exception to wrap.
   */
  public WrapperException( String message, java.lang.Throwable cause )
  {
    super( message, cause );
    // The checks run after super, which is unavoidable in a constructor, so they reject null
    // arguments only after the base exception has been built.
    ArgCheck.nonNull( message, "message" );
    ArgCheck.nonNull( cause, "cause" );
  }

  public WrapperException( DisplayKey message, Object[] msgArgs, java.lang.Throwable cause )
  {
    // The message is localized with msgArgs before the null check, so a null DisplayKey fails with
    // NullPointerException rather than through ArgCheck.
    super( message.localize( msgArgs ), cause );
    ArgCheck.nonNull( message, "message" );
    ArgCheck.nonNull( cause, "cause" );
  }
}
