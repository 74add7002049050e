/*
 * Declares the "WizardStepIterator" element, which produces one set of wizard steps for each
 * element of an evaluated collection. The value expression supplies the elements, and the optional
 * type attribute overrides the element type the node exposes. Its only child list holds step
 * references, so a group or set definition cannot be placed directly inside an iterator. The class
 * implements both AbstractWizardStepsRefNode and AbstractIteratorNode, so iterators can nest in
 * other iterators, groups and sets.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Iterates over an array of data objects. Each element creates a new Step.
 */
public class WizardStepIteratorNode extends AbstractPCFXMLNode
    implements AbstractWizardStepsRefNode, AbstractIteratorNode
{
  /**
   * Returns the static description of this node type.
   */
  public static String getClassDescription() {
    return "Iterates over an array to create multiple steps in the wizard";
  }

  static {
    // Built before the static declarations that follow, because static initializers run in order.
    new PCFXMLNodeMetadataBuilder();
  }

  /* properties */

  public static final XMLAttributeDeclaration<String> VALUE =
      PCFXMLNodeMetadataBuilder
          .attribute("value", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Object.class.getName())
          .required()
          .withDescription(
              "A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object " +
              "array or a IQueryBeanResult."
          )
          .build();

  /**
   * Only a type reference is given here, with no expression; leaving it out presumably leaves the
   * type that value yields unchanged.
   */
  public static final XMLAttributeDeclaration<String> TYPE =
      PCFXMLNodeMetadataBuilder
          .attribute("type", String.class)
          .asSubType("typeRef")
          .withDescription(
              "Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have " +
              "special knowledge about the type of element returned by \"value\": for example, if the field referred " +
              "to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons"
          )
          .build();

  /* children */

  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS =
      PCFXMLNodeMetadataBuilder
          .childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class)
          .build();

  /**
   * Unlike the group and set nodes, this order is private, contains no Require entry and has no
   * choice group: it holds only the step references.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      ABSTRACT_WIZARD_STEPS_REFS
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a new list each time, with the inherited fields first and the references last, so
    // neither source list is modified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * This is the XML element name.
   */
  @Override
  public String getDefaultElementName() {
    return "WizardStepIterator";
  }
}
