/*
 * Declares the metadata for the "WizardStepSet" element, laid out like WizardStepGroupNode. It has
 * id, mode and visible, adds available, and has no label, shortcut or collapse attribute. A static
 * initializer registers the class in AbstractTopElementNode.ALL_TOP_ELEMENTS. getOrderedFields
 * appends the same Require-then-choice ordering after the superclass's fields.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WizardStepSetNode extends AbstractPCFXMLNode implements AbstractWizardStepsDefNode
{
  
  /**
   * Required and masked to letters, digits and underscore, the same as the group's id.
   */
  public static final XMLAttributeDeclaration<String> ID
    = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
        .withCharacterMask("[A-Za-z0-9_]*")
        .required()
        .withDescription("The reference ID of the group, which must be unique among all locations.")
        .build();  
  
  public static final XMLAttributeDeclaration<String> MODE
    = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
        .withDescription("An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  You can also have this widget match more than one mode by separating mode strings with a | character.")
        .build();
  
  
  /**
   * Boolean expression kept as a String, with the declared default "true" when it is absent.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE
    = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDefault("true")
        .withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard")
        .build();
  
  /**
   * Also defaults to "true"; per its description a false value grays the set out instead of hiding
   * it the way visible does.
   */
  public static final XMLAttributeDeclaration<String> AVAILABLE
    = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
        .asSubType("expression")
        .withGosuExpressionType(Boolean.class.getName())
        .withDefault("true")
        .withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it (as opposed to visible/canVisit, which hide the step completely)")
        .build();

  /**
   * Ref children such as WizardStep, WizardStepIterator and the two Ref nodes.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS
    = PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class)
        .build();
  
  /**
   * Typed by the interface this class implements, so sets and groups fit here by type.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS
    = PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class)
        .build();
  
  public static final XMLChildListDeclaration<RequireNode> REQUIRES
    = PCFXMLNodeMetadataBuilder.childList("Require", RequireNode.class)
        .build();

  static {
    // Registration happens only when the class is initialized, before FIELD_ORDER below is
    // assigned.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardStepSetNode.class);
  }
  
  /**
   * Require children first, then one choice group spanning refs and defs.
   */
  public final static List<XMLFieldOrderingElement> FIELD_ORDER =
      Arrays.asList(REQUIRES,
                    new XMLFieldChoiceGroup(ABSTRACT_WIZARD_STEPS_REFS, ABSTRACT_WIZARD_STEPS_DEFS));

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited ordering so that appending cannot change the superclass's list.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }
  
  /**
   * Static, so it is reached through the class, not by overriding.
   */
  public static String getClassDescription() {
    return "A group of wizard steps";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStepSet";
  }

}
