/*
 * Declares schema metadata for a WizardStepSet element, which holds steps under a unique id with
 * optional mode, visible and available settings but no label. Static initializers run in source
 * order: the builder block, then the declarations, then registration as a top element, then
 * FIELD_ORDER. getOrderedFields appends Require children and then one choice group of step
 * references and definitions after the parent's fields.
 */
package com.elnovio.pl.web.schema.v2;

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
 * A group of wizard steps
 */
public class WizardStepSetNode extends AbstractPCFXMLNode implements AbstractWizardStepsDefNode {

  static {
    // Runs before every declaration below; the instance is discarded, so only constructing it
    // matters.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Only ASCII letters, digits and underscores pass the mask, so "Set_2" fits and "set 2" does
   * not; required() demands a value even though the pattern matches empty text.
   */
  public static final XMLAttributeDeclaration<String> ID =
      PCFXMLNodeMetadataBuilder.attribute("id", String.class)
          .withCharacterMask("[A-Za-z0-9_]*")
          .required()
          .withDescription(
                           "The reference ID of the group, which must be unique among all locations.")
          .build();

  /**
   * A plain String here, not an expression: definitions declare fixed modes, such as "a|b" to
   * match two, while references compute theirs.
   */
  public static final XMLAttributeDeclaration<String> MODE =
      PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
          .withDescription(
                           "An optional String which, if specified, means that any element dynamically including this widget must specify the same mode.  "
                               + "There is also a special mode \"default\" you can use which means \"Use this widget if no widget with the specified mode exists\".  "
                               + "You can also have this widget match more than one mode by separating mode strings with a | character.")
          .build();

  /**
   * Boolean Gosu expression text with default "true"; its companion, available, below, uses the
   * same default.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute("visible",String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDefault("true")
          .withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard")
          .build();

  /**
   * Expression specifying whether this step may be visited. If false, the step is grayed out.
   */
  public static final XMLAttributeDeclaration<String> AVAILABLE =
      PCFXMLNodeMetadataBuilder.attribute("available",String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDefault("true")
          .withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it (as opposed to visible/canVisit, which hide the step completely)")
          .build();

  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS =
      PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsRef",AbstractWizardStepsRefNode.class).build();

  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class).build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES = PCFXMLNodeMetadataBuilder.childList("Require",RequireNode.class).build();

  static {
    // Runs after all declarations above exist and adds this class to the static list shared with
    // the other top-level element classes.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardStepSetNode.class);
  }

  /**
   * Arrays.asList gives a fixed-size list, which is why getOrderedFields copies into a new
   * ArrayList rather than adding to it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      REQUIRES,
      new XMLFieldChoiceGroup(ABSTRACT_WIZARD_STEPS_REFS,
                              ABSTRACT_WIZARD_STEPS_DEFS));

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // If the parent returns [a], the result is [a, REQUIRES, choice(refs, defs)], and the parent's
    // list is left unchanged.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A group of wizard steps";
  }

  @Override
  public String getDefaultElementName() {
    return "WizardStepSet";
  }
}
