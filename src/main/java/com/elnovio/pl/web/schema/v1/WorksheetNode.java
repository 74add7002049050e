/*
 * Declares the metadata for a Worksheet element, a location shown in the Workspace. A static
 * initializer uses one XMLNodeMetadataBuilder to build its attributes, its Screen and ScreenRef
 * children, and its lists of entry points, scopes and variables, then registers the class as a top
 * element. Most attributes are Strings that hold Gosu expressions, while showUpLink, countsAsWork
 * and validateOnBundleCommit are typed Boolean. By their descriptions, the hooks run as
 * startEditing on entering edit mode, then beforeValidate, validation, beforeCommit and
 * afterCommit; on cancel, beforeCancel comes before afterCancel.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * It implements both AbstractTopElementNode and AbstractLocationNode, so it counts as a top-level
 * element and as a location, and the static initializer adds it to ALL_TOP_ELEMENTS to match.
 */
public class WorksheetNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode {
  public static final XMLAttributeDeclaration<String> TITLE;
  public static final XMLAttributeDeclaration<String> TAB_LABEL;
  public static final XMLAttributeDeclaration<String> PARENT;
  public static final XMLAttributeDeclaration<String> CAN_VISIT;
  public static final XMLAttributeDeclaration<String> CAN_EDIT;
  public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE;
  /**
   * Unlike canVisit or canEdit, these Boolean-typed attributes take fixed values rather than Gosu
   * expressions.
   */
  public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK;
  public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK;
  public static final XMLAttributeDeclaration<String> START_EDITING;
  public static final XMLAttributeDeclaration<String> BEFORE_VALIDATE;
  public static final XMLAttributeDeclaration<String> BEFORE_COMMIT;
  public static final XMLAttributeDeclaration<String> AFTER_COMMIT;
  public static final XMLAttributeDeclaration<String> AFTER_CANCEL;
  public static final XMLAttributeDeclaration<String> BEFORE_CANCEL;
  /**
   * alwaysInEditMode is declared as a String, unlike the Boolean attributes above, so it is kept
   * as expression text even though its description reads like a flag.
   */
  public static final XMLAttributeDeclaration<String> ALWAYS_IN_EDIT_MODE;
  public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT;
  public static final XMLAttributeDeclaration<String> VALIDATION_PARAMETER;
  public static final XMLAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE;
  public static final XMLAttributeDeclaration<String> ID;
  public static final XMLAttributeDeclaration<String> DESC;
  /**
   * Screen and ScreenRef are each declared as a single child, and neither is marked required, so
   * these declarations do not themselves force a choice between an inline screen and a reference.
   */
  public static final XMLChildElementDeclaration<ScreenNode> SCREEN;
  public static final XMLChildElementDeclaration<ScreenRefNode> SCREEN_REF;
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
  public static final XMLChildListDeclaration<ScopeNode> SCOPES;
  public static final XMLChildListDeclaration<VariableNode> VARIABLES;

  static {
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();
    TITLE = builder.attribute("title", String.class).required().withDescription("The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it.").build();
    TAB_LABEL = builder.attribute("tabLabel", String.class).required().withDescription("The label for the tab of this Worksheet in the Workspace").build();
    PARENT = builder.attribute("parent", String.class).withDescription("Reference to the \"parent location\" of this location.  Used both for the automatically generated \"up link\" in the title bar, and for highlighting of menu links.  Usually the parent is the location right above this location in the application hierarchy, i.e. the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all.").build();
    CAN_VISIT = builder.attribute("canVisit", String.class).withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.").build();
    CAN_EDIT = builder.attribute("canEdit", String.class).withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode").build();
    // The default is the string "false" because the attribute holds an expression; countsAsWork's
    // default "true" is also given as a string even though its type is Boolean.
    START_IN_EDIT_MODE = builder.attribute("startInEditMode", String.class).withDefault("false").withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it").build();
    SHOW_UP_LINK = builder.attribute("showUpLink", Boolean.class).withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action.").build();
    COUNTS_AS_WORK = builder.attribute("countsAsWork", Boolean.class).withDefault("true").withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).").build();
    START_EDITING = builder.attribute("startEditing", String.class).withDescription("Gosu expression to run when the location goes into edit mode.").build();
    BEFORE_VALIDATE = builder.attribute("beforeValidate", String.class).withDescription("Gosu expression to run before the location is updated and before the UI is validated.").build();
    BEFORE_COMMIT = builder.attribute("beforeCommit", String.class).withDescription("Gosu expression to run before the location is updated but after the UI is validated.").build();
    AFTER_COMMIT = builder.attribute("afterCommit", String.class).withDescription("Gosu expression to run after the location is updated.").build();
    AFTER_CANCEL = builder.attribute("afterCancel", String.class).withDescription("Gosu expression to run after the location is canceled.").build();
    BEFORE_CANCEL = builder.attribute("beforeCancel", String.class).withDescription("Gosu expressionto run when the location is canceled but before the rest of the cancel completes.").build();
    ALWAYS_IN_EDIT_MODE = builder.attribute("alwaysInEditMode", String.class).withDescription("If true the location will always go back to edit mode after a commit / cancel").build();
    VALIDATE_ON_BUNDLE_COMMIT = builder.attribute("validateOnBundleCommit", Boolean.class).withDefault("true").withDescription("If false, the page will disable the automatic validation that happens on every commit.  Only set this attribute to false if you're really sure you know what you're doing.").build();
    // validationParameter names an argument of one of the LocationEntryPoint children declared
    // below, and handlesValidationIssue can then narrow which entities this page fixes.
    VALIDATION_PARAMETER = builder.attribute("validationParameter", String.class).withDescription("The name of an argument on a LocationEntryPoint, used for fixing entity validation issues.").build();
    HANDLES_VALIDATION_ISSUE = builder.attribute("handlesValidationIssue", String.class).withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this page. The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\". If not specified, validation issues on any entity that matches type of the \"validationParameter\" should be fixed on this page.<br> No point to specify this attribute, if \"validationParameter\" is not defined.").build();
    ID = builder.attribute("id", String.class).required().withDescription("ID of this Location. Must be unique among all Locations.").build();
    DESC = builder.attribute("desc", String.class).withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();
    SCREEN = builder.childElement("Screen", ScreenNode.class).build();
    SCREEN_REF = builder.childElement("ScreenRef", ScreenRefNode.class).build();
    LOCATION_ENTRY_POINTS = builder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();
    // atLeastOne makes Scope the only child list here that cannot be empty, so a Worksheet with no
    // Scope fails this declaration, in line with the class description that a worksheet is visible
    // only while in scope.
    SCOPES = builder.childList("Scope", ScopeNode.class).atLeastOne().build();
    VARIABLES = builder.childList("Variable", VariableNode.class).build();
    // Registration happens at class initialization, so this worksheet appears in ALL_TOP_ELEMENTS
    // only after the class is loaded.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(WorksheetNode.class);
  }

  public WorksheetNode() {
  }

  /**
   * The method is static, so the description can be read from the class without creating a node.
   */
  public static String getClassDescription() {
    return "A special Page that goes in the Workspace. A worksheet will only be visible when it's \"in scope\". Use the scope element to specify the scope of this worksheet.";
  }

  @Override
  public String getDefaultElementName() {
    return "Worksheet";
  }
}
