package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Creates as many copies of its AddMenuItem content as there are components in the array referenced by "value".  Supplies the component
 * value to the created content as "elementName".  Used inside an AddButton.
 */
public class AddMenuItemIteratorNode extends WidgetBaseOptionalIDNode implements AbstractAddMenuItemNode {
  /**
   * Boolean expression which, if false, completely hides the widget and all its children
   */
  public static final XMLAttributeDeclaration<String> VISIBLE;

  /**
   * Gosu expression that evaluates to a string to add to the id of the iterated elements
   */
  public static final XMLAttributeDeclaration<String> ID_SUFFIX;

  /**
   * A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.
   */
  public static final XMLAttributeDeclaration<String> VALUE;

  /**
   * As each element in the array result of "value" is displayed, it is exposed as a symbol with the name "elementName", which the contents of this
   * iterator can refer to
   */
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME;

  /**
   * Lets you manually specify the type of element exposed as "elementName".  This is useful if you have special knowledge about the type of element returned by "value": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons
   */
  public static final XMLAttributeDeclaration<String> TYPE;

  /**
   * The add menu items copied for each element; at least one is required.
   */
  public static final XMLChildListDeclaration<AbstractAddMenuItemNode> ABSTRACT_ADD_MENU_ITEMS;

  /**
   * The text returned here repeats the class Javadoc word for word, so a change to one should be
   * made to the other as well.
   */
  public static String getClassDescription() {
    return "Creates as many copies of its AddMenuItem content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside an AddButton.";
  }

    /**
     * This is the XML element name that maps to this node, so renaming it breaks every existing
     * page file that uses "AddMenuItemIterator".
     */
    public String getDefaultElementName() {
      return "AddMenuItemIterator";
    }


  static {
    // The static fields are final, so each must be assigned exactly once, and that happens here
    // when the class is first loaded.
    final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    VISIBLE = builder.attribute("visible", String.class).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
    // Only idSuffix and not value is marked as an expression subtype, even though both hold Gosu
    // code.
    ID_SUFFIX = builder.attribute("idSuffix", String.class).asSubType("expression").withDescription("Gosu expression that evaluates to a string to add to the id of the iterated elements").build();
    // Both value and elementName are required, because an iterator without a source or without a
    // symbol name has nothing to produce for each copy.
    VALUE = builder.attribute("value", String.class).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.").build();
    ELEMENT_NAME = builder.attribute("elementName", String.class).required().withDescription("As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to").build();
    TYPE = builder.attribute("type", String.class).withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
    // The atLeastOne() call rejects an iterator with no item content. Because this class is itself
    // an AbstractAddMenuItemNode, iterators can be nested inside one another.
    ABSTRACT_ADD_MENU_ITEMS = builder.childList("AbstractAddMenuItem", AbstractAddMenuItemNode.class).atLeastOne().build();
  }
}
