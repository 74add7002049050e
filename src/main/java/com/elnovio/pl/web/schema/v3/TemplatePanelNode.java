package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * A panel that renders readonly content based on a Gosu block. This element is typically used to aggregate external content inside a
 * Elnovio page. The content of this Panel is rendered inside an enclosing HTML page, therefore it should not start
 * with "&lt;HTML&gt;...".
 */
public class TemplatePanelNode extends TemplateTypeNode implements AbstractPanelDefNode {

  static {
    // Ensures the builder is initialized before this class's metadata is accessed.
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    // Unlike Template, content here sits inside an existing page, so it must not open its own HTML
    // element.
    return "A panel that renders readonly content based on a Gosu block. This element is typically used to aggregate external content inside a Elnovio page. The content of this Panel is rendered inside an enclosing HTML page, therefore it should not start with \"<HTML>...\".";
  }

  public String getDefaultElementName() {
    // Element name distinguishes this panel form from the full-page Template element.
    return "TemplatePanel";
  }

}
