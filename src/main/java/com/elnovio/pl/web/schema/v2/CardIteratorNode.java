/*
 * Declares the CardIterator element, which repeats one Card child over the elements that a
 * required value expression yields. Optional Require, Variable and IteratorSort children sit
 * together in one choice group, with the single required Card after them. getOrderedFields appends
 * this sequence to the fields its superclass orders. The type attribute can name the element type
 * when the value's own type is too broad.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Iterates an arbitrary number of cards
 */
public class CardIteratorNode extends WidgetBaseOptionalIDNode implements AbstractIteratorNode {
  /**
   * Its default "true" is given as text, so by its description the iterator shows unless the
   * expression yields false.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE = new PCFXMLNodeMetadataBuilder().attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();
  /**
   * Typed Object in the declaration; the description narrows it to an Object array or an
   * IQueryBeanResult.
   */
  public static final XMLAttributeDeclaration<String> VALUE = new PCFXMLNodeMetadataBuilder().attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").build();
  public static final XMLAttributeDeclaration<String> TYPE = new PCFXMLNodeMetadataBuilder().attribute("type", String.class).asSubType("typeRef").withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = new PCFXMLNodeMetadataBuilder().childList("IteratorSort", IteratorSortNode.class).build();
  public static final XMLChildListDeclaration<RequireNode> REQUIRES = new PCFXMLNodeMetadataBuilder().childList("Require", RequireNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = new PCFXMLNodeMetadataBuilder().childList("Variable", VariableNode.class).build();
  /**
   * The only required child, and a single element rather than a list.
   */
  public static final XMLChildElementDeclaration<CardNode> CARD = new PCFXMLNodeMetadataBuilder().childElement("Card", CardNode.class).required().build();

  public static String getClassDescription() {
    return "Iterates an arbitrary number of cards";
  }

  /**
   * Static fields initialize in textual order, so REQUIRES, VARIABLES, ITERATOR_SORTS and CARD
   * must be declared above this line, or the list would hold nulls.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[]{
          new XMLFieldChoiceGroup(REQUIRES, VARIABLES, ITERATOR_SORTS),
          CARD
  });

  /**
   * Returns a new list on each call: inherited fields, then the choice group, then Card, so Card
   * always comes last.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "CardIterator";
  }
}
