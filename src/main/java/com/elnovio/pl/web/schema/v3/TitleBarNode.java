/*
 * Describes the TitleBar element's schema: six attributes covering title text, subtitle, paging
 * suffix, visibility, click action and icon, plus a list of Link children. getOrderedFields puts
 * the supertype's ordered fields first and then the Link list, which is the only child declaration
 * in this class.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The optional top title bar of the screen, or of a panel within the screen. Normally not specified for a screen,
 * therefore allow an implicit title bar to be generated for the screen based on the containing Page's title. If not
 * specified for a panel, that panel won't have its own title bar.
 */
public class TitleBarNode extends WidgetBaseOptionalIDNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Both title and subtitle hold expression text whose Gosu type is java.lang.String, so the text
   * can be computed rather than fixed.
   */
  public static final XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder.attribute("title",
    String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription(
      "The title text to show.").build();

  public static final XMLAttributeDeclaration<String> SUBTITLE = PCFXMLNodeMetadataBuilder.attribute("subtitle",
    String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription(
      "If defined, will add a smaller sub-title after the title.").build();

  /**
   * With 100 rows shown 15 per page, the first page's title gains " (1-15 of 100)", taken from the
   * nearest Iterator below this TitleBar.
   */
  public static final XMLAttributeDeclaration<Boolean> APPEND_LIST_VIEW_PAGING = PCFXMLNodeMetadataBuilder.attribute(
    "appendListViewPaging", Boolean.class).withDefault("false").withDescription("If true, will add something like \" (1-15 " +
    "of 100)\" to " +
    "the title, taking the paging information from the nearest Iterator below the TitleBar.").build();

  /**
   * Defaults to the expression text "true", so a TitleBar without this attribute is shown.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible",
    String.class).withDefault("true").asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription(
      "Boolean expression which, if false, completely hides the widget and all its children").build();

  /**
   * Subtyped as a statement with Gosu type void, unlike the other expressions here: it runs for
   * its effect and produces no value.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute(
    "action", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Action to take when " +
    "this titlebar is clicked.  If specified, the title bar is rendered " +
    "as a link.").build();

  /**
   * No Gosu expression type is set, unlike title and subtitle.
   */
  public static final XMLAttributeDeclaration<String> ICON = PCFXMLNodeMetadataBuilder.attribute("icon",
    String.class).asSubType("expression").withDescription("Optional icon to " + "show in front of the title text; " +
    "should be a reference to an image file").build();

  public static final XMLChildListDeclaration<LinkNode> LINKS = PCFXMLNodeMetadataBuilder.childList(
    "Link", LinkNode.class).build();

  public static String getClassDescription() {
    return "The optional top title bar of the screen, or of a panel within the screen. Normally not specified for a " +
      "screen, therefore allow an implicit title bar to be generated for the screen based on the containing Page's title. " +
      "If not specified for a panel, " +
      "that panel won't have its own title bar.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a new list so the supertype's list is not altered; the supertype's fields come first,
    // then LINKS.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "TitleBar";
  }

  /**
   * Declared last so that LINKS is already built when this list is filled; if placed earlier it
   * would hold null.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(LINKS);
}
