package com.elnovio.pl.system.locale;

import gw.pl.util.ArgCheck;

import java.util.Arrays;

import org.apache.commons.lang.ArrayUtils;

/**
 * Represents a Message for user, which includes a DisplayKey and its arguments.  The client receiving this message can
 * later localize it with the currently active Locale.  You should think of this class, loosely, as LocalizableString.
 */
public class UserMessage
{
  private DisplayKey _messageKey;
  private Object[] _messageArgs;

  /**
   * Constructs UserMessage with given display key and no args.
   *
   * @param messageKey Non-null {@link DisplayKey}.
   */
  public UserMessage( DisplayKey messageKey )
  {
    this( messageKey, null );
  }

  /**
   * Constructs UserMessage with given display key and args.
   *
   * @param messageKey  Non-null {@link DisplayKey}.
   * @param messageArgs Display key args.
   */
  public UserMessage( DisplayKey messageKey, Object[] messageArgs )
  {
    ArgCheck.nonNull( messageKey, "messageKey" );
    
    _messageKey = messageKey;
    _messageArgs = messageArgs;

    // An empty array is stored as null, so messages built with no args and with an empty array
    // compare equal.
    if( _messageArgs != null && _messageArgs.length == 0 )
    {
      _messageArgs = null;
    }

  }

  /**
   * Get localized string (localized with current Locale default).
   *
   * @return Localized string from message key.
   */
  public String localize()
  {
    return _messageKey.localize( _messageArgs );
  }

  /**
   * Get display key.
   *
   * @return Display key.
   */
  public DisplayKey getMessageKey()
  {
    return _messageKey;
  }

  /**
   * Get display key args.
   *
   * @return Display key args.
   */
  public Object[] getMessageArgs()
  {
    return _messageArgs;
  }

  /**
   * Only the message key and args participate in equality.
   * @param o other object to test
   * @return true if the two objects are equal
   */
  @Override
  public boolean equals( Object o )
  {
    if( this == o )
    {
      return true;
    }
    if( o == null || getClass() != o.getClass() )
    {
      return false;
    }

    UserMessage that = (UserMessage) o;

    // Arrays.equals compares element by element, and two null arrays count as equal.
    if( !Arrays.equals( _messageArgs, that._messageArgs ) )
    {
      return false;
    }
    if( !_messageKey.equals( that._messageKey ) )
    {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    // The args are left out of the hash, which stays consistent with equals because equal messages
    // always have equal keys.
    return _messageKey.hashCode(); //message args are not hashed
  }

  @Override
  public String toString()
  {
    return _messageKey + ": " + ArrayUtils.toString(_messageArgs);
  }

  public static String[] localize( UserMessage[] messages )
  {
    // A null element in messages causes a NullPointerException.
    String[] result = new String[messages.length];
    for( int i = 0; i < messages.length; i++ )
    {
      UserMessage message = messages[i];
      result[i] = message.localize();
    }
    return result;
  }
}
