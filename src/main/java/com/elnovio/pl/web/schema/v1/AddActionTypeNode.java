/*
 * Abstract base for widgets that add entries to an iterator. On top of the id-requiring widget
 * base, it declares a label, a visibility condition, an optional toCreateAndAdd expression, and a
 * list of AbstractAddMenuItem children.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public abstract class AddActionTypeNode
    extends WidgetBaseRequireIDNode
{

  static {
    new XMLNodeMetadataBuilder();
  }

  /**
   * Unlike in ActionBaseNode, label and visible here carry no expression subtype.
   */
  public static final XMLAttributeDeclaration<String> LABEL =
      XMLNodeMetadataBuilder.attribute("label", String.class)
          .withDescription("Label for this element")
          .build();

  public static final XMLAttributeDeclaration<String> VISIBLE =
      XMLNodeMetadataBuilder.attribute("visible", String.class)
          .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
          .build();

  /**
   * The only attribute here declared as an expression; its description requires the return type to
   * match the iterator's entry type.
   */
  public static final XMLAttributeDeclaration<String> TO_CREATE_AND_ADD =
      XMLNodeMetadataBuilder.attribute("toCreateAndAdd", String.class)
          .asSubType("expression")
          .withDescription("An optional Gosu expresssion to override the default \"add\" behavior defined by the associated iterator. The return type must match the entry type of the iterator, see the same attriubte on RowIterator for more info. Normally NOT specified.")
          .build();

  /**
   * Child elements named AbstractAddMenuItem, typed by the AbstractAddMenuItemNode interface.
   */
  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS =
      XMLNodeMetadataBuilder.childList("AbstractAddMenuItem", AbstractAddMenuItemNode.class)
          .build();

public static String getClassDescription() {
    return "The base type for action widgets that add entries to an iterator control";
  }

  @Override
  public String getDefaultElementName() {
    return "AddActionType";
  }
}
