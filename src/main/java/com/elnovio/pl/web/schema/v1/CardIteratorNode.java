package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Iterates an arbitrary number of cards
 */
@SuppressWarnings("UnusedDeclaration")
public class CardIteratorNode extends WidgetBaseOptionalIDNode {

  /**
   * Boolean expression which, if false, completely hides the widget and all its children
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   */
  public static final XMLAttributeDeclaration<String> VISIBLE;

  /**
   * Expression that evaluates to a string to add to the id of the iterated elements
   * <p>javatype=java.lang.String</p>
   * <p>sourcetype=java.lang.String</p>
   * <p>subtype=expression</p>
   */
  public static final XMLAttributeDeclaration<String> ID_SUFFIX;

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
  public static final XMLChildListDeclaration<RequireNode> REQUIRES;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;

  public static final XMLChildElementDeclaration<CardNode> CARD;

  public static String getClassDescription() {
    return "Iterates an arbitrary number of cards";
  }

  @Override
  public String getDefaultElementName() {
    return "CardIterator";
  }

  static {
    new XMLNodeMetadataBuilder();
    String visible$description = "Boolean expression which, if false, completely hides the widget and all its children";
    // Only this visible attribute has a default of "true"; the one on Card has none.
    VISIBLE = XMLNodeMetadataBuilder.attribute( "visible", String.class ).withDefault("true").withDescription(visible$description).build();
    String idSuffix$description = "Expression that evaluates to a string to add to the id of the iterated elements";
    ID_SUFFIX = XMLNodeMetadataBuilder.attribute( "idSuffix", String.class ).asSubType("expression").withDescription(idSuffix$description).build();
    String value$description = "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.";
    // Both "value" and "elementName" are required, since the contents refer to each element by
    // that name.
    VALUE = XMLNodeMetadataBuilder.attribute( "value", String.class ).required().withDescription(value$description).build();
    String elementName$description = "As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to";
    ELEMENT_NAME = XMLNodeMetadataBuilder.attribute( "elementName", String.class ).required().withDescription(elementName$description).build();
    String type$description = "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons";
    TYPE = XMLNodeMetadataBuilder.attribute( "type", String.class ).withDescription(type$description).build();
    // Sorts, requires and variables are optional lists and may be empty.
    ITERATOR_SORTS = XMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();
    REQUIRES = XMLNodeMetadataBuilder.childList("Require", RequireNode.class).build();
    VARIABLES = XMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
    // Exactly one Card child is required and it is repeated for each element.
    CARD = XMLNodeMetadataBuilder.childElement("Card", CardNode.class).required().build();
  }
}
