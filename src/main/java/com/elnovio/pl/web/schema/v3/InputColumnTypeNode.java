/*
 * Abstract base schema for the vertical columns of a detail view, holding input widgets and input
 * sets as children. The static initializer places both child lists in one XMLFieldChoiceGroup, and
 * getOrderedFields appends that single entry after the superclass's fields.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;

public abstract class InputColumnTypeNode extends WidgetBaseOptionalIDNode implements ProgressContainerAttributes
{
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS;
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS;

  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder();

    // The child list is typed by the AbstractInputNode interface, so any node implementing it can
    // be a child here, such as InputDividerNode, GroupInputNode or HiddenInputNode.
    ABSTRACT_INPUTS = childList("AbstractInput", AbstractInputNode.class).build();
    INPUT_SETS = childList("InputSet", InputSetNode.class).build();

    // Both lists share one choice-group slot, so the ordering gains one entry, not two.
    // InputColumnNode and InputFooterSectionNode inherit this order unchanged.
    FIELD_ORDER = Arrays.asList(new XMLFieldChoiceGroup(ABSTRACT_INPUTS, INPUT_SETS));
  }

  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription()
  {
    return "A single vertical column in the DetailView";
  }

  public String getDefaultElementName()
  {
    return "InputColumnType";
  }
}
