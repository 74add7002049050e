/*
 * Names the "MimeTypeInput" value input, which declares nothing itself and which the upgrade
 * trigger in this package rewrites into a RangeInput.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class MimeTypeInputNode extends ValueInputTypeNode implements AbstractInputNode {

  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return null;
  }


  @Override
  public String getDefaultElementName() {
    return "MimeTypeInput";
  }


}
