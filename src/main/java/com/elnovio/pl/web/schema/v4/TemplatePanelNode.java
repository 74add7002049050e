/*
 * Defines the TemplatePanel element. It shares TemplateTypeNode's declarations with TemplateNode,
 * and it also implements AbstractPanelDefNode, which makes it a panel definition type like
 * SearchPanelNode.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TemplatePanelNode extends TemplateTypeNode
    implements AbstractPanelDefNode
{
  private static PCFXMLNodeMetadataBuilder M = new PCFXMLNodeMetadataBuilder();

  public static String getClassDescription() {
    return "A panel that renders readonly content based on a Gosu block. This element is typically used to aggregate " +
           "external content inside a Elnovio page. The content of this Panel is rendered inside an enclosing HTML " +
           "page, therefore it should not start with \"<HTML>...\".";
  }

  @Override
  public String getDefaultElementName() {
    return "TemplatePanel";
  }
}
