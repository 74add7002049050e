/*
 * Declares the schema node for a code block embedded in a PCF file. Its only declared content is
 * the required String VALUE, built once in the static initializer. getDefaultElementName and
 * getClassDescription give the element name and the description text for this node.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeValueDeclaration;

public class CodeNode extends AbstractPCFXMLNode
{
  /**
   * The actual Gosu code which should be executed.
   *
   * !!!!!!!!Any modifications to the code block content will not be automatically upgraded!!!!!!!!
   */
  public static final XMLNodeValueDeclaration VALUE;

  static
  {
    // The builder is a local that is dropped when the static block ends, so VALUE is the only
    // place that keeps what the builder produced.
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    VALUE = builder.value( "value", String.class )
      .required()
      .build();
  }

  /**
  *
  * @hide
  *
  */
  @Override
  public String getDefaultElementName()
  {
    return "Code";
  }

  /**
  *
  * @hide
  *
  */
  public static String getClassDescription()
  {
    return "A Gosu code block that can be embedded in a PCF file. " +
    "It's usefully for UI data-manipulation or navigation logic that is only applicable to this " +
    "particular PCF file. Do <b>NOT</b> put logic that is sharable by multiple PCF files or belongs " +
    "to DM layer here. Any modifications to the code block content will not be upgraded. " +
    "<b><i>Use with caution.</i></b>";
  }
}
