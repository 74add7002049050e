package com.elnovio.pl.web.controller;

import com.elnovio.pl.system.locale.DisplayKey;

import java.util.ArrayList;
import java.util.List;

/**
 * An exception with a message that is safe to display to the user.
 */
public class UserDisplayableException extends RuntimeException
{
  private final DisplayKey _messageDisplayKey;
  private final String[] _localizedMessages;

  public UserDisplayableException(String s)
  {
    super(s);
    _messageDisplayKey = null;
    _localizedMessages = new String[]{s};
  }

  /**
   * The Throwable message is all parts joined, each followed by a newline. For example, ("a","b")
   * gives "a\nb\n". The array itself is kept as the localized messages.
   */
  public UserDisplayableException(String... s)
  {
    super(concat(s));
    _messageDisplayKey = null;
    _localizedMessages = s;
  }

  public UserDisplayableException(String s, Throwable cause)
  {
    super(s, cause);
    _messageDisplayKey = null;
    _localizedMessages = new String[]{s};
  }

  /**
   * The key is localized once for the Throwable message and once again for the stored array.
   */
  public UserDisplayableException(DisplayKey s)
  {
    super(s.localize());
    _messageDisplayKey = s;
    _localizedMessages = new String[]{s.localize()};
  }

  public UserDisplayableException(DisplayKey s, Object... msgArgs)
  {
    super(s.localize(msgArgs));
    _messageDisplayKey = s;
    _localizedMessages = new String[]{s.localize(msgArgs)};
  }

  public UserDisplayableException(DisplayKey s, Throwable cause)
  {
    super(s.localize(), cause);
    _messageDisplayKey = s;
    _localizedMessages = new String[]{s.localize()};
  }

  public UserDisplayableException(DisplayKey s, Object[] msgArgs, Throwable cause)
  {
    super(s.localize(msgArgs), cause);
    _messageDisplayKey = s;
    _localizedMessages = new String[]{s.localize(msgArgs)};
  }

  // A convenience method for getting all UserDisplayableExceptions starting from the given Throwable.
  // Return the first ten found in case there's a loop.
  public static UserDisplayableException[] getAllDisplayableExceptions(Throwable throwable)
  {
    List<UserDisplayableException> ret = new ArrayList<UserDisplayableException>();

    int counter = 0;
    for (Throwable t = throwable; t != null && counter < 10; t = t.getCause(), counter++)
    {
      if (t instanceof UserDisplayableException)
        ret.add((UserDisplayableException) t);
    }
    return ret.toArray(new UserDisplayableException[ret.size()]);
  }

  public DisplayKey getMessageDisplayKey()
  {
    return _messageDisplayKey;
  }

  /**
   * Use this method for getting the message, especially in the webUI.
   * This allows us to throw displayable errors with well-formed messages such as
   * displayable errors from the editors.  This prevents double wrapping of the displayable
   * exception and makes the message easier to read.
   * @return array of localized messages
   */
  public String[] getLocalizedMessages()
  {
    return _localizedMessages;
  }

  //
  // Returns the UserDisplayableException at the nearest level of the cause exception stack.
  //

  public static RuntimeException unwrapToNearest( RuntimeException ex )
  {
    Throwable curr = ex;
    while (curr != null && !(curr instanceof UserDisplayableException))
    {
      curr = curr.getCause();
    }

    return (curr == null)? ex : (UserDisplayableException) curr;
  }

  /**
   * Equality and hashing use only the message text, so distinct exceptions with the same text are
   * equal. A null message throws a NullPointerException here.
   */
  public int hashCode()
  {
    return getMessage().hashCode();
  }

  public boolean equals( Object o )
  {
    if(this == o)
    {
      return true;
    }

    if( !(o instanceof UserDisplayableException) )
    {
      return false;
    }

    UserDisplayableException other = (UserDisplayableException) o;

    return getMessage().equals( other.getMessage() );
  }

  private static String concat(String[] messages)
  {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < messages.length; i++)
    {
      String message = messages[i];
      sb.append(message);
      sb.append("\n");
    }
    return sb.toString();
  }
}
