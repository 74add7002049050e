/*
 * A TemplatePanel element takes the required body value declared by TemplateTypeNode and also
 * implements AbstractPanelDefNode, so it can be used as a panel definition, such as the ones
 * SearchPanel accepts in its AbstractPanelDef list.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

public class TemplatePanelNode extends TemplateTypeNode
        implements AbstractPanelDefNode
{
  static
  {
    PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription()
  {
    return "A panel that renders readonly content based on a Gosu block. " +
      "This element is typically used to aggregate external content inside a Elnovio page. " +
      "The content of this Panel is rendered inside an enclosing HTML page, therefore it should not start with \"<HTML>...\".";
  }

  @Override
  public String getDefaultElementName() {
    return "TemplatePanel";
  }
}
