/*
 * Lists three axis kinds as an enum that carries a description field. Every constant passes null,
 * so getDescription returns null for each one, and getClassDescription also returns null.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.EnumWithDescription;

//CHECKSTYLE:OFF
//CHECKSTYLE:OFF
public enum AxisType implements EnumWithDescription  {  

  Category(null),
  Date(null),
  Number(null);
  private String _description;

  AxisType( String description ) {
    _description = description;
  }

  @Override
  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return null;
  }

}
