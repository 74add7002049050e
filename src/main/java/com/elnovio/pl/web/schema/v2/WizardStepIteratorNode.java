/*
 * Declares schema metadata for a WizardStepIterator element: a required value expression to
 * iterate over, an optional type override for each element, and IteratorSort children followed by
 * step references. getOrderedFields appends the private FIELD_ORDER to the parent's fields. As in
 * the sibling nodes, the builder block runs before the declarations because static initializers
 * run in source order.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Iterates over an array to create multiple steps in the wizard
 */
public class WizardStepIteratorNode extends AbstractPCFXMLNode implements AbstractWizardStepsRefNode, AbstractIteratorNode {

  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The schema types this expression only as Object, so the declaration itself does not restrict
   * the result to an array or a query result.
   */
  public static final XMLAttributeDeclaration<String> VALUE =
      PCFXMLNodeMetadataBuilder.attribute("value", String.class)
          .asSubType("expression").withGosuExpressionType(Object.class.getName()).required()
          .withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult.")
          .build();

  public static final XMLAttributeDeclaration<String> TYPE =
      PCFXMLNodeMetadataBuilder.attribute("type", String.class)
          .asSubType("typeRef")
          .withDescription("Lets you manually specify the type of element exposed as \"elementName\".  "
              + "This is useful if you have special knowledge about the type of element returned by \"value\": for "
              + "example, if the field referred to returns an array of Contacts but you happen to know that they are "
              + "guaranteed to all be Persons")
          .build();

  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS =
      PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();

  public static final XMLChildListDeclaration<IteratorSortNode> ITERATOR_SORTS =
      PCFXMLNodeMetadataBuilder.childList("IteratorSort", IteratorSortNode.class).build();

  /**
   * There is no choice group and no definition list here: sorts and references are two separate
   * ordering entries, sorts first.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      ITERATOR_SORTS,
      ABSTRACT_WIZARD_STEPS_REFS);

  /**
   * @return description of this class
   */
  public static String getClassDescription() {
    return "Iterates over an array to create multiple steps in the wizard";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying keeps the parent's list unchanged; the result ends with ITERATOR_SORTS and then
    // ABSTRACT_WIZARD_STEPS_REFS.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStepIterator";
  }

}
