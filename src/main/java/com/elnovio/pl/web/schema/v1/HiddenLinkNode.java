/*
 * Declares HiddenLink, an ActionBaseNode subtype that adds no attributes of its own, only a
 * description and its element name.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class HiddenLinkNode extends ActionBaseNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  // ------------------- CLASS DESCRIPTION ---------------------

  public static String getClassDescription() {
    return "An invisible link that can only be invoked by JavaScript or a keyboard shortcut";
  }

  // ------------------- DEFAULT ELEMENT NAME ---------------------

  @Override
  public String getDefaultElementName() {
    return "HiddenLink";
  }
}
