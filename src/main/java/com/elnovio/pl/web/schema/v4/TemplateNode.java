/*
 * Defines the Template element, the required child of TemplatePageNode; apart from its description
 * and element name, everything comes from TemplateTypeNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TemplateNode extends TemplateTypeNode
{
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {
    return "The element used inside a TemplatePage that defines an entire HTML page content using a Gosu block. " +
           "The Gosu block can typically begin with \"<HTML>...\".";
  }

  @Override
  public String getDefaultElementName() {
    return "Template";
  }
}
