/*
 * Abstract schema base for column-like DetailView containers: it declares an Integer labelWidth
 * attribute and a choice group of AbstractInput and InputSet child lists. getOrderedFields extends
 * the parent's ordering with that group. Concrete subclasses such as InputColumnNode and the
 * header and footer section nodes override getDefaultElementName to give each its own tag while
 * sharing this content model.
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

/**
 * A single vertical column in the DetailView.
 *
 */
public abstract class InputColumnTypeNode
    extends WidgetBaseOptionalIDNode
    implements ProgressContainerAttributes {

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited fields before appending so the parent's list is left untouched and the
    // choice group comes last.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public String getDefaultElementName() {
    return "InputColumnType";
  }

  public static String getClassDescription() {
    return "A single vertical column in the DetailView";
  }

  // Loads the builder before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Attribute Tags
  
  public static final XMLAttributeDeclaration<Integer> LABEL_WIDTH = PCFXMLNodeMetadataBuilder.attribute("labelWidth", Integer.class).withDescription("The width of input labels in pixels. Normally not specified. Experimental for new rendering framework.").build();


  
  // Lists for each nested element
  
  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = PCFXMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();


  
  /**
   * INPUT_SETS and ABSTRACT_INPUTS sit inside one XMLFieldChoiceGroup, so FIELD_ORDER holds them
   * as a single ordering entry rather than two fixed positions.
   */
  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = PCFXMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();


  

  // Field Order Annotation

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup(
      ABSTRACT_INPUTS,
      INPUT_SETS
    )
  );
}
