/*
 * Declares the schema for an abstract column of inputs that holds AbstractInput and InputSet
 * children; it is the base of the InputColumn, InputHeaderSection and InputFooterSection nodes.
 * getOrderedFields places those two lists in one choice group after the inherited fields.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class InputColumnTypeNode
  extends WidgetBaseOptionalIDNode
  implements ProgressContainerAttributes
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }
  
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = PCFXMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = PCFXMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] { new XMLFieldChoiceGroup(new XMLChildListDeclaration[] { ABSTRACT_INPUTS, INPUT_SETS }) });
  
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copying keeps the inherited list and the fixed-size FIELD_ORDER unchanged; the result is the
    // inherited fields followed by one choice group.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  public static String getClassDescription()
  {
    return "A single vertical column in the DetailView";
  }
  
  @Override
  public String getDefaultElementName()
  {
    return "InputColumnType";
  }
}
