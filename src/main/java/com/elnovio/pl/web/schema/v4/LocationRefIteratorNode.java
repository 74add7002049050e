/*
 * Declares the schema for the LocationRefIterator element, which pairs a required Gosu value
 * expression with at least one LocationRef child. It builds on WidgetBaseOptionalIDNode and
 * declares the two hide flags as prohibited. getOrderedFields appends its single child list after
 * the inherited field order. LocationGroupNode accepts it as a child alongside plain LocationRefs.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationRefIteratorNode extends WidgetBaseOptionalIDNode implements AbstractIteratorNode {

  private static final PCFXMLNodeMetadataBuilder xmlBuilder = new PCFXMLNodeMetadataBuilder();

  /**
   * Both hide flags are declared prohibited, so neither belongs on this element.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = xmlBuilder.attribute( "hideIfReadOnly", Boolean.class ).prohibited().build();
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = xmlBuilder.attribute( "hideIfEditable", Boolean.class ).prohibited().build();

  public static final XMLAttributeDeclaration<String> VISIBLE = xmlBuilder.attribute( "visible", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( Boolean.class.getName() )
          .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
          .build();

  /**
   * Required. The recorded Gosu type is Object, so the declaration itself does not narrow what the
   * expression returns.
   */
  public static final XMLAttributeDeclaration<String> VALUE = xmlBuilder.attribute( "value", String.class )
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( Object.class.getName() )
          .required()
          .withDescription( "A Gosu expression that evaluates to the elements over which to iterate. " +
                  "Must evaluate to an Object array or a IQueryBeanResult." )
          .build();

  /**
   * The typeRef subtype means the value names a type rather than holding an expression, so no Gosu
   * type is recorded.
   */
  public static final XMLAttributeDeclaration<String> TYPE = xmlBuilder.attribute( "type", String.class )
          .asSubType( "typeRef" )
          .withDescription( "Lets you manually specify the type of element exposed as \"elementName\".  This is useful " +
                  "if you have special knowledge about the type of element returned by " +
                  "\"value\": for example, if the field referred to returns an array of Contacts " +
                  "but you happen to know that they are guaranteed to all be Persons")
          .build();

  /**
   * atLeastOne requires one or more LocationRef children, unlike the optional list in
   * LocationGroupNode.
   */
  public static final XMLChildListDeclaration<LocationRefNode> LOCATION_REFS = xmlBuilder.childList( "LocationRef", LocationRefNode.class ).atLeastOne().build();

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
          LOCATION_REFS
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a fresh list on each call: inherited fields first, then the single LOCATION_REFS
    // entry.
    final List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  public static String getClassDescription() {
    return "Creates as many copies of its content as there are components in the array referenced by " +
            "\"value\".  Supplies the component value to the created content as \"elementName\". Used inside a LocationGroup.";
  }

  @Override
  public String getDefaultElementName() {
    return "LocationRefIterator";
  }
}
