package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

/**
 * The element used inside a TemplatePage that defines an entire HTML page content using a Gosu block.  The Gosu block can
 * typically begin with "&lt;HTML&gt;...".
 */
public class TemplateNode extends TemplateTypeNode {

  static {
    // Forces builder class initialization before any metadata for this node is read.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Same text as the class Javadoc, but with literal angle brackets, since this string is not
   * HTML-escaped.
   */
  public static String getClassDescription() {
    return "The element used inside a TemplatePage that defines an entire HTML page content using a Gosu block. The Gosu block can typically begin with \"<HTML>...\".";
  }

  /**
   * Element name used when this node is written as a child of a TemplatePage.
   */
  public String getDefaultElementName() {
    return "Template";
  }
}
