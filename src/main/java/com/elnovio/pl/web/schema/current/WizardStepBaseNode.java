/*
 * Declares the shared schema for wizard step elements. It covers the attributes a step carries,
 * such as its id, screen and title and the Gosu hooks run when entering, leaving or saving the
 * step, plus two child lists for next conditions and skip buttons. The declarations are assigned
 * once in the static initializer through PCFXMLNodeMetadataBuilder, and because they are static
 * every subclass shares them. getOrderedFields adds the single choice group in FIELD_ORDER after
 * the fields reported by the superclass.
 */
package com.elnovio.pl.web.schema.current;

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
 * Abstract, so only subclasses can be instantiated. Unlike WizardNode, it does not add itself to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS.
 */
public abstract class WizardStepBaseNode extends AbstractPCFXMLNode
{

  public WizardStepBaseNode() {}

  /**
   * id, screen and title are the three attributes marked required(); all others are optional.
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
  public static final XMLAttributeDeclaration<String> ON_ENTER;
  public static final XMLAttributeDeclaration<String> ON_EXIT;
  public static final XMLAttributeDeclaration<Boolean> INDEPENDENT;
  public static final XMLAttributeDeclaration<String> VISIBLE;
  public static final XMLAttributeDeclaration<String> AVAILABLE;
  public static final XMLAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE;
  public static final XMLChildListDeclaration<NextConditionNode> NEXT_CONDITIONS;
  public static final XMLChildListDeclaration<SkipButtonNode> SKIP_BUTTONS;
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;
  static
  {
    new PCFXMLNodeMetadataBuilder();
    // The mask [A-Za-z0-9_]* allows only letters, digits and underscores, so "Review_2" matches
    // and "Review-2" does not.
    ID = PCFXMLNodeMetadataBuilder.attribute("id",String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().withDescription("The reference ID of the step, which must be unique among all locations.  This ID is used for a lot of purposes; most importantly it is what you refer to in the \"go\" action").build();
    SCREEN = PCFXMLNodeMetadataBuilder.attribute("screen",String.class).basic().asSubType("locationRef").required().withDescription("The ID of the Screen for this step.").build();
    MODE = PCFXMLNodeMetadataBuilder.attribute("mode",String.class).basic().asSubType("expression").withGosuExpressionType(Object.class.getName()).withDescription("If defined, \"mode\" is evaluated and its result is converted to a String; the screen will be loaded whose \"mode\" matches the evaluated \"mode\" of this element.  If no screen is found with a matching \"mode\", then the panel with mode=\"default\" is used; if there is no default a runtime exception is thrown").build();
    TITLE = PCFXMLNodeMetadataBuilder.attribute("title",String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("The title for this step").build();
    LABEL = PCFXMLNodeMetadataBuilder.attribute("label",String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The label for this step in the wizard menu links.  If unspecified, the \"title\" attribute is used as the default.").build();
    // allowFinish and allowNext set no default, so when they are absent the step's position in the
    // wizard decides. By contrast, showNextIfLastStep and refreshStepsOnExit default to "false".
    ALLOW_FINISH = PCFXMLNodeMetadataBuilder.attribute("allowFinish",String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Gosu expression indicating whether or not the finish button is available. If not specified, then the finish button will be available if this is the last step in the wizard.").build();
    ALLOW_NEXT = PCFXMLNodeMetadataBuilder.attribute("allowNext",String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("Gosu expression indicating whether or not the next button is available. If not specified, then the next button will be available unless this is the last step in the wizard.").build();
    SHOW_NEXT_IF_LAST_STEP = PCFXMLNodeMetadataBuilder.attribute("showNextIfLastStep",Boolean.class).withDefault("false").withDescription("If true, the next button will always be shown, regardless of whether or not the wizard thinks it has more steps.").build();
    REFRESH_STEPS_ON_EXIT = PCFXMLNodeMetadataBuilder.attribute("refreshStepsOnExit",Boolean.class).withDefault("false").withDescription("If true, refreshes the steps in the wizard when leaving this step.  Should only be set to true on steps that allow the editing of some value that could affect a WizardStepIterator defined in this wizard").build();
    // The default "false" is Gosu text for an expression. beforeSave below depends on what this
    // expression yields.
    SAVE = PCFXMLNodeMetadataBuilder.attribute("save",String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("false").withDescription("If true, a draft will be saved whenever we exit this step").build();
    BEFORE_SAVE = PCFXMLNodeMetadataBuilder.attribute("beforeSave",String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to execute before save this step. Only applicable when \"save\" returns true.").build();
    ON_FIRST_ENTER = PCFXMLNodeMetadataBuilder.attribute("onFirstEnter",String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to execute when entering this step for the first time.").build();
    ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("onEnter",String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to execute when entering this step every time.").build();
    ON_EXIT = PCFXMLNodeMetadataBuilder.attribute("onExit",String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when leaving this step to move forward in the wizard or when finishing on this step.").build();
    // independent is the only Boolean attribute of a step declared without withDefault.
    INDEPENDENT = PCFXMLNodeMetadataBuilder.attribute("independent",Boolean.class).withDescription("If true, the step is displayed at the bottom of the wizard, and is separated from ordinary wizard navigation; in particular, it is not affected by the high water mark.").build();
    // Both visible and available default to "true". visible hides the step entirely, while
    // available leaves it shown but grayed out.
    VISIBLE = PCFXMLNodeMetadataBuilder.attribute("visible",String.class).asSubType("expression").withDefault("true").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which indicates if this Step is visible at all in the Wizard").build();
    AVAILABLE = PCFXMLNodeMetadataBuilder.attribute("available",String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("A boolean expression which, if false, grays the step out and won't let the user visit it (as opposed to visible/canVisit, which hide the step completely)").build();
    // Registers VALUE as a special symbol typed Object through JavaTypes.OBJECT(), so the
    // expression must test it, for example with typeis, before relying on a narrower type. No
    // other declaration in this class adds a symbol.
    HANDLES_VALIDATION_ISSUE = PCFXMLNodeMetadataBuilder.attribute("handlesValidationIssue",String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this Step. The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\".").withSpecialSymbol("VALUE", JavaTypes.OBJECT()).build();
    NEXT_CONDITIONS = PCFXMLNodeMetadataBuilder.childList("NextCondition", NextConditionNode.class).build();
    SKIP_BUTTONS = PCFXMLNodeMetadataBuilder.childList("SkipButton", SkipButtonNode.class).build();
    // A single choice group holding NextCondition and SkipButton. As in WizardNode, Arrays.asList
    // yields a fixed-size list, and the group must be built after both child declarations are
    // assigned.
    FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] {
        new XMLFieldChoiceGroup(NEXT_CONDITIONS, SKIP_BUTTONS)
    });
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Uses the same copy-then-append pattern as WizardNode. If the superclass reports fields a and
    // b, the result is a, b and the NextCondition/SkipButton group, three entries, in a new list
    // that callers can change without touching FIELD_ORDER. A subclass that calls
    // super.getOrderedFields() receives this list and can append after it.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Static, so a subclass that declares its own getClassDescription hides this one rather than
   * overriding it.
   */
  public static String getClassDescription() {
    return "Base fields common to all WizardSteps";
  }

  @Override
  public String getDefaultElementName() {
    // A subclass that does not override this method reports "WizardStepBase" as its default
    // element name.
    return "WizardStepBase";
  }
}
