/*
 * Declares the schema metadata for the PopupWizard top-level location, a multi-step location that
 * can return a value. A static initializer uses one PCFXMLNodeMetadataBuilder to build its
 * attributes: title, permission and edit-mode flags, menu and tab-bar references, cancel, commit
 * and finish hooks, the return type and the id. It also declares child lists for wizard steps,
 * entry points, variables and buttons, plus a single Code child. The class then registers itself
 * in AbstractTopElementNode.ALL_TOP_ELEMENTS and fixes the child order that getOrderedFields
 * appends after the superclass's fields.
 */
package com.elnovio.pl.web.schema.v4;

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

public class PopupWizardNode
  extends AbstractPCFXMLNode
  implements AbstractTopElementNode, AbstractLocationNode, AbstractLocationAttributes
{
  public static final XMLAttributeDeclaration<String> RETURN_TYPE;
  public static final XMLAttributeDeclaration<String> TITLE;
  public static final XMLAttributeDeclaration<String> CAN_VISIT;
  public static final XMLAttributeDeclaration<String> CAN_EDIT;
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE;
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE;
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK;
  public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK;
  public static final XMLAttributeDeclaration<String> TAB_BAR;
  public static final XMLAttributeDeclaration<String> MENU_ACTIONS;
  public static final XMLAttributeDeclaration<String> INFO_BAR;
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL;
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL;
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT;
  public static final XMLAttributeDeclaration<String> AFTER_FINISH;
  public static final XMLAttributeDeclaration<String> MENU_LINKS;
  public static final XMLAttributeDeclaration<Boolean> INHERIT_MENU_LINKS;
  public static final XMLAttributeDeclaration<String> MENU_TREE;
  public static final XMLAttributeDeclaration<String> CANCEL_WARNING;

  public static final XMLChildListDeclaration<AbstractWizardStepsRefNode> ABSTRACT_WIZARD_STEPS_REFS;
  public static final XMLChildListDeclaration<AbstractWizardStepsDefNode> ABSTRACT_WIZARD_STEPS_DEFS;
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;
  public static final XMLChildListDeclaration<AbstractWizardButtonsNode> ABSTRACT_WIZARD_BUTTONSS;
  public static final XMLChildElementDeclaration<CodeNode> CODE;

  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> DESC;

  /**
   * Public, unlike the private equivalent in PopupNode. It is a fixed-size list shared by every
   * instance and by getOrderedFields.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;

  static
  {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();

    // Names the returned type as a typeRef, the same way PopupNode declares it.
    RETURN_TYPE = builder.attribute( "returnType", String.class )
      .asSubType( "typeRef" )
      .withDescription( "The type of entity this popup wizard returns." )
      .build();

    // Unlike PopupNode's title, this one is neither required nor marked basic. The wizard can
    // therefore omit it and show only the step title.
    TITLE = builder.attribute( "title", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription( "The optional title for this wizard. If not specified, only the current step title shows in the top title bar. If specified, this wizard title and the current step title will both show in the title bar." )
      .build();

    // The Gosu expression must evaluate to Boolean. Both canVisit and canEdit are marked basic.
    CAN_VISIT = builder.attribute( "canVisit", String.class )
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "A boolean expression which, if false, means the user has no permission to visit the location, " +
                        "and links to the location will be either invisible or grayed out, depending on context." )
      .build();

    CAN_EDIT = builder.attribute( "canEdit", String.class )
      .basic()
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDescription( "A boolean expression which, if false, prevents the user from putting the location into edit mode" )
      .build();

    // Defaults to the expression text "true", the opposite of PopupNode, so a wizard enters edit
    // mode unless this is overridden.
    START_IN_EDIT_MODE = builder.attribute( "startInEditMode", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( Boolean.class.getName() )
      .withDefault( "true" )
      .withDescription( "Boolean expression which, if true, puts the location in edit mode as soon as the user enters it. Default to true for Wizard." )
      .build();

    // autosaveable and countsAsWork are literal Boolean attributes that default to true, matching
    // PopupNode.
    AUTOSAVEABLE = builder.attribute( "autosaveable", Boolean.class )
      .withDefault( "true" )
      .withDescription( "If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it" )
      .build();

    COUNTS_AS_WORK = builder.attribute( "countsAsWork", Boolean.class )
      .withDefault( "true" )
      .withDescription( "If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.)." )
      .build();

    // Literal Boolean defaulting to false, so no up link is shown unless it is set.
    SHOW_UP_LINK = builder.attribute( "showUpLink", Boolean.class )
      .withDefault( "false" )
      .withDescription( "If true, creates an \"up link\" icon in the title bar that links to the parent location.  " +
                        "The upLink will pop the current location off the stack if the parent location is in the stack; otherwise, " +
                        "the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action." )
      .build();

    // Unlike the other locationRef attributes here, tabBar carries a default: the reference text
    // "TabBar()".
    TAB_BAR = builder.attribute( "tabBar", String.class )
      .asSubType( "locationRef" )
      .withDefault( "TabBar()" )
      .withDescription( "ID reference to the TabBar content for the location.  Normally not specified since \"TabBar\" is the default." )
      .build();

    // Among the locationRef attributes, only menuActions is marked basic.
    MENU_ACTIONS = builder.attribute( "menuActions", String.class )
      .basic()
      .asSubType( "locationRef" )
      .withDescription( "ID of the optional MenuActions content for this location (in the bottom of the left menu)" )
      .build();

    INFO_BAR = builder.attribute( "infoBar", String.class )
      .asSubType( "locationRef" )
      .withDescription( "ID of the InfoBar content for this location (just below the TabBar and above the main content)" )
      .build();

    // afterCancel and beforeCancel are void Gosu statements with no special symbol.
    AFTER_CANCEL = builder.attribute( "afterCancel", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run after the Wizard is canceled.  See ActionBase for kinds of available actions" )
      .build();

    BEFORE_CANCEL = builder.attribute( "beforeCancel", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run when the Wizard is canceled but before the rest of the cancel completes." )
      .build();

    // beforeCommit is the only hook in this class that exposes the ReturnedValueSymbolProvider
    // symbol.
    BEFORE_COMMIT = builder.attribute( "beforeCommit", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run before the wizard state is persisted into database." )
      .withSpecialSymbol( new ReturnedValueSymbolProvider() )
      .build();

    // afterFinish declares no special symbol and no default.
    AFTER_FINISH = builder.attribute( "afterFinish", String.class )
      .asSubType( "statement" )
      .withGosuExpressionType( "void" )
      .withDescription( "Gosu expression to run after the user gets all the way through and finishes the Wizard." )
      .build();

    // menuLinks, inheritMenuLinks and menuTree together control the left menu. Only
    // inheritMenuLinks has a default, a literal false.
    MENU_LINKS = builder.attribute( "menuLinks", String.class )
      .asSubType( "locationRef" )
      .withDescription( "Normally <i>NOT</i> specified, in which case default MenuLinks (in the left menu) are generated based on steps of this wizard." )
      .build();

    INHERIT_MENU_LINKS = builder.attribute( "inheritMenuLinks", Boolean.class )
      .withDefault( "false" )
      .withDescription( "If true, this wizard will have no MenuLinks of its own, and will inherit MenuLinks from its ancestor location group (if any)." )
      .build();

    MENU_TREE = builder.attribute( "menuTree", String.class )
      .asSubType( "locationRef" )
      .withDescription( "ID of the optional MenuTree content for this location (in the left menu).  This should only be used if the wizard is also overriding the menuLinks attribute" )
      .build();

    // Gosu expression that must evaluate to a String. No default is declared.
    CANCEL_WARNING = builder.attribute( "cancelWarning", String.class )
      .asSubType( "expression" )
      .withGosuExpressionType( String.class.getName() )
      .withDescription( "Gosu expression that returns a message to display in a confirmation dialog when the user attempts to cancel this wizard" )
      .build();

    // Step references and step definitions are declared as separate lists, but FIELD_ORDER places
    // them in one choice group.
    ABSTRACT_WIZARD_STEPS_REFS = builder.childList( "AbstractWizardStepsRef", AbstractWizardStepsRefNode.class ).build();
    ABSTRACT_WIZARD_STEPS_DEFS = builder.childList( "AbstractWizardStepsDef", AbstractWizardStepsDefNode.class ).build();
    LOCATION_ENTRY_POINTS = builder.childList( "LocationEntryPoint", LocationEntryPointNode.class ).build();
    VARIABLES = builder.childList( "Variable", VariableNode.class ).build();
    // The field name is used as it stands. The element name it declares is
    // "AbstractWizardButtons".
    ABSTRACT_WIZARD_BUTTONSS = builder.childList( "AbstractWizardButtons", AbstractWizardButtonsNode.class ).build();
    CODE = builder.childElement( "Code", CodeNode.class ).build();

    // Declared after the children. FIELD_ORDER lists only child declarations, so this position
    // does not affect ordering. The mask admits only ASCII letters, digits and underscores.
    ID = builder.attribute( "id", String.class )
      .basic()
      .withCharacterMask( "[A-Za-z0-9_]*" )
      .required()
      .withDescription( "ID of this Location. Must be unique among all Locations." )
      .build();

    DESC = builder.attribute( "desc", String.class )
      .withDescription( "Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there." )
      .build();

    // Registration runs once, when PopupWizardNode is first initialized.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( PopupWizardNode.class );

    // Order: entry points, variables, a choice between step references and step definitions,
    // buttons, then Code.
    FIELD_ORDER = Arrays.asList(
      LOCATION_ENTRY_POINTS, VARIABLES,
      new XMLFieldChoiceGroup( ABSTRACT_WIZARD_STEPS_REFS, ABSTRACT_WIZARD_STEPS_DEFS ),
      ABSTRACT_WIZARD_BUTTONSS,
      CODE
    );

  }

  /**
   * Returns a new list on each call: the superclass's ordering followed by FIELD_ORDER. Neither
   * source list is changed.
   */
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription()
  {
    return "A Location with multiple Screens that can return a value";
  }

  public String getDefaultElementName()
  {
    return "PopupWizard";
  }

}
