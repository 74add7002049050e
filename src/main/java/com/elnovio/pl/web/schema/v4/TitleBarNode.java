/*
 * Declares the schema for a title bar element: attributes for the title, subtitle, icon,
 * visibility, click action and list view paging, plus a list of Link children. getOrderedFields
 * appends LINKS after whatever fields the parent class orders, so Link children always come after
 * the inherited ones.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The optional top title bar of the screen, or of a panel within the screen.
 * 
 * Normally not specified for a screen, therefore allow an implicit title bar to
 * be generated for the screen based on the containing Page's title. If not
 * specified for a panel, that panel won't have its own title bar.
 */
public class TitleBarNode extends WidgetBaseOptionalIDNode
{

  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static String getClassDescription(){
    return "The optional top title bar of the screen, or of a panel within the screen. Normally not specified for a screen, therefore allow an implicit title bar to be generated for the screen based on the containing Page's title. If not specified for a panel, that panel won't have its own title bar.";
  }

  /**
   * Marked basic and typed as a String-valued Gosu expression, as subtitle below is too, so both
   * can compute their text rather than hold a literal.
   */
  public static final XMLAttributeDeclaration<String> TITLE
    = PCFXMLNodeMetadataBuilder.attribute("title", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The title text to show.")
    .build();

  public static final XMLAttributeDeclaration<String> SUBTITLE
    = PCFXMLNodeMetadataBuilder.attribute("subtitle", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("If defined, will add a smaller sub-title after the title.")
    .build();

  /**
   * The paging text comes from the nearest Iterator below the title bar. With 100 rows and 15 per
   * page, the first page shows " (1-15 of 100)" after the title.
   */
  public static final XMLAttributeDeclaration<Boolean> APPEND_LIST_VIEW_PAGING = PCFXMLNodeMetadataBuilder.attribute("appendListViewPaging", Boolean.class)
      .withDefault("false")
      .withDescription("If true, will add something like \" (1-15 of 100)\" to the title, taking the paging information from the nearest Iterator below the TitleBar.")
    .build();

  /**
   * The default is the string "true" even though the attribute holds a Boolean expression, so a
   * title bar without this attribute stays shown.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE
    = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .withDefault("true")
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
    .build();

  /**
   * Uses a statement subtype with Gosu type void, unlike the expression attributes, because the
   * action runs for its effect and returns nothing.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute("action", String.class)
    .asSubType("statement")
    .withGosuExpressionType("void")
    .withDescription("Action to take when this titlebar is clicked.  If specified, the title bar is rendered as a link.")
    .build();

  /**
   * No Gosu expression type is declared here, unlike title and subtitle.
   */
  public static final XMLAttributeDeclaration<String> ICON
    = PCFXMLNodeMetadataBuilder.attribute("icon", String.class)
      .asSubType("expression")
      .withDescription("Optional icon to show in front of the title text; should be a reference to an image file")
    .build();

  public static final XMLChildListDeclaration<LinkNode> LINKS
    = PCFXMLNodeMetadataBuilder.childList("Link", LinkNode.class)
    .build();
  
  /**
   * Copies the parent's ordered fields into a new list before appending, so neither the parent's
   * list nor the fixed-size FIELD_ORDER is modified.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] {
    LINKS,
  });
  
  @Override
  public String getDefaultElementName()
  {
    return "TitleBar";
  }

}
