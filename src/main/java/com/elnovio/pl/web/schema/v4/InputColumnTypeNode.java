/*
 * Declares the XML schema metadata shared by DetailView column-like elements: an optional integer
 * labelWidth attribute and two kinds of child, AbstractInput and InputSet. getOrderedFields
 * appends those children after the parent's fields. The class is abstract, and the header and
 * footer section subclasses reuse all of it, changing only the default element name.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

abstract public class InputColumnTypeNode extends WidgetBaseOptionalIDNode implements ProgressContainerAttributes
{
  /**
   * Runs before the static field initializers below, because static blocks and initializers
   * execute in textual order; the builder instance is discarded, so only its constructor's side
   * effects matter.
   */
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  public static final XMLAttributeDeclaration<Integer> LABEL_WIDTH = PCFXMLNodeMetadataBuilder.attribute("labelWidth", Integer.class).withDescription("Used internally, the width of input labels in pixels. Normally not specified. Experimental for new rendering framework. <i>You should not use this element yourself.</i>").build();

  public static final XMLChildListDeclaration<AbstractInputNode> ABSTRACT_INPUTS = PCFXMLNodeMetadataBuilder.childList("AbstractInput", AbstractInputNode.class).build();

  public static final XMLChildListDeclaration<InputSetNode> INPUT_SETS = PCFXMLNodeMetadataBuilder.childList("InputSet", InputSetNode.class).build();

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          new XMLFieldChoiceGroup( ABSTRACT_INPUTS, INPUT_SETS
          )
  );

  public List<XMLFieldOrderingElement> getOrderedFields ()
  {
    // Copies the parent's list so that appending FIELD_ORDER leaves the parent's list untouched;
    // inherited fields stay first.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static java.lang.String getClassDescription ()
  {
    return ("A single vertical column in the DetailView");
  }

  public String getDefaultElementName ()
  {
    return ("InputColumnType");
  }

}
