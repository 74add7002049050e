/*
 * Declares a detail-view choice with a required value expression and a required option expression
 * that is compared with it, plus children that are inputs or input sets. The static block builds
 * these attributes and child lists with one builder. It then wraps the two child lists in a single
 * choice group held in FIELD_ORDER. getOrderedFields appends that group after the parent's ordered
 * fields, so these children come after whatever the parent orders.
 */
package com.elnovio.pl.web.schema.v2;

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

  /**
   * The value this choice element binds to, typically a Boolean or Typekey field in Gosu.
   */
  public static final XMLAttributeDeclaration<String> VALUE;
  /**
   * A specific value such as "true" or a typecode.  If the current value of "value" equals this option, then the contents are available
   */
  public static final XMLAttributeDeclaration<String> OPTION;

  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS;
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS;

  public static String getClassDescription() {
    return "One of several options for viewing different fields in a DetailView.  Is rendered as a radio button with all the contained widgets " +
            "made avaialable / unavailable depending on whether that button is selected.  Typically you have multiple Choice elements with " +
            "the same \"value\" attribute and different \"option\" attributes.";
  }



  static {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    VALUE = builder.attribute("value", String.class).required().asSubType("expression").withGosuExpressionType(Object.class.getName())
        .withDescription("The value this choice element binds to, typically a Boolean or Typekey field in Gosu.").build();
    OPTION = builder.attribute("option", String.class).required().asSubType("expression").withGosuExpressionType(Object.class.getName())
        .withDescription("A specific value such as \"true\" or a typecode.  If the current value of \"value\" equals this option, then the contents are available").build();

    ABSTRACT_INPUTS = builder.childList("AbstractInput", AbstractInputNode.class).build();
    INPUT_SETS = builder.childList("InputSet", InputSetNode.class).build();

    // The two child lists go into one choice group rather than two separate ordered entries, so
    // inputs and input sets share a single position in the ordering.
    FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
        new XMLFieldChoiceGroup(ABSTRACT_INPUTS, INPUT_SETS));

  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Building a new list from the parent's result leaves both that list and the shared static
    // FIELD_ORDER unchanged when the group is appended.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  private static final List<XMLFieldOrderingElement> FIELD_ORDER;
  @Override
  public String getDefaultElementName()
  {
    return "Choice";
  }
}
