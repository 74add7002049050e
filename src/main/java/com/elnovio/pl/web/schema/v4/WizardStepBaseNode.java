/*
 * Declares, as an abstract schema node, the attributes and child lists shared by wizard step
 * elements, with every declaration built from a private static builder while the class
 * initializes. Some attributes are literal Booleans and others are Gosu expressions or statements
 * stored as String source with a declared result type. The only child content is a choice group of
 * NextCondition and SkipButton lists, and it is appended after the superclass's ordered fields.
 */
package com.elnovio.pl.web.schema.v4;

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
 * Base fields common to all WizardSteps
 */
public abstract class WizardStepBaseNode extends AbstractPCFXMLNode {

  /**
   * This builder is separate from the one in WizardNode, so each class's declarations go through
   * their own instance. It must precede every declaration because static initializers run in
   * textual order.
   */
  private static PCFXMLNodeMetadataBuilder meta = new PCFXMLNodeMetadataBuilder();


  //
  // Required Element Attributes
  //

  /**
   * The reference ID of the step, which must be unique among all locations.  This ID is used for a lot of purposes;
   * most importantly it is what you refer to in the "go" action
   */
  public static final XMLAttributeDeclaration<String> ID = meta.attribute("id", String.class)
      .basic()
      .withCharacterMask("[A-Za-z0-9_]*")
      .required()
      .withDescription("The reference ID of the step, which must be unique among all locations.  This ID is used for a lot of purposes; most importantly it is what you refer to in the \"go\" action")
      .build();

  /**
   * The ID of the Screen for this step.
   */
  public static final XMLAttributeDeclaration<String> SCREEN = meta.attribute("screen", String.class)
      .basic()
      .asSubType("locationRef")
      .required()
      .withDescription("The ID of the Screen for this step.")
      .build();


  /**
   * If defined, "mode" is evaluated and its result is converted to a String; the screen will be loaded whose "mode"
   * matches the evaluated "mode" of this element.  If no screen is found with a matching "mode", then the
   * panel with mode="default" is used; if there is no default a runtime exception is thrown
   */
  public static final XMLAttributeDeclaration<String> MODE = meta.attribute("mode", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Object.class.getName())
      .withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown")
      .build();

