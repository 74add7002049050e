/*
 * Declares the XML schema for a wizard element. Each attribute, child list and child element is a
 * public static final declaration built through one shared PCFXMLNodeMetadataBuilder, and
 * FIELD_ORDER fixes the order of the child declarations. Static initialization runs top to bottom,
 * so every declaration exists before FIELD_ORDER lists it, and the static block adds
 * WizardNode.class to AbstractTopElementNode.ALL_TOP_ELEMENTS when the class loads. An instance
 * supplies only getOrderedFields, which puts FIELD_ORDER after the superclass fields, and the
 * default element name "Wizard".
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The schema lives entirely in static fields, so every WizardNode instance shares the same
 * declarations; the instance methods only report ordering and the element name.
 */
public class WizardNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes {
  //vvv- Attributes ---------------------------------------------------------------------------------------------------
  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  /**
   * An "expression" attribute stores the expression text as a String, while withGosuExpressionType
   * gives the type the expression must produce, here String.
   */
  public static final XMLAttributeDeclaration<String>  TITLE                  = _builder.attribute("title", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The optional title for this wizard. If specified, it will be displayed in the left nav bar above links to wizard steps.").build();
  /**
   * Declared exactly like TITLE: a String-typed expression with no default.
   */
  public static final XMLAttributeDeclaration<String>  SUBTITLE               = _builder.attribute("subtitle", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The optional sub title for this wizard. If specified, it will be displayed in the left nav bar above links to wizard steps.").build();
  /**
   * The Java type stays String because the attribute holds expression text; Boolean is only the
   * declared result type of that expression.
   */
  public static final XMLAttributeDeclaration<String>  CAN_VISIT              = _builder.attribute("canVisit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location " +
          "will be either invisible or grayed out, depending on context.").build();
  /**
   * Built like CAN_VISIT, including the basic() call, but with no multi-part description.
   */
  public static final XMLAttributeDeclaration<String>  CAN_EDIT               = _builder.attribute("canEdit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode").build();
  /**
   * The default "true" is given as text, because the attribute holds an expression rather than a
   * Boolean.
   */
  public static final XMLAttributeDeclaration<String>  START_IN_EDIT_MODE     = _builder.attribute("startInEditMode", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it. Default to true for Wizard.").build();
  /**
   * A plain Boolean attribute, not an expression, so the "true" default is a literal value instead
   * of code to evaluate.
   */
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE           = _builder.attribute("autosaveable", Boolean.class).withDefault("true").withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and " +
          "(b) there is any unsaved data. The location is restored from the cache when the user returns to it").build();
  /**
   * A literal Boolean that defaults to "true", as AUTOSAVEABLE does.
   */
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK         = _builder.attribute("countsAsWork", Boolean.class).withDefault("true").withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).").build();
  /**
   * A literal Boolean whose default is "false", so no up link appears unless the attribute is set.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK           = _builder.attribute("showUpLink", Boolean.class).withDefault("false").withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current " +
          "location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action.").build();
  /**
   * A "locationRef" attribute holds a reference to another definition; the default "TabBar()" is
   * used when the attribute is left out.
   */
  public static final XMLAttributeDeclaration<String>  TAB_BAR                = _builder.attribute("tabBar", String.class).asSubType("locationRef").withDefault("TabBar()").withDescription("ID reference to the TabBar content for the location.  Normally not specified since \"TabBar\" is the default.").build();
  /**
   * Unlike the other locationRef attributes here, it is marked basic() and has no default.
   */
  public static final XMLAttributeDeclaration<String>  MENU_ACTIONS           = _builder.attribute("menuActions", String.class).basic().asSubType("locationRef").withDescription("ID of the optional MenuActions content for this location (in the bottom of the left menu)").build();
  public static final XMLAttributeDeclaration<String>  ACCELERATED_MENU_ACTIONS = _builder.attribute("acceleratedMenuActions", String.class).asSubType("locationRef").withDescription("The ID of the AcceleratedMenuActions content for this location group. It will be inherited by all descendent Locations of this group by default. Normally not used, but use MenuActions instead.").build();
  /**
   * A locationRef with no default, so the attribute is simply absent unless written.
   */
  public static final XMLAttributeDeclaration<String>  INFO_BAR               = _builder.attribute("infoBar", String.class).asSubType("locationRef").withDescription("ID of the InfoBar content for this location (just below the TabBar and above the main content)").build();
  /**
   * A "statement" attribute has the result type "void": it holds code that runs for its effect and
   * returns nothing.
   */
  public static final XMLAttributeDeclaration<String>  AFTER_CANCEL           = _builder.attribute("afterCancel", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after the Wizard is canceled.  See ActionBase for kinds of available actions").build();
  /**
   * A void statement, declared like AFTER_CANCEL.
   */
  public static final XMLAttributeDeclaration<String>  BEFORE_CANCEL          = _builder.attribute("beforeCancel", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when the Wizard is canceled but before the rest of the cancel completes.").build();
  /**
   * The only attribute in this class that adds a special symbol, supplied by a
   * ReturnedValueSymbolProvider instance, to the statement's scope.
   */
  public static final XMLAttributeDeclaration<String>  BEFORE_COMMIT          = _builder.attribute("beforeCommit", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run before the wizard state is persisted into database.").
      withSpecialSymbol(new ReturnedValueSymbolProvider ()).build();
  /**
   * A void statement with no extra symbols.
   */
  public static final XMLAttributeDeclaration<String>  AFTER_FINISH           = _builder.attribute("afterFinish", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after the user gets all the way through and finishes the Wizard.").build();
  /**
   * A locationRef with no default; leaving it out keeps the generated menu links that its
   * description explains.
   */
  public static final XMLAttributeDeclaration<String>  MENU_LINKS             = _builder.attribute("menuLinks", String.class).asSubType("locationRef").withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks (in the left menu) are generated based on steps of this wizard.").build();
  /**
   * A literal Boolean that defaults to "false".
   */
  public static final XMLAttributeDeclaration<Boolean> INHERIT_MENU_LINKS     = _builder.attribute("inheritMenuLinks", Boolean.class).withDefault("false").withDescription("If true, this wizard will have no MenuLinks of its own, and will inherit MenuLinks from its ancestor location group (if any).").build();
  /**
   * A locationRef with no default, meant to be used together with MENU_LINKS.
   */
  public static final XMLAttributeDeclaration<String>  MENU_TREE              = _builder.attribute("menuTree", String.class).asSubType("locationRef").withDescription("ID of the optional MenuTree content for this location (in the left menu).  This should only be used if the wizard is also overriding the menuLinks attribute").build();
  /**
   * A String-typed expression; the text it evaluates to becomes the dialog message.
   */
  public static final XMLAttributeDeclaration<String>  CANCEL_WARNING         = _builder.attribute("cancelWarning", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Gosu expression that returns a message to display in a confirmation dialog when the user attempts to cancel this wizard").build();
  /**
   * Declared the same way as CANCEL_WARNING.
   */
  public static final XMLAttributeDeclaration<String>  FINISH_CONFIRMATION    = _builder.attribute("finishConfirmation", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("If non-null, the string specified will be presented to the user as a confirmation message when they attempt to finish the wizard.").build();
  //^^- Attributes ---------------------------------------------------------------------------------------------------

  //vvv- Child Lists ---------------------------------------------------------------------------------------------------
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS = _builder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();
  /**
   * Child lists can repeat; this one and ABSTRACT_WIZARD_STEPS_REFS are later put into a single
   * XMLFieldChoiceGroup inside FIELD_ORDER.
   */
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS = _builder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class).build();
  /**
   * Appears first in FIELD_ORDER, so entry points come before every other child.
   */
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = _builder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();
  /**
   * Second in FIELD_ORDER, after the entry points and before the step choice group.
   */
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = _builder.childList("Variable", VariableNode.class).build();
  /**
   * Placed after the step choice group in FIELD_ORDER and before CODE, which is the only single
   * child element here.
   */
  public static final XMLChildListDeclaration<AbstractWizardButtonsNode> ABSTRACT_WIZARD_BUTTONSS = _builder.childList("AbstractWizardButtons", AbstractWizardButtonsNode.class).build();
  //^^- Child Lists ---------------------------------------------------------------------------------------------------

  //vvv- Child Elements ---------------------------------------------------------------------------------------------------
  public static final XMLChildElementDeclaration<CodeNode> CODE = _builder.childElement("Code", CodeNode.class).build();
  //^^- Child Elements ---------------------------------------------------------------------------------------------------

  //vvv$ Super Attributes ---------------------------------------------------------------------------------------------------
  public static final XMLAttributeDeclaration<String> ID = _builder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().withDescription("ID of this Location. Must be unique among all Locations.").build();
  /**
   * Built like ID but with no basic() flag, no character mask and no required() call, so it is
   * optional free text.
   */
  public static final XMLAttributeDeclaration<String> DESC = _builder.attribute("desc", String.class).withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we " +
          "create a \"UI dictionary\" or PCF editor, the description will show up there.").build();
  //^^$ Super Attributes ---------------------------------------------------------------------------------------------------

  //vvv% Super Attributes ---------------------------------------------------------------------------------------------------
  public static final XMLAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE = _builder.attribute("independentStepsTitle", String.class).asSubType("expression")
      .withGosuExpressionType(String.class.getName()).withDescription("The optional title for menu links of independent steps.").build();
  /**
   * A String-typed expression declared the same way as INDEPENDENT_STEPS_TITLE.
   */
  public static final XMLAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE_ICON = _builder.attribute("independentStepsTitleIcon", String.class).asSubType("expression")
      .withGosuExpressionType(String.class.getName()).withDescription("The optional title icon for menu links of independent steps.").build();
  static {
    // Registration runs once, during static initialization of WizardNode, so the class appears in
    // ALL_TOP_ELEMENTS only after something loads it.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardNode.class);
  }
  //^^% Super Attributes ---------------------------------------------------------------------------------------------------

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          LOCATION_ENTRY_POINTS,
          VARIABLES,
          new XMLFieldChoiceGroup(ABSTRACT_WIZARD_STEPS_REFS,ABSTRACT_WIZARD_STEPS_DEFS),
          ABSTRACT_WIZARD_BUTTONSS,
          CODE
  );
  /**
   * FIELD_ORDER is declared after all five declarations it names, because moving it above them
   * would break the simple-name forward references.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying into a new ArrayList means the append below never changes the list that super
    // returns.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    // The superclass fields come first, then the five FIELD_ORDER entries, where the choice group
    // counts as one; a superclass list of 3 entries gives 8.
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  /**
   * A static method, so callers read the description from the class without making a node.
   */
  public static String getClassDescription() {
    return "A Location with multiple Screens";
  }

  /**
   * Returns the fixed name "Wizard" for every instance.
   */
  @Override
  public String getDefaultElementName() {
    return "Wizard";
  }

}
