/*
 * Declares the schema metadata for the LocationRefIterator element. Each public static field is
 * built once, at class initialization, through the PCFXMLNodeMetadataBuilder chain, and the class
 * reports its element name, description and child ordering. The static block creates a builder
 * before those fields are built, because static initializers run top to bottom. getOrderedFields
 * extends the inherited order with FIELD_ORDER, which lists the LocationRef children.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class LocationRefIteratorNode extends WidgetBaseOptionalIDNode implements AbstractIteratorNode {
  static {
    // Runs before every field initializer below, since Java executes static initializers in
    // textual order; moving it below them would change that order.
    new PCFXMLNodeMetadataBuilder();
  }

  // Both hide flags are declared with prohibited() and no description, the only attributes in this
  // class built that way.
  public static
  final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideIfReadOnly", Boolean.class).
          prohibited().
          build();

  public static
  final XMLAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = PCFXMLNodeMetadataBuilder.attribute("hideIfEditable", Boolean.class).
          prohibited().
          build();

  public static final
  XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).
          asSubType("expression").
          withGosuExpressionType(Boolean.class.getName()).
          withDescription("Boolean expression which, if false, completely hides the widget and all its children").
          build();

  // Required, unlike visible and type; its declared Gosu type is Object, so the
  // array-or-query-result rule appears only in its description, not in the declaration.
  public static
  final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class).
          basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().
          withDescription("A Gosu expression that evaluates to the elements over which to iterate. " +
                  "Must evaluate to an Object array or a IQueryBeanResult.").
          build();

  public static
  final XMLAttributeDeclaration<String> TYPE = PCFXMLNodeMetadataBuilder.attribute("type", String.class).
          asSubType("typeRef").
          withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is " +
                  "useful if you have special knowledge about the type of element " +
                  "returned by \"value\": for example, if the field referred to returns an array of Contacts " +
                  "but you happen to know that they are guaranteed to all be Persons").
          build();

  // atLeastOne() makes this child list call for one or more LocationRef elements.
  public static
  final XMLChildListDeclaration<LocationRefNode> LOCATION_REFS = PCFXMLNodeMetadataBuilder.childList("LocationRef", LocationRefNode.class).atLeastOne().build();

  // Copies the inherited list into a new ArrayList before appending, so the parent's list is not
  // changed here; with inherited fields [A, B] the result is [A, B, LOCATION_REFS].
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static
  String getClassDescription() {
    return "Creates as many copies of its content as there are components in the array referenced by \"value\".  " +
      "Supplies the component value to the created content as \"elementName\". Used inside a LocationGroup.";
  }

  // Must stay below LOCATION_REFS: static fields initialize in declaration order, so listing a
  // field declared later would capture null.
  public static final List<XMLFieldOrderingElement> FIELD_ORDER =
          Arrays.asList(LOCATION_REFS);

  public String getDefaultElementName() {
    return "LocationRefIterator";
  }
}
