/*
 * Two comparison operators, LT and LE, exposed as described enum values. Neither carries a
 * description, so getDescription returns null for both.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.EnumWithDescription;

public enum Operator implements EnumWithDescription {
  LT( null ),

  LE( null ),

  ;

  private String _description;

  Operator(String description) {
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
