/*
 * Declares the Choice element: a radio-button option inside a detail view whose contents are
 * enabled when value equals option. Both value and option are required Object-typed expressions.
 * The children are inputs or input sets, added to the inherited field order as a single choice
 * group.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChoiceNode extends WidgetBaseOptionalIDNode implements AbstractInputNode
{
  public static String getClassDescription()
  {
    return "One of several options for viewing different fields in a DetailView.  Is rendered as a radio button with " +
        "all the contained widgets made avaialable / unavailable depending on whether that button is selected.  " +
        "Typically you have multiple Choice elements with the same \"value\" attribute and different \"option\" " +
        "attributes.";
  }

  /**
   * Typed as Object so it can bind Booleans, typekeys or other values that are compared against
   * option.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute("value", String.class )
      .required()
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription("The value this choice element binds to, typically a Boolean or Typekey field in Gosu.")
      .build();

  /**
   * Also typed Object, because it is compared for equality with value, not tested as a Boolean.
   */
  public static final XMLAttributeDeclaration<String> OPTION = PCFXMLNodeMetadataBuilder.attribute("option", String.class )
      .required()
      .asSubType( "expression" )
      .withGosuExpressionType( Object.class.getName() )
      .withDescription("A specific value such as \"true\" or a typecode.  If the current value of \"value\"" +
          " equals this option, then the contents are available")
      .build();

  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = PCFXMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class ).build();
  public static final XMLChildListDeclaration<InputSetNode>      INPUT_SETS = PCFXMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class ).build();

  /**
   * Both child lists are wrapped in one XMLFieldChoiceGroup entry, so the order gains a single
   * element for the two child kinds, not one each.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      new XMLFieldChoiceGroup(ABSTRACT_INPUTS, INPUT_SETS ) );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "Choice";
  }
}
