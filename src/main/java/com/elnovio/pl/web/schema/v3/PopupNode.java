/*
 * Describes the schema for a Popup top-level location: its title, permission and edit-mode
 * expressions, lifecycle statements, autosave flags, return type and id, plus its child elements.
 * Every declaration is a static constant built during class initialization, after which the class
 * registers itself in the shared top-element set. getOrderedFields appends this element's own
 * order to the inherited one: entry points, then variables, then one of Screen or ScreenRef, then
 * Code.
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

public class PopupNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes
{
  public static String getClassDescription() {
    return "A page which is always popped on top of a another base Page. A Popup is usually used as a picker dialog for the base page, therefore it can return a value. Unlike regular pages which must be attached to the application hierarchy through their parent location group at configuration time, a Popup can be attached to the application hierarch dynamically through its base page.";
  }

  /**
   * Must come before the declarations below, because static initializers run in textual order.
   */
  static
  {
    // instance is created for its construction side effects only
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Title and id are the only attributes here marked required. The title is an expression that
   * must evaluate to a String.
   */
  public static final XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it.").build();
  /**
   * canVisit and canEdit store expression text as a String, with the expression's result type
   * declared as Boolean.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT = PCFXMLNodeMetadataBuilder.attribute("canVisit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.").build();
  public static final XMLAttributeDeclaration<String> CAN_EDIT = PCFXMLNodeMetadataBuilder.attribute("canEdit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode").build();
  /**
   * infoBar is declared as a location reference rather than free text.
   */
  public static final XMLAttributeDeclaration<String> INFO_BAR = PCFXMLNodeMetadataBuilder.attribute("infoBar", String.class).asSubType("locationRef").withDescription("ID of the InfoBar content for this location. Normally not specifed, so that the page inherits the infoBar from its ancestor LocationGroup.").build();
  /**
   * The default is the expression text "false", not a Boolean value, because this attribute stores
   * an expression.
   */
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE = PCFXMLNodeMetadataBuilder.attribute("startInEditMode", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault( "false" ).withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it").build();
  /**
   * autosaveable, countsAsWork and validateOnBundleCommit are plain Boolean attributes, and each
   * defaults to true when omitted.
   */
  public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE = PCFXMLNodeMetadataBuilder.attribute("autosaveable", Boolean.class).withDefault("true").withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it").build();
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK = PCFXMLNodeMetadataBuilder.attribute("countsAsWork", Boolean.class).withDefault("true").withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).").build();
  /**
   * startEditing and the before/after hooks below are void statements rather than value
   * expressions.
   */
  public static final XMLAttributeDeclaration<String> START_EDITING = PCFXMLNodeMetadataBuilder.attribute("startEditing", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when the location goes into edit mode.").build();
  /**
   * beforeValidate and beforeCommit both register the returned-value symbol provider. afterCommit
   * registers the top-location provider instead, and the cancel and enter hooks register none.
   */
  public static final XMLAttributeDeclaration<String> BEFORE_VALIDATE = PCFXMLNodeMetadataBuilder.attribute("beforeValidate", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run before the location is updated and before the UI is validated.").withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT = PCFXMLNodeMetadataBuilder.attribute("beforeCommit", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run before the location is updated but after the UI is validated.").withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
  public static final XMLAttributeDeclaration<String> AFTER_COMMIT = PCFXMLNodeMetadataBuilder.attribute("afterCommit", String.class).asSubType("statement").withGosuExpressionType("void").withSpecialSymbol(new TopLocationSymbolProvider()).withDescription("Gosu expression to run after the location is updated.").build();
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL = PCFXMLNodeMetadataBuilder.attribute("afterCancel", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after the location is canceled.").build();
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL = PCFXMLNodeMetadataBuilder.attribute("beforeCancel", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when the location is canceled but before the rest of the cancel completes.").build();
  public static final XMLAttributeDeclaration<String> AFTER_ENTER = PCFXMLNodeMetadataBuilder.attribute("afterEnter", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after this page is entered.").build();
  /**
   * Unlike startInEditMode, this Boolean expression has no default.
   */
  public static final XMLAttributeDeclaration<String> ALWAYS_IN_EDIT_MODE = PCFXMLNodeMetadataBuilder.attribute("alwaysInEditMode", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If true, the location will always go back to edit mode after a commit / cancel").build();
  public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT = PCFXMLNodeMetadataBuilder.attribute("validateOnBundleCommit", Boolean.class).withDefault("true").withDescription("If false, the page will disable the automatic validation that happens on every commit.  Only set this attribute to false if you're really sure you know what you're doing.").build();
  /**
   * returnType is a type reference and carries no required flag, so a popup may omit it.
   */
  public static final XMLAttributeDeclaration<String> RETURN_TYPE = PCFXMLNodeMetadataBuilder.attribute("returnType", String.class).asSubType("typeRef").withDescription("The type of entity this popup returns.").build();
  /**
   * The mask admits only ASCII letters, digits and underscores. For example, Claim_Picker2 passes
   * and Claim-Picker does not.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().withDescription("ID of this Location. Must be unique among all Locations.").build();
  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class).withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();

  /**
   * Screen and ScreenRef are single child elements. FIELD_ORDER places both in one choice group.
   */
  public static final XMLChildElementDeclaration<ScreenNode> SCREEN = PCFXMLNodeMetadataBuilder.childElement("Screen", ScreenNode.class).build();
  public static final XMLChildElementDeclaration<ScreenRefNode> SCREEN_REF = PCFXMLNodeMetadataBuilder.childElement("ScreenRef", ScreenRefNode.class).build();
  /**
   * Entry points and variables are repeatable child lists, unlike the single Screen, ScreenRef and
   * Code children.
   */
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = PCFXMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

  /**
   * This block follows every declaration above, so the class joins the shared top-element set only
   * after all its static metadata is built.
   */
  static
  {
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( PopupNode.class );
  }

  /**
   * Arrays.asList gives a fixed-size list, so it is only ever read and never added to.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( LOCATION_ENTRY_POINTS, VARIABLES, new XMLFieldChoiceGroup( SCREEN, SCREEN_REF ), CODE );

  /**
   * Holds no instance state, because all schema metadata lives in the static fields.
   */
  @SuppressWarnings({"UnusedDeclaration"})
  public PopupNode ()
  {
  }

  @Override
  public String getDefaultElementName()
  {
    return "Popup";
  }

  /**
   * Builds a new list on each call with the inherited fields first. For example, if the parent
   * returns [A, B], the result is [A, B, LocationEntryPoint list, Variable list,
   * Screen-or-ScreenRef choice, Code].
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying first means the list returned by the parent is never modified, even if it is shared
    // or unmodifiable.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

}
