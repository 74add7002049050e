/*
 * Declares the schema for a labelled group of inputs whose children can be shown or hidden by a
 * checkbox. Its attributes cover visibility of the children, whether toggling is allowed, an
 * optional toggle handler, compression of a single child and the group label. Children are
 * AbstractInput and InputSet lists in one choice group, appended after the inherited fields. Being
 * an AbstractInputNode itself, a group fits the type of another group's AbstractInput list.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InputGroupNode
  extends WidgetBaseRequireIDNode
  implements AbstractInputNode
{

  /**
   * Required. Together with onToggle, it decides how a toggle is applied: either this expression
   * is written, or onToggle runs and must flip its value.
   */
  public static final XMLAttributeDeclaration<String> CHILDREN_VISIBLE = PCFXMLNodeMetadataBuilder.attribute("childrenVisible", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).required().withDescription("A Boolean expression which indicates if child widgets under this group are visible, and whether the checkbox is checked. The expression must be writeable, unless the \"onToggle\" attribute is specified.").build();



  public static final XMLAttributeDeclaration<String> ALLOW_TOGGLE = PCFXMLNodeMetadataBuilder.attribute("allowToggle", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional Boolean expression, if returns false, the checkbox for the user to toggle visibility of child widgets will be disabled. Default to true.").build();



  /**
   * Exposes the checkbox state to the handler as the special symbol VALUE, typed as a primitive
   * boolean; unlike the other expressions here, it declares no Gosu result type.
   */
  public static final XMLAttributeDeclaration<String> ON_TOGGLE = PCFXMLNodeMetadataBuilder.attribute("onToggle", String.class).asSubType("expression").withSpecialSymbol("VALUE", JavaTypes.pBOOLEAN()).withDescription("If specified, this expression will be executed (instead of setting \"childrenVisible\") when the user toggles the checkbox. Executing this expression MUST result in the value of \"childrenVisible\" flipping from true to false or vice versa. The current state of the checkbox is exposed as \"VALUE\". This attribute is normally NOT specified.").build();





  public static final XMLAttributeDeclaration<String> COMPRESS_IF_SINGLECHILD = PCFXMLNodeMetadataBuilder.attribute("compressIfSingleChild", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional Boolean expression, if returns ture, when this group only cotains a single input, the input will be rendered in the same line as the group header to save some space. Default to false.").build();



  /**
   * Both the label and childrenVisible are required and basic; the label accepts any Object
   * expression.
   */
  public static final XMLAttributeDeclaration<String> LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).required().withDescription("Label for this group").build();



  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Boolean expression which, if false, completely hides the widget and all its children").build();



  /**
   * These two lists are built with XMLNodeMetadataBuilder directly, while the attributes above use
   * PCFXMLNodeMetadataBuilder.
   */
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = XMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = XMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] { new XMLFieldChoiceGroup(new XMLChildListDeclaration[] { ABSTRACT_INPUTS, INPUT_SETS }) });


  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The result is the inherited ordering followed by a single choice group of the AbstractInput
    // and InputSet lists; the copy leaves both source lists unchanged.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }





  public static String getClassDescription()
  {
    return "Groups a set of Inputs together and provides a group label and allows the user show or hide content under this group.";
  }




  @Override
  public String getDefaultElementName()
  {
    return "InputGroup";
  }
}
