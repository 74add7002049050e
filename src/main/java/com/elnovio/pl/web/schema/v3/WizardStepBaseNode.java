/*
 * Declares the schema metadata shared by wizard step elements: their attributes, plus
 * NextCondition and SkipButton children. The class is abstract, so it can only be instantiated
 * through a subclass. The static initializer builds every declaration once through
 * PCFXMLNodeMetadataBuilder, then FIELD_ORDER, which places both child kinds in a single choice
 * group. getOrderedFields returns the superclass ordering followed by that group, and a subclass
 * override can extend it the same way.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class WizardStepBaseNode
  extends AbstractPCFXMLNode
{
  /**
   * Each blank static final below is assigned once, in the static block, and FIELD_ORDER must be
   * assigned last because it reads NEXT_CONDITIONS and SKIP_BUTTONS.
   */
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> SCREEN;
  public static final XMLAttributeDeclaration<String> MODE;
  public static final XMLAttributeDeclaration<String> TITLE;
  public static final XMLAttributeDeclaration<String> LABEL;
  public static final XMLAttributeDeclaration<String> ALLOW_FINISH;
  public static final XMLAttributeDeclaration<String> ALLOW_NEXT;
  public static final XMLAttributeDeclaration<Boolean> SHOW_NEXT_IF_LAST_STEP;
  public static final XMLAttributeDeclaration<Boolean> REFRESH_STEPS_ON_EXIT;
  public static final XMLAttributeDeclaration<String> SAVE;
  public static final XMLAttributeDeclaration<String> BEFORE_SAVE;
  public static final XMLAttributeDeclaration<String> ON_FIRST_ENTER;
  public static final XMLAttributeDeclaration<String> ON_EXIT;
  public static final XMLAttributeDeclaration<Boolean> INDEPENDENT;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE;
  public static final XMLChildListDeclaration<NextConditionNode> NEXT_CONDITIONS;
  public static final XMLChildListDeclaration<SkipButtonNode> SKIP_BUTTONS;
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // A fresh ArrayList is required because the fixed-size FIELD_ORDER cannot be extended. The
    // result holds the inherited entries plus exactly one more, the NextCondition/SkipButton
    // choice group.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  static {
    new PCFXMLNodeMetadataBuilder();
    // Required, and the mask allows only letters, digits and underscore: "Step_1" matches, while
    // "Step 1" fails because of the space.
    ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
      .basic()
      .withCharacterMask("[A-Za-z0-9_]*")
      .required()
      .withDescription("The reference ID of the step, which must be unique among all locations.  This ID is used for a lot of purposes; most importantly it is what you refer to in the \"go\" action")
      .build();
    // Required. A locationRef value identifies the screen by ID, so a step cannot be declared
    // without one.
    SCREEN = PCFXMLNodeMetadataBuilder.attribute("screen", String.class)
      .basic()
      .asSubType("locationRef")
      .required()
      .withDescription("The ID of the Screen for this step.")
      .build();
    // Unlike the other expressions here, which must evaluate to Boolean or String, this one is
    // typed Object, so any evaluated value is accepted.
    MODE = PCFXMLNodeMetadataBuilder.attribute("mode", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
      .build();
    // Required, like id and screen. The label attribute below is optional and has no default of
    // its own.
    TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .required()
      .withDescription("The title for this step")
      .build();
    LABEL = PCFXMLNodeMetadataBuilder.attribute("label", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The label for this step in the wizard menu links.  If unspecified, the \"title\" attribute is used as the default.")
      .build();
    // allowFinish and allowNext have no default, so leaving them out is distinct from giving an
    // expression, and the last-step rules in their descriptions apply.
    ALLOW_FINISH = PCFXMLNodeMetadataBuilder.attribute("allowFinish", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Gosu expression indicating whether or not the finish button is available. If not specified, then the finish button will be available if this is the last step in the wizard.")
      .build();
    ALLOW_NEXT = PCFXMLNodeMetadataBuilder.attribute("allowNext", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Gosu expression indicating whether or not the next button is available. If not specified, then the next button will be available unless this is the last step in the wizard.")
      .build();
    // A plain Boolean attribute whose default "false" is a literal flag, not expression text.
    SHOW_NEXT_IF_LAST_STEP = PCFXMLNodeMetadataBuilder.attribute("showNextIfLastStep", Boolean.class)
      .withDefault("false")
      .withDescription("If true, the next button will always be shown, regardless of whether or not the wizard thinks it has more steps.")
      .build();
    REFRESH_STEPS_ON_EXIT = PCFXMLNodeMetadataBuilder.attribute("refreshStepsOnExit", Boolean.class)
      .withDefault("false")
      .withDescription("If true, refreshes the steps in the wizard when leaving this step.  Should only be set to true on steps that allow the editing of some value that could affect a WizardStepIterator defined in this wizard")
      .build();
    // Unlike the plain Boolean flags above, save is a Boolean expression, so its default "false"
    // is expression text.
    SAVE = PCFXMLNodeMetadataBuilder.attribute("save", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault("false")
      .withDescription("If true, a draft will be saved whenever we exit this step")
      .build();
    // Statement-subtype hooks declared void; beforeSave is meant to run only when the save
    // expression yields true.
    BEFORE_SAVE = PCFXMLNodeMetadataBuilder.attribute("beforeSave", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to execute before save this step. Only applicable when \"save\" returns true.")
      .build();
    ON_FIRST_ENTER = PCFXMLNodeMetadataBuilder.attribute("onFirstEnter", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to execute when entering this step for the first time.")
      .build();
    ON_EXIT = PCFXMLNodeMetadataBuilder.attribute("onExit", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run when leaving this step to move forward in the wizard or when finishing on this step.")
      .build();
    // Of the Boolean-typed attributes in this class, this is the only one without a default.
    INDEPENDENT = PCFXMLNodeMetadataBuilder.attribute("independent", Boolean.class)
      .withDescription("If true, the step is displayed at the bottom of the wizard, and is separated from ordinary wizard navigation; in particular, it is not affected by the high water mark.")
      .build();
    // visible and available both default to the expression "true", so a step is shown and
    // reachable unless an expression says otherwise.
    VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible", String.class)
      .asSubType("expression")
      .withDefault("true")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard")
      .build();
    AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault("true")
      .withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it (as opposed to visible/canVisit, which hide the step completely)")
      .build();
    // VALUE is exposed as an Object-typed symbol, so the expression must narrow it itself, for
    // example with typeis, before using entity-specific members.
    HANDLES_VALIDATION_ISSUE = PCFXMLNodeMetadataBuilder.attribute("handlesValidationIssue", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this Step. The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\".")
      .withSpecialSymbol("VALUE", JavaTypes.OBJECT())
      .build();
    NEXT_CONDITIONS = PCFXMLNodeMetadataBuilder.childList("NextCondition", NextConditionNode.class).build();
    SKIP_BUTTONS = PCFXMLNodeMetadataBuilder.childList("SkipButton", SkipButtonNode.class).build();
    // This is a single-entry list: one choice group holding NextCondition and SkipButton.
    FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup(NEXT_CONDITIONS, SKIP_BUTTONS)
    );
  }

  /**
   * The element name for this base is "WizardStepBase".
   */
  @Override
  public String getDefaultElementName() {
    return "WizardStepBase";
  }

  /**
   * Static, so it is called on the class rather than on an instance; it returns a fixed
   * description.
   */
  public static String getClassDescription() {
    return "Base fields common to all WizardSteps";
  }
}
