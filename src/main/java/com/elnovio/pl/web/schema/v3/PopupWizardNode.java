/*
 * Describes the schema of the PopupWizard element: static declarations name each XML attribute,
 * child list and child element, with its value type, its subtype (expression, statement, typeRef
 * or locationRef), its Gosu result type, its default and its description text. FIELD_ORDER fixes
 * the order of the child content, and getOrderedFields appends that order after whatever the
 * parent class reports. Loading the class runs a static block that adds it to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS, so the registry lists this class only once something
 * has triggered its initialization.
 */
package com.elnovio.pl.web.schema.v3;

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
 * Implements AbstractTopElementNode, whose shared ALL_TOP_ELEMENTS collection receives this class
 * from the static block below; the other two interfaces add no code in this file.
 */
public class PopupWizardNode extends AbstractPCFXMLNode
    implements
    AbstractTopElementNode,
    AbstractLocationNode,
    AbstractLocationAttributes
{
  // ATTRIBUTE DECLARATIONS

  public final static XMLAttributeDeclaration<String> RETURN_TYPE = new PCFXMLNodeMetadataBuilder()
          .attribute("returnType", String.class)
          .asSubType("typeRef")
          .withDescription("The type of entity this popup wizard returns.")
          .build();
  /**
   * The result type is given as String.class.getName(), which is "java.lang.String"; the same
   * getName() idiom gives "java.lang.Boolean" for the boolean expressions below and "void" for the
   * statement hooks.
   */
  public final static XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder
          .attribute("title", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("The optional title for this wizard. If not specified, only the current step title shows in the top title bar. If specified, this wizard title and the current step title will both show in the title bar.")
          .build();
  /**
   * canVisit and canEdit call basic() while title does not; whether an attribute is basic depends
   * only on whether its own chain includes that call.
   */
  public final static XMLAttributeDeclaration<String> CAN_VISIT = PCFXMLNodeMetadataBuilder
          .attribute("canVisit", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.")
          .build();
  public final static XMLAttributeDeclaration<String> CAN_EDIT = PCFXMLNodeMetadataBuilder
          .attribute("canEdit", String.class)
          .basic()
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode")
          .build();
  /**
   * The default is the text "true", not a Boolean, because the attribute holds an expression
   * string; the Boolean-typed attributes that follow give their defaults in the same textual form.
   */
  public final static XMLAttributeDeclaration<String> START_IN_EDIT_MODE = PCFXMLNodeMetadataBuilder
          .attribute("startInEditMode", String.class)
          .asSubType("expression")
          .withGosuExpressionType(Boolean.class.getName())
          .withDefault("true")
          .withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it. Default to true for Wizard.")
          .build();
  /**
   * Declared with Boolean.class and no expression subtype, unlike the canVisit-style attributes,
   * which hold Gosu text that must yield a java.lang.Boolean.
   */
  public final static XMLAttributeDeclaration<Boolean> AUTOSAVEABLE = PCFXMLNodeMetadataBuilder
          .attribute("autosaveable", Boolean.class)
          .withDefault("true")
          .withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it")
          .build();
  /**
   * Defaults to "true", the same as autosaveable, so a wizard that sets neither attribute is both
   * cached and shown as unsaved work.
   */
  public final static XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK = PCFXMLNodeMetadataBuilder
          .attribute("countsAsWork", Boolean.class)
          .withDefault("true")
          .withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).")
          .build();
  public final static XMLAttributeDeclaration<Boolean> SHOW_UP_LINK = PCFXMLNodeMetadataBuilder
          .attribute("showUpLink", Boolean.class)
          .withDefault("false")
          .withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action.")
          .build();
  /**
   * The only locationRef here with a default: an element without tabBar falls back to the text
   * "TabBar()", while menuActions, infoBar, menuLinks and menuTree declare no default.
   */
  public final static XMLAttributeDeclaration<String> TAB_BAR = PCFXMLNodeMetadataBuilder
          .attribute("tabBar", String.class)
          .asSubType("locationRef")
          .withDefault("TabBar()")
          .withDescription("ID reference to the TabBar content for the location.  Normally not specified since \"TabBar\" is the default.")
          .build();
  public final static XMLAttributeDeclaration<String> MENU_ACTIONS = PCFXMLNodeMetadataBuilder
          .attribute("menuActions", String.class)
          .basic()
          .asSubType("locationRef")
          .withDescription("ID of the optional MenuActions content for this location (in the bottom of the left menu)")
          .build();
  public final static XMLAttributeDeclaration<String> INFO_BAR = PCFXMLNodeMetadataBuilder
          .attribute("infoBar", String.class)
          .asSubType("locationRef")
          .withDescription("ID of the InfoBar content for this location (just below the TabBar and above the main content)")
          .build();
  /**
   * The four hooks (afterCancel, beforeCancel, beforeCommit, afterFinish) are statement subtypes
   * whose result type is void.class.getName(), that is "void", so none of them is expected to
   * yield a value.
   */
  public final static XMLAttributeDeclaration<String> AFTER_CANCEL = PCFXMLNodeMetadataBuilder
          .attribute("afterCancel", String.class)
          .asSubType("statement")
          .withGosuExpressionType(void.class.getName())
          .withDescription("Gosu expression to run after the Wizard is canceled.  See ActionBase for kinds of available actions")
          .build();
  public final static XMLAttributeDeclaration<String> BEFORE_CANCEL = PCFXMLNodeMetadataBuilder
          .attribute("beforeCancel", String.class)
          .asSubType("statement")
          .withGosuExpressionType(void.class.getName())
          .withDescription("Gosu expression to run when the Wizard is canceled but before the rest of the cancel completes.")
          .build();
  /**
   * Among the hooks, only beforeCommit registers a special symbol: one
   * ReturnedValueSymbolProvider, created once when the class initializes.
   */
  public final static XMLAttributeDeclaration<String> BEFORE_COMMIT = PCFXMLNodeMetadataBuilder
          .attribute("beforeCommit", String.class)
          .asSubType("statement")
          .withGosuExpressionType(void.class.getName())
          .withDescription("Gosu expression to run before the wizard state is persisted into database.")
          .withSpecialSymbol(new ReturnedValueSymbolProvider())
          .build();
  public final static XMLAttributeDeclaration<String> AFTER_FINISH = PCFXMLNodeMetadataBuilder
          .attribute("afterFinish", String.class)
          .asSubType("statement")
          .withGosuExpressionType(void.class.getName())
          .withDescription("Gosu expression to run after the user gets all the way through and finishes the Wizard.")
          .build();
  public final static XMLAttributeDeclaration<String> MENU_LINKS = PCFXMLNodeMetadataBuilder
          .attribute("menuLinks", String.class)
          .asSubType("locationRef")
          .withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks (in the left menu) are generated based on steps of this wizard.")
          .build();
  /**
   * A Boolean flag defaulting to "false"; no declaration here links it to menuLinks or menuTree,
   * so these declarations reject no combination of the three.
   */
  public final static XMLAttributeDeclaration<Boolean> INHERIT_MENU_LINKS = PCFXMLNodeMetadataBuilder
          .attribute("inheritMenuLinks", Boolean.class)
          .withDefault("false")
          .withDescription("If true, this wizard will have no MenuLinks of its own, and will inherit MenuLinks from its ancestor location group (if any).")
          .build();
  public final static XMLAttributeDeclaration<String> MENU_TREE = PCFXMLNodeMetadataBuilder
          .attribute("menuTree", String.class)
          .asSubType("locationRef")
          .withDescription("ID of the optional MenuTree content for this location (in the left menu).  This should only be used if the wizard is also overriding the menuLinks attribute")
          .build();
  /**
   * An expression yielding java.lang.String with no default declared, so a wizard without
   * cancelWarning gets no value from this declaration.
   */
  public final static XMLAttributeDeclaration<String> CANCEL_WARNING = PCFXMLNodeMetadataBuilder
          .attribute("cancelWarning", String.class)
          .asSubType("expression")
          .withGosuExpressionType(String.class.getName())
          .withDescription("Gosu expression that returns a message to display in a confirmation dialog when the user attempts to cancel this wizard")
          .build();

  // CHILD LIST DECLARATIONS

  public final static XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS = PCFXMLNodeMetadataBuilder
          .childList("AbstractWizardStepsRef", AbstractWizardStepsRefNode.class)
          .build();
  /**
   * Steps may be given as references or as definitions; FIELD_ORDER groups these two lists into a
   * single XMLFieldChoiceGroup.
   */
  public final static XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS = PCFXMLNodeMetadataBuilder
          .childList("AbstractWizardStepsDef", AbstractWizardStepsDefNode.class)
          .build();
  public final static XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = PCFXMLNodeMetadataBuilder
          .childList("LocationEntryPoint", LocationEntryPointNode.class)
          .build();
  public final static XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder
          .childList("Variable", VariableNode.class)
          .build();
  /**
   * Like the other child lists, this one is declared with only an element name and a node class,
   * with no description or other builder calls.
   */
  public final static XMLChildListDeclaration<AbstractWizardButtonsNode> ABSTRACT_WIZARD_BUTTONSS = PCFXMLNodeMetadataBuilder
          .childList("AbstractWizardButtons", AbstractWizardButtonsNode.class)
          .build();

  // CHILD ELEMENT DECLARATIONS

  public final static XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder
          .childElement("Code", CodeNode.class)
          .build();

  // ID AND DESCRIPTION ATTRIBUTE DECLARATIONS

  public final static XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder
          .attribute("id", String.class)
          .basic()
          .withCharacterMask("[A-Za-z0-9_]*")
          .required()
          .withDescription("ID of this Location. Must be unique among all Locations.")
          .build();
  /**
   * An optional free-text attribute with no subtype, mask, default or required() call, unlike id
   * just above, which is required and limited by its mask to letters, digits and underscores.
   */
  public final static XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder
          .attribute("desc",String.class)
          .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
          .build();

  /**
   * A fixed-size list from Arrays.asList with five entries, the third being the choice group over
   * the step refs and defs. Adding to it throws UnsupportedOperationException, so any caller that
   * needs to extend it must copy it first, as getOrderedFields does.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
          LOCATION_ENTRY_POINTS,
          VARIABLES,
          new XMLFieldChoiceGroup( ABSTRACT_WIZARD_STEPS_REFS, ABSTRACT_WIZARD_STEPS_DEFS ),
          ABSTRACT_WIZARD_BUTTONSS,
          CODE );

  static {
    // Static initializers run in textual order, so every declaration and FIELD_ORDER is already
    // built when this registration executes.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PopupWizardNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Works on a copy, so the parent's list is never modified here and can still be extended even
    // if the parent returns a fixed-size or shared list.
    List<XMLFieldOrderingElement> fields = new ArrayList<>(super.getOrderedFields());
    // Own fields go after inherited ones: a parent list [A, B] yields [A, B, LocationEntryPoint,
    // Variable, steps choice, AbstractWizardButtons, Code], which is seven entries.
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    // Static, so it is not an override and is not dispatched through instances; the text is fixed.
    return "A Location with multiple Screens that can return a value";
  }

  @Override
  public String getDefaultElementName() {
    return "PopupWizard";
  }

}
