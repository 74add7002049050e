/*
 * Declares the TemplatePanel element, a TemplateTypeNode used as a panel definition whose Gosu
 * content is rendered inside an enclosing HTML page. Its static initializer also adds the class to
 * ALL_TOP_ELEMENTS, registering it as a top element when it is initialized.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TemplatePanelNode extends TemplateTypeNode
    implements AbstractPanelDefNode {
  static {
    new XMLNodeMetadataBuilder();
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(TemplatePanelNode.class);
  }

  public static String getClassDescription() {
    return "A panel that renders readonly content based on a Gosu block. "
        + "This element is typically used to aggregate external content inside a Elnovio page."
        + " The content of this Panel is rendered inside an enclosing HTML page, "
        + "therefore it should not start with \"<HTML>...\".";
  }

  public String getDefaultElementName() {
    return "TemplatePanel";
  }
}
