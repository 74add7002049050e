/*
 * Declares the schema node for the Code element of a PCF file, whose only declared content is a
 * required string value holding a Gosu code block, plus the static description and default element
 * name used for it.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeValueDeclaration;

public class CodeNode  extends AbstractPCFXMLNode {
  static {
    // Static initializers run in textual order, so this runs before VALUE is built; the created
    // instance is not kept.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The Gosu code block.
   */
  public static final XMLNodeValueDeclaration VALUE = PCFXMLNodeMetadataBuilder.value( "value", String.class )
      .required()
      .build();

  public static String getClassDescription() {
    return "A Gosu code block that can be embedded in a PCF file. It's usefully for UI data-manipulation or navigation logic that is only applicable to this particular PCF file. Do <b>NOT</b> put logic that is sharable by multiple PCF files or belongs to DM layer here. Any modifications to the code block content will not be upgraded. <b><i>Use with caution.</i></b>";
  }

  @Override
  public String getDefaultElementName() {
    return "Code";
  }
}
