package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Creates as many copies of its Cell content as there are components in the array referenced by "value".  Supplies the component value to
 * the created content as "elementName". Used inside a Row.
 */
@SuppressWarnings("UnusedDeclaration")
public class CellIteratorNode extends WidgetBaseOptionalIDNode implements AbstractCellNode {

  /**
   * A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object
   * array, or a IQueryBeanResult.
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   */
  public static final XMLAttributeDeclaration<String> VALUE;

  /**
   * As each element in the array result of "value" is displayed, it is exposed as a symbol with the name
   * "elementName", which the contents of this iterator can refer to
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   */
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME;

  /**
   * Lets you manually specify the type of element exposed as "elementName".  This is useful if you have special
   * knowledge about the type of element returned by "value": for example, if the field referred to returns an array of
   * Contacts but you happen to know that they are guaranteed to all be Persons
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   */
  public static final XMLAttributeDeclaration<String> TYPE;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final XMLChildListDeclaration<ToolbarFlagNode> TOOLBAR_FLAGS;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final XMLChildListDeclaration<AbstractCellNode> ABSTRACT_CELLS;

  public static String getClassDescription() {
    return "Creates as many copies of its Cell content as there are components in the array referenced by \"value\".  Supplies the component value to the created content as \"elementName\". Used inside a Row.";
  }

  @Override
  public String getDefaultElementName() {
    return "CellIterator";
  }

  static {
    new XMLNodeMetadataBuilder();
    String value$description = "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.";
    // "value" may evaluate to null, a List, an Object array or an IQueryBeanResult.
    VALUE = XMLNodeMetadataBuilder.attribute( "value", String.class ).required().withDescription(value$description).build();
    String elementName$description = "As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to";
    ELEMENT_NAME = XMLNodeMetadataBuilder.attribute( "elementName", String.class ).required().withDescription(elementName$description).build();
    String type$description = "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons";
    TYPE = XMLNodeMetadataBuilder.attribute( "type", String.class ).withDescription(type$description).build();
    // Sort and toolbar flag children are optional lists.
    ITERATOR_SORTS = XMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
    TOOLBAR_FLAGS = XMLNodeMetadataBuilder.childList("ToolbarFlag", ToolbarFlagNode.class).build();
    // At least one cell child is required, otherwise there is nothing to copy per element.
    ABSTRACT_CELLS = XMLNodeMetadataBuilder.childList("AbstractCell", AbstractCellNode.class).atLeastOne().build();
  }
}
