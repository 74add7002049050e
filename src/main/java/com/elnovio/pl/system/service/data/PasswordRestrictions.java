package com.elnovio.pl.system.service.data;

import com.elnovio.pl.system.exception.InvalidPasswordException;

import gw.api.system.PLConfigParameters;

import java.io.Serializable;

/**
 * Password length bounds; a negative maximum means no upper limit.
 */
public class PasswordRestrictions implements Serializable
{
  private int _minLength;

  private int _maxLength;

  public PasswordRestrictions()
  {
    // The no-argument constructor reads both bounds from configuration parameters.
    _minLength = PLConfigParameters.MinPasswordLength.getValue().intValue();

    _maxLength = PLConfigParameters.MaxPasswordLength.getValue().intValue();
  }

  public PasswordRestrictions(int minLength, int maxLength)
  {
    _minLength = minLength;
    _maxLength = maxLength;
  }

  /**
   * Returns the minimum length of a user password.
   */
  public int getMinLength()
  {
    return _minLength;
  }

  /**
   * Returns the maximum length of a user password or a negative integer if
   * there is no maximum length.
   */
  public int getMaxLength()
  {
    return _maxLength;
  }

  /**
   * Returns a string representation of the maximum length of a user password.
   * Return value is the integer value of getMaxLength() if there is a maximum
   * length. If there is no maximum length, returns the string "<unlimited>".
   */
  public String getMaxLengthString()
  {
    return _maxLength < 0 ? "<unlimited>" : String.valueOf(_maxLength);
  }

  /**
   * Checks if given password satisfies the current password  restrictions and
   * throws an InvalidPasswordException otherwise.
   */
  public void checkPasswordValidity(char[] password) throws InvalidPasswordException
  {
    // Throws NullPointerException on a null password; the final flag on the exception marks a
    // too-short password (true) versus too-long (false).
    if (password.length < getMinLength())
    {
      throw new InvalidPasswordException(getMinLength() + "", getMaxLengthString(), true);
    }

    // A maximum of 0 is treated as no limit here, just as a negative one is, although
    // getMaxLengthString would show "0".
    if (getMaxLength() > 0 && password.length > getMaxLength())
    {
      throw new InvalidPasswordException(getMinLength() + "", getMaxLengthString(), false);
    }
  }

}
