/*
 * Declares three attributes for a "PostOnChange" element: a void Gosu statement run when a value
 * changes, a Boolean expression evaluated on page entry that can switch posting off, and a widget
 * reference naming what to refresh. It adds no child elements or field ordering of its own, so
 * getOrderedFields is inherited unchanged from AbstractPCFXMLNode.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class PostOnChangeNode extends AbstractPCFXMLNode {
  /**
   * A "statement" typed "void", so it holds code run for its effect rather than an expression
   * producing a value.
   */
  public final static XMLAttributeDeclaration<String> ON_CHANGE = PCFXMLNodeMetadataBuilder.attribute("onChange", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to invoke when the value is changed by the user. Currently only supported for immediate-post-back.")
      .build();
  public final static XMLAttributeDeclaration<String> DISABLE_POST_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("disablePostOnEnter", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression, if evaluated to true when the page is entered, this field will not trigger post on change.  Defaults to false.")
      .build();
  /**
   * Subtype "widgetRef" with no Gosu expression type. The value DATA_ONLY is accepted in place of
   * a widget ID, and leaving the attribute out refreshes the whole page.
   */
  public final static XMLAttributeDeclaration<String> TARGET = PCFXMLNodeMetadataBuilder.attribute("target", String.class)
      .asSubType("widgetRef")
      .withDescription("An optional page update scope. " +
          "If not specified, the entire page will be refreshed upon post. " +
          "If &quot;DATA_ONLY&quot; is specified, only the page data will be refreshed without any layout change, which is the most performing configuration; " +
          "the data refresh applies to Input data and data rows under ListViewPanels. " +
          "If a widget target is specified, all the page data and the entire layout of the target widget will be refreshed.")
      .build();

  public static String getClassDescription() {
    return "DO NOT USE:  intended for internal use only.  Defines the targeted postOnChange properties for a widget.";
  }

  /**
   * default element name for the node.
   */
  public String getDefaultElementName() {
    return "PostOnChange";
  }

}
