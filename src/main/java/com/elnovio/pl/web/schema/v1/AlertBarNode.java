/*
 * Declares the schema node for the AlertBar element, an ActionBaseNode subtype with no attribute
 * or child declarations of its own.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class AlertBarNode extends ActionBaseNode implements AbstractAlertBarNode {
  public static String getClassDescription() {
    return "A single line for displaying a notification as a link with a dismiss button";
  }

    public String getDefaultElementName() {
      return "AlertBar";
    }


  static {
    // The builder registers nothing here.
    new XMLNodeMetadataBuilder();
  }
}
