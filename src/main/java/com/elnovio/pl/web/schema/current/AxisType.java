/*
 * Lists the three axis kinds Category, Date and Number. Every constant is built with a null
 * description, so getDescription and getClassDescription both return null.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

public enum AxisType implements EnumWithDescription
{
  Category(null), Date(null), Number(null);

  private String _description;

  AxisType(String description) { _description = description; }

  @Override
  public String getDescription()
  {
    return _description;
  }

  public static String getClassDescription()
  {
    return null;
  }
}
