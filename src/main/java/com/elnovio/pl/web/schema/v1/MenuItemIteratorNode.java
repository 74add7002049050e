package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Creates as many copies of its MenuItem content as there are components in the array referenced by "value".
 * Supplies the component value to the created content as "elementName".  Used inside a hierarchical menu.
 */
public class MenuItemIteratorNode extends WidgetBaseOptionalIDNode implements AbstractMenuItemNode {
  /**
   * Schema node for iterating over menu items. Its attribute set is the same as
   * LocationRefIteratorNode's, but here hideIfReadOnly and hideIfEditable are not prohibited.
   */
  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  public static String getClassDescription() {
      return "Creates as many copies of its MenuItem content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a hierarchical menu.";
  }

  /**
   * Boolean expression which, if false, completely hides the widget and all its children
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = METADATA_BUILDER.attribute("visible", String.class)
          .withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  /**
   * Gosu expression that evaluates to a string to add to the id of the iterated elements
   */
  public static final XMLAttributeDeclaration<String> ID_SUFFIX = METADATA_BUILDER.attribute("idSuffix", String.class).asSubType("expression")
          .withDescription("Gosu expression that evaluates to a string to add to the id of the iterated elements").build();
  /**
   * A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object
   * array, or a IQueryBeanResult.
   */
  public static final XMLAttributeDeclaration<String> VALUE = METADATA_BUILDER.attribute("value", String.class).required()
          .withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.").build();
  /**
   * As each element in the array result of "value" is displayed, it is exposed as a symbol with the name "elementName", which the contents of this iterator can refer to
   */
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME = METADATA_BUILDER.attribute("elementName", String.class).required()
          .withDescription("As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to").build();
  /**
   * Lets you manually specify the type of element exposed as "elementName".  This is useful if you have special
   * knowledge about the type of element returned by "value": for example, if the field referred to returns an array of
   * Contacts but you happen to know that they are guaranteed to all be Persons
   */
  public static final XMLAttributeDeclaration<String> TYPE = METADATA_BUILDER.attribute("type", String.class)
          .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();


  /**
   * See AbstractMenuItemNode.java for documentation
   */
  public static final XMLChildListDeclaration<AbstractMenuItemNode> ABSTRACT_MENU_ITEMS = METADATA_BUILDER.childList("AbstractMenuItem", AbstractMenuItemNode.class).atLeastOne().build();

  /**
   * Must match how the iterator tag is referenced among AbstractMenuItem children.
   */
  @Override
  public String getDefaultElementName() {
    return "MenuItemIterator";
  }
}
