/*
 * Enum constant base that exposes a display name, a lowercased code and an ordinal that follows
 * declaration order.
 */
package com.elnovio.commons.util;

import gw.lang.reflect.IEnumConstant;

import org.apache.commons.lang.enums.EnumUtils;

public abstract class AbstractEnumConstant extends org.apache.commons.lang.enums.Enum implements IEnumConstant
{
  private String _strDisplayName;
  private int _iIndex;

  protected AbstractEnumConstant(String strValue, String strDisplayName)
  {
    super(strValue.toLowerCase());
    _strDisplayName = strDisplayName;
    // The superclass constructor has already registered this constant, so the first one
    // constructed gets ordinal 0.
    _iIndex = EnumUtils.getEnumList(this.getClass()).size() - 1;
  }
  public String getDisplayName()
  {
    return _strDisplayName;
  }

  public String getCode()
  {
    return getName();
  }

  public int getOrdinal()
  {
    return _iIndex;
  }

  /**
   * Shows the display name rather than the code.
   */
  public String toString()
  {
    return getDisplayName();
  }

}
