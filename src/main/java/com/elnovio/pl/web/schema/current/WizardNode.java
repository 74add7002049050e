/*
 * Declares the schema for a Wizard element. Each static field describes one XML attribute or child
 * of the element, and all of them are built once in the static initializer through chained
 * PCFXMLNodeMetadataBuilder calls: name and Java type first, then optional subtype, Gosu type,
 * default, mask, required flag and description, ending with build(). Class initialization also
 * adds WizardNode to the shared AbstractTopElementNode.ALL_TOP_ELEMENTS collection.
 * getOrderedFields appends the child ordering in FIELD_ORDER after the fields the superclass
 * reports, so the inherited fields come first and these children follow.
 */
package com.elnovio.pl.web.schema.current;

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

public class WizardNode extends AbstractPCFXMLNode
    implements
      AbstractTopElementNode,
      AbstractLocationNode,
      LocationAttributes,
      AbstractLocationAttributes,
      LocationAutoSaveAttributes
{

  /**
   * The constructor adds no state. The schema lives only in static fields, so every instance
   * shares the same declarations.
   */
  public WizardNode() {}

  /**
   * Each declaration below is a blank static final that the static block must assign exactly once.
   * For String attributes with the expression or statement subtype, withGosuExpressionType records
   * the type the Gosu code is declared to produce, for example Boolean for canVisit. The
   * attribute's own Java type stays String.
   */
  public static final XMLAttributeDeclaration<String> TITLE;
  public static final XMLAttributeDeclaration<String> SUBTITLE;
  public static final XMLAttributeDeclaration<String> CAN_VISIT;
  public static final XMLAttributeDeclaration<String> IS_DRAFT_ON_ENTER;
  public static final XMLAttributeDeclaration<String> CAN_EDIT;
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE;
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE;
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK;
  public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK;
  public static final XMLAttributeDeclaration<String> TAB_BAR;
  public static final XMLAttributeDeclaration<String> MENU_ACTIONS;
  public static final XMLAttributeDeclaration<String> ACCELERATED_MENU_ACTIONS;
  public static final XMLAttributeDeclaration<String> INFO_BAR;
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL;
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL;
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT;
  public static final XMLAttributeDeclaration<String> AFTER_FINISH;
  public static final XMLAttributeDeclaration<String> MENU_LINKS;
  public static final XMLAttributeDeclaration<Boolean> INHERIT_MENU_LINKS;
  public static final XMLAttributeDeclaration<String> MENU_TREE;
  public static final XMLAttributeDeclaration<String> CANCEL_WARNING;
  public static final XMLAttributeDeclaration<String> FINISH_CONFIRMATION;
  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS;
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS;
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<AbstractWizardButtonsNode> ABSTRACT_WIZARD_BUTTONSS;
  /**
   * Unlike the list declarations above, Code is declared through childElement and
   * XMLChildElementDeclaration rather than as a child list.
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE;
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> DESC;
  public static final XMLAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE;
  public static final XMLAttributeDeclaration<String> INDEPENDENT_STEPS_TITLE_ICON;
  /**
   * Holds only child declarations. No attribute declaration takes part in this ordering.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;
  static
  {
    new PCFXMLNodeMetadataBuilder();
    // title and subtitle are String expressions with no default and no required() call, so a
    // Wizard may omit both.
    TITLE = PCFXMLNodeMetadataBuilder.attribute("title",String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The optional title for this wizard. If specified, it will be displayed in the left nav bar above links to wizard steps.").build();
    SUBTITLE = PCFXMLNodeMetadataBuilder.attribute("subtitle",String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The optional sub title for this wizard. If specified, it will be displayed in the left nav bar above links to wizard steps.").build();
    CAN_VISIT = PCFXMLNodeMetadataBuilder.attribute("canVisit",String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.").build();
    IS_DRAFT_ON_ENTER = PCFXMLNodeMetadataBuilder.attribute("isDraftOnEnter",String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if true, means the wizard started from a previously saved draft, in which case the wizard does not appear as unsaved work on enter.").build();
    CAN_EDIT = PCFXMLNodeMetadataBuilder.attribute("canEdit",String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode").build();
    // Every default in this class is passed as a string, even for Boolean attributes such as
    // autosaveable. For startInEditMode the default "true" is itself the text of a Gosu
    // expression.
    START_IN_EDIT_MODE = PCFXMLNodeMetadataBuilder.attribute("startInEditMode",String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("true").withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it. Default to true for Wizard.").build();
    AUTOSAVEABLE = PCFXMLNodeMetadataBuilder.attribute("autosaveable",Boolean.class).withDefault("true").withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it").build();
    COUNTS_AS_WORK = PCFXMLNodeMetadataBuilder.attribute("countsAsWork",Boolean.class).withDefault("true").withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).").build();
    SHOW_UP_LINK = PCFXMLNodeMetadataBuilder.attribute("showUpLink",Boolean.class).withDefault("false").withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action.").build();
    TAB_BAR = PCFXMLNodeMetadataBuilder.attribute("tabBar",String.class).asSubType("locationRef").withDefault("TabBar()").withDescription("ID reference to the TabBar content for the location.  Normally not specified since \"TabBar\" is the default.").build();
    MENU_ACTIONS = PCFXMLNodeMetadataBuilder.attribute("menuActions",String.class).basic().asSubType("locationRef").withDescription("ID of the optional MenuActions content for this location (in the bottom of the left menu)").build();
    ACCELERATED_MENU_ACTIONS = PCFXMLNodeMetadataBuilder.attribute("acceleratedMenuActions",String.class).asSubType("locationRef").withDescription("The ID of the AcceleratedMenuActions content for this location group. It will be inherited by all descendent Locations of this group by default. Normally not used, but use MenuActions instead.").build();
    INFO_BAR = PCFXMLNodeMetadataBuilder.attribute("infoBar",String.class).asSubType("locationRef").withDescription("ID of the InfoBar content for this location (just below the TabBar and above the main content)").build();
    // Four attributes use the statement subtype with Gosu type "void": afterCancel, beforeCancel,
    // beforeCommit and afterFinish. This marks them as code run for its effect rather than for a
    // value.
    AFTER_CANCEL = PCFXMLNodeMetadataBuilder.attribute("afterCancel",String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after the Wizard is canceled.  See ActionBase for kinds of available actions").build();
    BEFORE_CANCEL = PCFXMLNodeMetadataBuilder.attribute("beforeCancel",String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when the Wizard is canceled but before the rest of the cancel completes.").build();
    // beforeCommit is the only declaration in this class that registers a special symbol. Its
    // provider object is created once, during class initialization.
    BEFORE_COMMIT = PCFXMLNodeMetadataBuilder.attribute("beforeCommit",String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run before the wizard state is persisted into database.").withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
    AFTER_FINISH = PCFXMLNodeMetadataBuilder.attribute("afterFinish",String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after the user gets all the way through and finishes the Wizard.").build();
    MENU_LINKS = PCFXMLNodeMetadataBuilder.attribute("menuLinks",String.class).asSubType("locationRef").withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks (in the left menu) are generated based on steps of this wizard.").build();
    INHERIT_MENU_LINKS = PCFXMLNodeMetadataBuilder.attribute("inheritMenuLinks",Boolean.class).withDefault("false").withDescription("If true, this wizard will have no MenuLinks of its own, and will inherit MenuLinks from its ancestor location group (if any).").build();
    MENU_TREE = PCFXMLNodeMetadataBuilder.attribute("menuTree",String.class).asSubType("locationRef").withDescription("ID of the optional MenuTree content for this location (in the left menu).  This should only be used if the wizard is also overriding the menuLinks attribute").build();
    CANCEL_WARNING = PCFXMLNodeMetadataBuilder.attribute("cancelWarning",String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("Gosu expression that returns a message to display in a confirmation dialog when the user attempts to cancel this wizard").build();
    FINISH_CONFIRMATION = PCFXMLNodeMetadataBuilder.attribute("finishConfirmation",String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("If non-null, the string specified will be presented to the user as a confirmation message when they attempt to finish the wizard.").build();
    ABSTRACT_WIZARD_STEPS_REFS = PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class).build();
    ABSTRACT_WIZARD_STEPS_DEFS = PCFXMLNodeMetadataBuilder.childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class).build();
    LOCATION_ENTRY_POINTS = PCFXMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();
    VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
    ABSTRACT_WIZARD_BUTTONSS = PCFXMLNodeMetadataBuilder.childList("AbstractWizardButtons", AbstractWizardButtonsNode.class).build();
    CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();
    // id is the only attribute of a Wizard marked required(). The mask [A-Za-z0-9_]* admits only
    // letters, digits and underscores, so "Step_1" matches and "Step-1" does not.
    ID = PCFXMLNodeMetadataBuilder.attribute("id",String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().withDescription("ID of this Location. Must be unique among all Locations.").build();
    DESC = PCFXMLNodeMetadataBuilder.attribute("desc",String.class).withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();
    INDEPENDENT_STEPS_TITLE = PCFXMLNodeMetadataBuilder.attribute("independentStepsTitle",String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The optional title for menu links of independent steps.").build();
    INDEPENDENT_STEPS_TITLE_ICON = PCFXMLNodeMetadataBuilder.attribute("independentStepsTitleIcon",String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("The optional title icon for menu links of independent steps.").build();
    // This registration runs as a side effect of class initialization. WizardNode therefore enters
    // ALL_TOP_ELEMENTS only once something first uses this class, such as creating an instance,
    // calling a static method or reading a static field. It runs once per loading of the class.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WizardNode.class);
    // This assignment must stay after the assignments of every declaration it lists, because
    // reading those blank finals earlier by simple name would not compile. Arrays.asList returns a
    // fixed-size list, so add or remove on FIELD_ORDER throws UnsupportedOperationException. The
    // choice group places AbstractWizardStepsRef and AbstractWizardStepsDef together in one slot,
    // between Variable and AbstractWizardButtons.
    FIELD_ORDER = Arrays.asList(new XMLFieldOrderingElement[] {
        LOCATION_ENTRY_POINTS,
        VARIABLES,
        new XMLFieldChoiceGroup(ABSTRACT_WIZARD_STEPS_REFS, ABSTRACT_WIZARD_STEPS_DEFS),
        ABSTRACT_WIZARD_BUTTONSS,
        CODE
    });
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // The superclass list is copied into a new ArrayList before appending, so neither the
    // inherited list nor the fixed-size FIELD_ORDER changes, and each call returns a list the
    // caller may modify. Example: if the superclass reports fields a and b, the result is a, b,
    // LOCATION_ENTRY_POINTS, VARIABLES, the steps choice group, ABSTRACT_WIZARD_BUTTONSS and CODE,
    // seven entries in all.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Being static, this method is chosen by the class named at the call, not by an instance's
   * runtime type.
   */
  public static String getClassDescription() {
    return "A Location with multiple Screens";
  }

  /**
   * Returns a fixed string, so the element name this node reports by default does not follow any
   * renaming of the class.
   */
  @Override
  public String getDefaultElementName() {
    return "Wizard";
  }
}
