/*
 * Declares the TitleBar element: its title, subtitle, visibility, click action and paging
 * attributes, plus a list of Link children. getOrderedFields places that Link list after whatever
 * the parent class orders.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Title bar at top of either a panel or a screen
 */
public class TitleBarNode extends WidgetBaseOptionalIDNode {
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription() {
    return "The optional top title bar of the screen, or of a panel within the screen. Normally not specified for a screen, therefore allow an implicit title bar to be generated for the screen based on the containing Page's title. If not specified for a panel, that panel won't have its own title bar.";
  }

  /**
   * Title and subtitle are both expressions that must yield String; only title is marked basic.
   */
  public static final XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription(
      "The title text to show.").build();

  public static final XMLAttributeDeclaration<String> SUBTITLE = PCFXMLNodeMetadataBuilder.attribute("subtitle", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription(
      "If defined, will add a smaller sub-title after the title.").build();

  /**
   * The default is the string "false"; the described suffix " (1-15 of 100)" stands for rows 1 to
   * 15 out of 100.
   */
  public static final XMLAttributeDeclaration<Boolean> APPEND_LIST_VIEW_PAGING = PCFXMLNodeMetadataBuilder.attribute("appendListViewPaging", Boolean.class).withDefault("false").withDescription(
      "If true, will add something like \" (1-15 of 100)\" to the title, taking the paging information from the nearest Iterator below the TitleBar.").build();

  /**
   * Unlike the same-named attribute in ToolbarButtonSetRefNode, this one declares a default of
   * "true".
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).withDefault("true").asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
      "Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * Subtype "statement" with expression type "void": the code runs for its effect and returns
   * nothing, unlike the value-returning expressions above.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class).asSubType("statement").withGosuExpressionType("void").withDescription(
      "Action to take when this titlebar is clicked.  If specified, the title bar is rendered as a link.").build();

  public static final XMLChildListDeclaration<LinkNode> LINKS = PCFXMLNodeMetadataBuilder.childList("Link", LinkNode.class).build();

  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(LINKS);

  @SuppressWarnings({"unchecked"})
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the parent's ordering into a new ArrayList so appending leaves the parent's returned
    // list untouched; the raw ArrayList constructor is what the unchecked suppression covers.
    List<XMLFieldOrderingElement> fields = new ArrayList(super.getOrderedFields());
    // Link children come after every parent field: for a parent order [A, B] the result is [A, B,
    // LINKS].
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "TitleBar";
  }
}
