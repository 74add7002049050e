/*
 * Declares the schema node for the AddressAutoFillRangeInput element, a RangeInputNode subtype
 * with no attribute or child declarations of its own.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class AddressAutoFillRangeInputNode extends RangeInputNode {
  public static String getClassDescription() {
    // No description text is supplied, so callers get null.
    return null;
  }

    public String getDefaultElementName() {
      return "AddressAutoFillRangeInput";
    }


  static {
    new XMLNodeMetadataBuilder();
  }
}