  /**
   * This is marked required, so a step must supply a title. The title is a String expression and
   * also serves as the fallback for label.
   */
  public static final XMLAttributeDeclaration<String> TITLE = meta.attribute("title", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .required()
      .withDescription("The title for this step")
      .build();

  /**
   * Optional, with no default, because the step falls back to the title when it is absent.
   */
  public static final XMLAttributeDeclaration<String> LABEL = meta.attribute("label", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The label for this step in the wizard menu links.  If unspecified, the \"title\" attribute is used as the default.")
      .build();

  /**
   * A Boolean expression with no declared default. Its documented fallback depends on whether this
   * is the last step.
   */
  public static final XMLAttributeDeclaration<String> ALLOW_FINISH = meta.attribute("allowFinish", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Gosu expression indicating whether or not the finish button is available. If not specified, then the finish button will be available if this is the last step in the wizard.")
      .build();
  
    /**
     * This mirrors allowFinish. Without a value, next is documented as available on every step
     * except the last.
     */
    public static final XMLAttributeDeclaration<String> ALLOW_NEXT = meta.attribute("allowNext", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("Gosu expression indicating whether or not the next button is available. If not specified, then the next button will be available unless this is the last step in the wizard.")
      .build();
  
    /**
     * A literal Boolean defaulting to "false". This differs from allowNext, which is an evaluated
     * expression.
     */
    public static final XMLAttributeDeclaration<Boolean> SHOW_NEXT_IF_LAST_STEP = meta.attribute("showNextIfLastStep", Boolean.class)
      .withDefault("false")
      .withDescription("If true, the next button will always be shown, regardless of whether or not the wizard thinks it has more steps.")
      .build();
  
    /**
     * A literal Boolean defaulting to "false", so steps are not refreshed on exit unless a step
     * opts in.
     */
    public static final XMLAttributeDeclaration<Boolean> REFRESH_STEPS_ON_EXIT = meta.attribute("refreshStepsOnExit", Boolean.class)
      .withDefault("false")
      .withDescription("If true, refreshes the steps in the wizard when leaving this step.  Should only be set to true on steps that allow the editing of some value that could affect a WizardStepIterator defined in this wizard")
      .build();
  
    /**
     * Unlike the literal Boolean flags above, this is an expression whose default is the source
     * text "false". It evaluates to Boolean and can therefore depend on runtime state.
     */
    public static final XMLAttributeDeclaration<String> SAVE = meta.attribute("save", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault("false")
      .withDescription("If true, a draft will be saved whenever we exit this step")
      .build();
  
    /**
     * A void statement documented as running only when the save expression yields true.
     */
    public static final XMLAttributeDeclaration<String> BEFORE_SAVE = meta.attribute("beforeSave", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to execute before save this step. Only applicable when \"save\" returns true.")
      .build();
  
    /**
     * onFirstEnter and onEnter are both void statements. The first is documented for the first
     * entry only and the second for every entry.
     */
    public static final XMLAttributeDeclaration<String> ON_FIRST_ENTER = meta.attribute("onFirstEnter", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to execute when entering this step for the first time.")
      .build();
  
    public static final XMLAttributeDeclaration<String> ON_ENTER = meta.attribute("onEnter", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to execute when entering this step every time.")
      .build();
  
    /**
     * Documented to run on forward moves and on finishing, so moving backwards is not listed as a
     * trigger.
     */
    public static final XMLAttributeDeclaration<String> ON_EXIT = meta.attribute("onExit", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("Gosu expression to run when leaving this step to move forward in the wizard " +
        "or when finishing on this step.")
      .build();
  
    /**
     * A literal Boolean with no default declared, unlike the other Boolean flags in this class.
     */
    public static final XMLAttributeDeclaration<Boolean> INDEPENDENT = meta.attribute("independent", Boolean.class)
      .withDescription("If true, the step is displayed at the bottom of the wizard, and is separated from ordinary wizard navigation; " +
        "in particular, it is not affected by the high water mark.")
      .build();
  
    /**
     * An expression defaulting to "true", so a step is declared visible unless an expression says
     * otherwise.
     */
    public static final XMLAttributeDeclaration<String> VISIBLE = meta.attribute("visible", String.class)
      .asSubType("expression")
      .withDefault("true")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard")
      .build();

  /**
   * Also defaults to "true". Per its description, false grays the step out rather than hiding it,
   * which sets it apart from visible.
   */
  public static final XMLAttributeDeclaration<String> AVAILABLE = meta.attribute("available", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDefault("true")
      .withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it (as opposed to visible/canVisit, which hide the step completely)")
      .build();

  /**
   * Registers a special symbol named VALUE, typed as Object through JavaTypes.OBJECT(), so the
   * expression can refer to the entity being checked, e.g. "VALUE typeis entity.MyBean".
   */
  public static final XMLAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE = meta.attribute("handlesValidationIssue", String.class)
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this Step. The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\".")
      .withSpecialSymbol("VALUE", JavaTypes.OBJECT())
      .build();



  //
  // Element Content
  //

  public static final XMLChildListDeclaration<NextConditionNode> NEXT_CONDITIONS = meta.childList("NextCondition", NextConditionNode.class).build();


  /**
   * Together with NEXT_CONDITIONS, this list forms the single choice group in FIELD_ORDER.
   */
  public static final XMLChildListDeclaration<SkipButtonNode> SKIP_BUTTONS = meta.childList("SkipButton", SkipButtonNode.class).build();


  /**
   * Holds one choice group between NextCondition and SkipButton children. It must follow both
   * declarations, or it would capture null during class initialization.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
    new XMLFieldChoiceGroup(NEXT_CONDITIONS, SKIP_BUTTONS)
  );

  /**
   * Inherited by concrete step nodes unless they override it.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying the superclass's list leaves it unmodified, and the inherited fields are placed
    // ahead of the step choice group.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Static, so it is readable without an instance even though the class is abstract.
   */
  public static String getClassDescription() {
    return "Base fields common to all WizardSteps";
  }

  /**
   * Returns "WizardStepBase", the class name without its Node suffix.
   */
  @Override
  public String getDefaultElementName() {
    return "WizardStepBase";
  }
}
