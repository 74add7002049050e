/*
 * A Template element gets its required body value from TemplateTypeNode and adds only its own
 * description and the element name "Template".
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TemplateNode extends TemplateTypeNode
{
  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "The element used inside a TemplatePage that defines an entire HTML page content using a Gosu block. The Gosu block can typically begin with \"<HTML>...\".";
  }

  @Override
  public String getDefaultElementName()
  {
    return "Template";
  }
}
