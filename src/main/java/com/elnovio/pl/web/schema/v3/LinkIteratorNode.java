/*
 * Declares a LinkIterator element, which produces links from a required value expression. An
 * optional type reference can narrow the type of the element exposed under elementName. Its child
 * schema has two child lists, IteratorSort entries and AbstractLink entries. getOrderedFields
 * appends them after the inherited ordered fields.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinkIteratorNode extends WidgetBaseOptionalIDNode implements AbstractLinkNode, AbstractIteratorNode {
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().
      withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.").
      build();

  public static final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).asSubType("typeRef").
      withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special " +
          "knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts " +
          "but you happen to know that they are guaranteed to all be Persons").
      build();

  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();

  public static final XMLChildListDeclaration<AbstractLinkNode> ABSTRACT_LINKS = PCFXMLNodeMetadataBuilder.childList("AbstractLink", AbstractLinkNode.class).build();
  /**
   * Sorts are listed before links. Arrays.asList returns a fixed-size list, so this constant
   * cannot be appended to in place.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(ITERATOR_SORTS, ABSTRACT_LINKS);

  public LinkIteratorNode() {
    super();
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited list before appending, so neither the superclass result nor FIELD_ORDER
    // is modified. The result is the base fields, then the IteratorSort list, then the
    // AbstractLink list.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "LinkIterator";
  }

  public static String getClassDescription() {
    return "Generates Link elements based on a list of values.";
  }
}
