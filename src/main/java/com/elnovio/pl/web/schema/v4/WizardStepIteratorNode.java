/*
 * Declares the metadata for the "WizardStepIterator" element, which repeats its child steps once
 * per element of the collection given by value. It implements both AbstractWizardStepsRefNode and
 * AbstractIteratorNode, so its type fits the ref child lists of groups and sets. It has only one
 * child list, of refs, and unlike groups and sets it registers no top element and declares no
 * Require children.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WizardStepIteratorNode extends AbstractPCFXMLNode
    implements AbstractWizardStepsRefNode, AbstractIteratorNode
{

  /**
   * Required, and typed as Object so any expression compiles; the description narrows the accepted
   * results to an Object array or an IQueryBeanResult.
   */
  public static final XMLAttributeDeclaration<String> VALUE
    = PCFXMLNodeMetadataBuilder.attribute("value", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Object.class.getName())
        .required()
        .withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.")
        .build();

  /**
   * Optional "typeRef" value that overrides the inferred element type, for example narrowing
   * Contacts to Persons.
   */
  public static final XMLAttributeDeclaration<String> TYPE
    = PCFXMLNodeMetadataBuilder.attribute("type", String.class)
        .asSubType("typeRef")
        .withDescription( "Lets you manually specify the type of element exposed as \"elementName\". "+
                          " This is useful if you have special knowledge about the type of element returned by \"value\": " +
                          "for example, if the field " +
                          "referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" )
        .build();

  /**
   * Only refs are allowed here, so a def such as a WizardStepGroup cannot be nested directly.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS
    = PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class)
        .build();
  /**
   * Private, unlike the public FIELD_ORDER in the group and set nodes.
   */
  private final static List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(ABSTRACT_WIZARD_STEPS_REFS);

  public static String getClassDescription() {
    return "Iterates over an array to create multiple steps in the wizard";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the superclass ordering into a new list before appending the refs list, leaving the
    // inherited list untouched.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
      return "WizardStepIterator";
  }

}
