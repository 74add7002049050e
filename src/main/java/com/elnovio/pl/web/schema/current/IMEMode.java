/*
 * Enumerates the two IME modes an input field may declare, active and inactive; both pass a null
 * description, so getDescription returns null for each.
 */
package com.elnovio.pl.web.schema.current;

import gw.xml.parser2.EnumWithDescription;

/**
 * IME behavior for an input field.
 *
 */
public enum IMEMode implements EnumWithDescription {

  active(null),
    
  inactive(null);


  private IMEMode(String description) {
    _description = description;
  }

  private String _description;

  public String getDescription() {
    return _description;
  }

  public static String getClassDescription() {
    return "IME behavior for an input field";
  }

}
