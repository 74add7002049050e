/*
 * Declares the shared schema for wizard step elements: step-level attributes, four child lists and
 * their ordering, all as public static final declarations built through one private
 * PCFXMLNodeMetadataBuilder. The class is abstract and does not register itself anywhere.
 * getOrderedFields adds its two choice groups after whatever the superclass orders, and
 * getDefaultElementName reports "WizardStepBase".
 */
package com.elnovio.pl.web.schema.v2;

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

/**
 * Abstract, so only subclasses are instantiated; they inherit these static declarations and this
 * getOrderedFields.
 */
public abstract class WizardStepBaseNode extends AbstractPCFXMLNode  {
  //vvv- Attributes ---------------------------------------------------------------------------------------------------
  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  /**
   * The mask allows only letters, digits and underscores: "Step_2" passes and "Step-2" fails on
   * the hyphen. Because the mask uses *, it also accepts empty text, so required() is what demands
   * that a value be present.
   */
  public static final XMLAttributeDeclaration<String>  ID               = _builder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().withDescription("The reference ID of the step, which must be unique among all locations.  This ID is used for a lot of purposes; most importantly it is what you refer to in the \"go\" action").build();
  /**
   * A required locationRef; basic() is set here as it is on ID.
   */
  public static final XMLAttributeDeclaration<String>  SCREEN           = _builder.attribute("screen", String.class).basic().asSubType("locationRef").required().withDescription("The ID of the Screen for this step.").build();
  /**
   * The expression's declared result type is Object, so any value is allowed; the String
   * conversion its description mentions happens elsewhere.
   */
  public static final XMLAttributeDeclaration<String>  MODE             = _builder.attribute("mode", String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();
  /**
   * Both basic() and required(), so every step must give a String-typed title expression.
   */
  public static final XMLAttributeDeclaration<String>  TITLE            = _builder.attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("The title for this step").build();
  /**
   * Optional and without a default; falling back to the title is left to whatever reads the
   * attribute.
   */
  public static final XMLAttributeDeclaration<String>  LABEL            = _builder.attribute("label", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The label for this step in the wizard menu links.  If unspecified, the \"title\" attribute is used as the default.").build();
  /**
   * A Boolean expression with no default, so leaving it out leaves the attribute unset rather than
   * false.
   */
  public static final XMLAttributeDeclaration<String>  ALLOW_FINISH     = _builder.attribute("allowFinish", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Gosu expression indicating whether or not the finish button is available. If not specified, then the finish button will be available if this is the last step in the wizard.").build();
  /**
   * Declared the same way as ALLOW_FINISH, with no default.
   */
  public static final XMLAttributeDeclaration<String>  ALLOW_NEXT       = _builder.attribute("allowNext", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Gosu expression indicating whether or not the next button is available. If not specified, then the next button will be available unless this is the last step in the wizard.").build();
  /**
   * A literal Boolean that defaults to "false".
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_NEXT_IF_LAST_STEP = _builder.attribute("showNextIfLastStep", Boolean.class).withDefault("false").withDescription("If true, the next button will always be shown, regardless of whether or not the wizard thinks it has more steps.").build();
  /**
   * A literal Boolean that defaults to "false".
   */
  public static final XMLAttributeDeclaration<Boolean> REFRESH_STEPS_ON_EXIT = _builder.attribute("refreshStepsOnExit", Boolean.class).withDefault("false").withDescription("If true, refreshes the steps in the wizard when leaving this step.  Should only be set to true on steps that allow the editing of some value that could affect a WizardStepIterator defined in this wizard").build();
  /**
   * An expression with the literal default "false"; the default is expression text, not a Java
   * Boolean.
   */
  public static final XMLAttributeDeclaration<String>  SAVE             = _builder.attribute("save", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("false").withDescription("If true, a draft will be saved whenever we exit this step").build();
  /**
   * A void statement, like the other hook attributes below.
   */
  public static final XMLAttributeDeclaration<String>  BEFORE_SAVE      = _builder.attribute("beforeSave", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to execute before save this step. Only applicable when \"save\" returns true.").build();
  /**
   * A void statement with no special symbols.
   */
  public static final XMLAttributeDeclaration<String>  ON_FIRST_ENTER   = _builder.attribute("onFirstEnter", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to execute when entering this step for the first time.").build();
  /**
   * A void statement with no default.
   */
  public static final XMLAttributeDeclaration<String>  ON_EXIT          = _builder.attribute("onExit", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when leaving this step to move forward in the wizard or when finishing on this step.").build();
  /**
   * The only Boolean attribute in this class with no withDefault call, so an absent value stays
   * unset.
   */
  public static final XMLAttributeDeclaration<Boolean> INDEPENDENT      = _builder.attribute("independent", Boolean.class).withDescription("If true, the step is displayed at the bottom of the wizard, and is separated from ordinary wizard navigation; in particular, it is not affected by the high water mark.").build();
  /**
   * The default is given as the text "true", so a step stays visible unless the expression says
   * otherwise.
   */
  public static final XMLAttributeDeclaration<String>  VISIBLE          = _builder.attribute("visible", String.class).asSubType("expression").withDefault("true").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard").build();
  /**
   * A Boolean expression that defaults to "true", in the same way as VISIBLE.
   */
  public static final XMLAttributeDeclaration<String>  AVAILABLE        = _builder.attribute("available", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it (as opposed to visible/canVisit, which hide the step completely)").build();
  /**
   * The only attribute here with a named special symbol: "VALUE", typed as JavaTypes.OBJECT(), is
   * in scope while the expression is evaluated.
   */
  public static final XMLAttributeDeclaration<String>  HANDLES_VALIDATION_ISSUE    = _builder.attribute("handlesValidationIssue", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this Step. The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\".").withSpecialSymbol("VALUE", JavaTypes.OBJECT()).build();
  //^^- Attributes ---------------------------------------------------------------------------------------------------

  //vvv- Child Lists ---------------------------------------------------------------------------------------------------
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS = _builder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();
  /**
   * Grouped with ABSTRACT_WIZARD_STEPS_REFS in the first FIELD_ORDER choice group, where this list
   * is named first.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS = _builder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class).build();
  /**
   * Shares the second choice group with SKIP_BUTTONS.
   */
  public static final XMLChildListDeclaration<NextConditionNode> NEXT_CONDITIONS = _builder.childList("NextCondition", NextConditionNode.class).build();
  /**
   * The last declaration named in FIELD_ORDER.
   */
  public static final XMLChildListDeclaration<SkipButtonNode> SKIP_BUTTONS = _builder.childList("SkipButton", SkipButtonNode.class).build();
  //^^- Child Lists ---------------------------------------------------------------------------------------------------

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          new XMLFieldChoiceGroup(ABSTRACT_WIZARD_STEPS_DEFS, ABSTRACT_WIZARD_STEPS_REFS),
          new XMLFieldChoiceGroup(NEXT_CONDITIONS,SKIP_BUTTONS)
  );
  /**
   * Subclasses that do not override this method get these two groups appended after the superclass
   * order.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The new ArrayList keeps the append from touching the list that super returns.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    // Adds exactly two entries, one for each choice group; a superclass list of 4 gives 6.
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  /**
   * A static method, so it describes this abstract class without needing an instance.
   */
  public static String getClassDescription() {
    return "Base fields common to all WizardSteps";
  }

  /**
   * Subclasses that do not override this method report "WizardStepBase" as their element name.
   */
  @Override
  public String getDefaultElementName() {
    return "WizardStepBase";
  }

}
