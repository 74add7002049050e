/*
 * Declares the metadata for WizardStepSet, a named group of wizard steps. Its static initializer
 * builds the attributes and child lists, registers the class as a top element, and records
 * FIELD_ORDER, which getOrderedFields appends after the superclass's fields. It mirrors
 * WizardStepGroupNode but declares no label, shortcut or collapse attribute and adds AVAILABLE.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *   A group of wizard steps
 */

public class WizardStepSetNode
    extends AbstractPCFXMLNode
    implements AbstractWizardStepsDefNode
{
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS;
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS;
  public static final XMLChildListDeclaration<RequireNode> REQUIRES;
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    // Uses the same mask as the group id: letters, digits and underscore only. This attribute is
    // declared required.
    ID = builder.attribute("id", String.class).withCharacterMask("[A-Za-z0-9_]*").
        required().
        withDescription("The reference ID of the group, which must be unique among all locations." ).
        build();

    MODE = builder.attribute("mode", String.class).
        withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character." ).
        build();

    VISIBLE = builder.attribute("visible", String.class).
        asSubType("expression").
        withGosuExpressionType(Boolean.class.getName()).
        withDefault("true").
        withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard" ).
        build();

    // Like VISIBLE, this is a Boolean Gosu expression whose default is the expression text "true",
    // so a set that leaves it out is available.
    AVAILABLE = builder.attribute("available", String.class).
        asSubType("expression").
        withGosuExpressionType(Boolean.class.getName()).
        withDefault("true").
        withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it (as opposed to visible/canVisit, which hide the step completely)" ).
        build();

    ABSTRACT_WIZARD_STEPS_REFS = builder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();

    ABSTRACT_WIZARD_STEPS_DEFS = builder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class).build();

    REQUIRES = builder.childList("Require", RequireNode.class).build();

    // The class is added to the shared top-element set during class initialization, so it is
    // registered only once the class has been loaded.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( WizardStepSetNode.class );

    // Require children are ordered before the choice group that holds the ref and def lists.
    FIELD_ORDER = Arrays.asList( new XMLFieldOrderingElement[]{ 
      REQUIRES,
      new XMLFieldChoiceGroup( ABSTRACT_WIZARD_STEPS_REFS, ABSTRACT_WIZARD_STEPS_DEFS )
    } );
  }


  /**
   * Inherited fields come first, and the copy keeps the list returned by super from being changed.
   */
  public List<XMLFieldOrderingElement> getOrderedFields() {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }


  public static String getClassDescription() {
    return "A group of wizard steps";
  }

  public String getDefaultElementName() {
    return "WizardStepSet";
  }

}
