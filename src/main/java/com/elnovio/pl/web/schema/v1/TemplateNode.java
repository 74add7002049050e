/*
 * Declares the Template element, a TemplateTypeNode whose Gosu body supplies the content of an
 * entire HTML page. It adds only a description and the default name Template.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TemplateNode extends TemplateTypeNode {
  static {
    new XMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "The element used inside a TemplatePage that defines an entire HTML page content "
        + "using a Gosu block. "
        + "The Gosu block can typically begin with \"<HTML>...\".";
  }

  public String getDefaultElementName() {
    return "Template";
  }
}
