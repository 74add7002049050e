/*
 * Declares the Code element, whose required text content holds a Gosu code block embedded in a PCF
 * file. It has no attributes or children.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLNodeValueDeclaration;

public class CodeNode extends AbstractPCFXMLNode
{
  public static String getClassDescription()
  {
    return "A Gosu code block that can be embedded in a PCF file. It's usefully for UI data-manipulation or " +
        "navigation logic that is only applicable to this particular PCF file. Do <b>NOT</b> put logic that " +
        "is sharable by multiple PCF files or belongs to DM layer here. Any modifications to the code block " +
        "content will not be upgraded. <b><i>Use with caution.</i></b>";
  }

  /**
   * A node value, not an attribute, so the code comes from the element's text body, and an empty
   * element fails the required check.
   */
  public static final XMLNodeValueDeclaration VALUE = PCFXMLNodeMetadataBuilder.value("value", String.class).required().build();

  @Override
  public String getDefaultElementName() {
    return "Code";
  }
}
