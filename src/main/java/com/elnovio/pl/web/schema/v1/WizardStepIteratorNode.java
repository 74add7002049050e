/*
 * Declares the metadata for a WizardStepIterator element, which repeats its child step references
 * once for each element the value expression yields. Each element is exposed under the name given
 * by elementName, and the type attribute can optionally set the type it is exposed as.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * As an AbstractWizardStepsRefNode, it can appear in a group's reference list, and its own
 * ABSTRACT_WIZARD_STEPS_REFS list lets iterators nest.
 */
public class WizardStepIteratorNode extends AbstractPCFXMLNode implements AbstractWizardStepsRefNode {
  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> ELEMENT_NAME;
  public static final XMLAttributeDeclaration<String> TYPE;
  /**
   * This list accepts only references, not definitions, so a WizardStepGroup cannot be defined
   * inline inside an iterator and has to be included by reference.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS;

  static {
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    VALUE = builder.attribute("value", String.class).required().withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to null, a List, an Object array, or a IQueryBeanResult.").build();
    ELEMENT_NAME = builder.attribute("elementName", String.class).required().withDescription("As each element in the array result of \"value\" is displayed, it is exposed as a symbol with the name \"elementName\", which the contents of this iterator can refer to").build();
    // This attribute is optional and declared as a plain String, so the type name it holds is not
    // checked by this declaration.
    TYPE = builder.attribute("type", String.class).withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons").build();
    ABSTRACT_WIZARD_STEPS_REFS = builder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();
  }

  public WizardStepIteratorNode() {
  }

  public static String getClassDescription() {
    return "Iterates over an array to create multiple steps in the wizard";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStepIterator";
  }
}
