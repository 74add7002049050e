/*
 * Declares the Choice element, a radio option in a DetailView whose contained inputs are available
 * only while the bound value equals this choice's option. Both value and option are required
 * expression attributes. The children are held in two separate repeating lists: one for any
 * AbstractInputNode and one for InputSet elements.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class ChoiceNode extends WidgetBaseOptionalIDNode implements AbstractInputNode {
       
  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> OPTION;

  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS;
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS;

  public static String getClassDescription() {
    return "One of several options for viewing different fields in a DetailView.  Is rendered " +
      "as a radio button with all the contained widgets made avaialable / unavailable depending " +
      "on whether that button is selected.  Typically you have multiple Choice elements with the " +
      "same \"value\" attribute and different \"option\" attributes.";
  }


  @Override
  public String getDefaultElementName() {
    return "Choice";
  }

  static {
    new XMLNodeMetadataBuilder();

    // Example: two Choice elements share a value bound to a Boolean field, one with option "true"
    // and one with "false"; while the field is true, only the first one's inputs are available.
    VALUE                     = XMLNodeMetadataBuilder.attribute("value", String.class)
                                .required()
                                .asSubType("expression")
                                .withDescription("The value this choice element binds to, typically a Boolean or Typekey field in Gosu.")
                                .build();
    OPTION                    = XMLNodeMetadataBuilder.attribute("option", String.class)
                                .required()
                                .asSubType("expression")
                                .withDescription("A specific value such as \"true\" or a typecode.  If the current value of \"value\" equals " +
                                  "this option, then the contents are available")
                                .build();
    
    // Because ChoiceNode itself implements AbstractInputNode, this list can hold nested Choice
    // elements as well as ordinary inputs.
    ABSTRACT_INPUTS           = XMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class)
                                .build();
    INPUT_SETS                = XMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class)
                                .build();
  }
}
