/*
 * Declares the schema of a LocationRefIterator element. It has a required value expression that
 * supplies the elements to iterate, an optional type override, a visible expression and two
 * attributes declared as prohibited. Its children are IteratorSort entries followed by at least
 * one LocationRef, which getOrderedFields appends after the inherited ordering.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationRefIteratorNode extends WidgetBaseOptionalIDNode implements AbstractIteratorNode {

  /**
   * hideIfReadOnly and hideIfEditable are declared only to be marked prohibited(), with no
   * description, so these names are flagged as not allowed on this element.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = new PCFXMLNodeMetadataBuilder()
      .attribute("hideIfReadOnly", Boolean.class).prohibited()
      .build();

  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = new PCFXMLNodeMetadataBuilder()
      .attribute("hideIfEditable", Boolean.class).prohibited()
      .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = new PCFXMLNodeMetadataBuilder()
      .attribute("visible", String.class).asSubType("expression").withGosuExpressionType(java.lang.Boolean.class.getName())
      .withDescription("Boolean expression which, if false, completely hides the widget and all its children")
      .build();

  /**
   * value is typed Object in the declaration. Its description expects an Object array or an
   * IQueryBeanResult, but nothing in this class checks that.
   */
  public static final XMLAttributeDeclaration<String> VALUE = new PCFXMLNodeMetadataBuilder()
      .attribute("value", String.class).basic().asSubType("expression").withGosuExpressionType(java.lang.Object.class.getName()).required()
      .withDescription("A Gosu expression that evaluates to the elements over which to iterate." +
              " Must evaluate to an Object array or a IQueryBeanResult.")
      .build();

  /**
   * A typeRef with no default, set only to narrow the element type, for example declaring Person
   * where value returns Contacts.
   */
  public static final XMLAttributeDeclaration<String> TYPE = new PCFXMLNodeMetadataBuilder()
      .attribute("type", String.class).asSubType("typeRef")
      .withDescription("Lets you manually specify the type of element exposed as \"elementName\"." +
                       "  This is useful if you have special knowledge about the type of element " +
                       "returned by \"value\": for example, if the field referred to returns " +
                       "an array of Contacts but you happen to know that they are guaranteed to all be Persons")
      .build();

  ///////////////// CHILDREN /////////////////

  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS = new PCFXMLNodeMetadataBuilder()
      .childList("IteratorSort", IteratorSortNode.class).build();

  /**
   * atLeastOne() gives LocationRef a required minimum; IteratorSort has none.
   */
  public static final XMLChildListDeclaration<LocationRefNode> LOCATION_REFS = new PCFXMLNodeMetadataBuilder()
      .childList("LocationRef", LocationRefNode.class).atLeastOne().build();

  ///////////////// FIELD ORDER //////////////

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      ITERATOR_SORTS,
      LOCATION_REFS
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Returns a fresh list on each call, with the inherited fields first and then the two entries
    // of FIELD_ORDER.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "Creates as many copies of its content as there are components in the array referenced by \"value\".  " +
           "Supplies the component value to the created content as \"elementName\". Used inside a LocationGroup.";
  }

  @Override
  public String getDefaultElementName() {
    return "LocationRefIterator";
  }

}
