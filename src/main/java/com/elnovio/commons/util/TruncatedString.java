/*
 * Keeps a string together with a shortened display form; CharSequence access and ordering use the
 * full text, while toString returns the shortened one.
 */
package com.elnovio.commons.util;

import java.io.Serializable;

public class TruncatedString implements CharSequence, Serializable, Comparable<TruncatedString>
{
  String _fullString = null;
  String _trimmedString = null;
  int _length = 0;

  public TruncatedString(String fullString, int length)
  {
    _fullString = fullString;
    _trimmedString = trimString(fullString, length);
    _length = length;
  }

  public static String trimString(String fullString, int length)
  {
    if (fullString == null)
    {
      return null;
    }
    else if (fullString.length() <= length)
    {
      return fullString;
    }
    else
    {
      // Cuts to length minus three and appends "...", so the result is exactly length long:
      // ("abcdefgh", 6) gives "abc..."; a length below 3 makes substring throw.
      return fullString.substring(0, length - 3) + "...";
    }
  }

  public String getFullString()
  {
    return _fullString;
  }

  public String getTrimmedString()
  {
    return _trimmedString;
  }

  public int getLength()
  {
    return _length;
  }

  /**
   * The full string's length, not the limit held in _length.
   */
  public int length()
  {
    return _fullString.length();
  }

  public char charAt(int index)
  {
    return _fullString.charAt(index);
  }

  public CharSequence subSequence(int start, int end)
  {
    return _fullString.subSequence(start, end);
  }

  public String toString()
  {
    return getTrimmedString();
  }

  public int compareTo(TruncatedString o)
  {
    return _fullString.compareTo(o._fullString);
  }
}
