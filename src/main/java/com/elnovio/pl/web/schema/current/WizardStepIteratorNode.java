/*
 * Declares the metadata for WizardStepIterator, which repeats its child step references once for
 * each element that the value expression yields. It implements both the steps-ref and iterator
 * node interfaces, and unlike the group and set it does not register itself as a top element. Its
 * static initializer builds the declarations, and getOrderedFields appends the private FIELD_ORDER
 * after the superclass's fields.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *   Iterates over an array to create multiple steps in the wizard
 */

public class WizardStepIteratorNode
    extends AbstractPCFXMLNode
    implements AbstractWizardStepsRefNode,
               AbstractIteratorNode
{
  public static final XMLAttributeDeclaration<String> VALUE;
  public static final XMLAttributeDeclaration<String> TYPE;
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS;
  private static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // Only this attribute calls required(). TYPE has no such call and is typed as a type reference
    // rather than an expression.
    VALUE = builder.attribute("value", String.class).
        asSubType("expression").
        withGosuExpressionType(Object.class.getName()).
        required().
        withDescription("A Gosu expression that evaluates to the elements over which to iterate. Must evaluate to an Object array or a IQueryBeanResult." ).
        build();

    TYPE = builder.attribute("type", String.class).
        asSubType("typeRef").
        withDescription("Lets you manually specify the type of element exposed as \"elementName\".  This is useful if you have special knowledge about the type of element returned by \"value\": for example, if the field referred to returns an array of Contacts but you happen to know that they are guaranteed to all be Persons" ).
        build();

    // Only the steps-ref child list is declared here, with no defs list and no Require list, so
    // the iterator can reference steps but not define them.
    ABSTRACT_WIZARD_STEPS_REFS = builder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();

    FIELD_ORDER = Arrays.asList( new XMLFieldOrderingElement[]{ 
      ABSTRACT_WIZARD_STEPS_REFS
    } );
  }


  public static String getClassDescription() {
    return "Iterates over an array to create multiple steps in the wizard";
  }

  /**
   * The superclass's result is copied into a new list before the single child list is appended, so
   * neither source list is changed.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }


  public String getDefaultElementName() {
    return "WizardStepIterator";
  }

}
