/*
 * Abstract schema node for a DetailView column that holds AbstractInput and InputSet children.
 * InputColumnNode, InputHeaderSectionNode and InputFooterSectionNode extend it and only rename the
 * element. getOrderedFields adds one choice group after the inherited field order.
 */
package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLNodeMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A single vertical column in the DetailView
 */
public abstract class InputColumnTypeNode extends WidgetBaseOptionalIDNode
{
  static
  {
    // This static block comes first in the class, so the builder is created before the child list
    // declarations below are built.
    new XMLNodeMetadataBuilder();
  }

  /**
  * Can be any number of <AbstractInput> elements in any order.
  */
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = XMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();
  
  /**
  * An InputSet
  */
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = XMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();

  // getOrderedFields appends these after the inherited fields.
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup(ABSTRACT_INPUTS, INPUT_SETS)
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited order into a new list, so super's list and the fixed-size FIELD_ORDER
    // are never modified.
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
    // The three concrete subclasses each override this name with their own element name.
    return "InputColumnType";
  }
}
