/*
 * Declares the schema of the Page location element: its attributes, the children it may hold and
 * the order those children must appear in. Each attribute and child is a static declaration built
 * with the metadata builder. The builder chain sets its Java type, whether it is required, a
 * default, the Gosu type an expression must produce and the help text. getOrderedFields joins the
 * parent's field order with this class's own. A static block adds the class to the shared list of
 * elements allowed at the top of a PCF file.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.lang.reflect.java.JavaTypes;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The most common type of Location which contains a single Screen.
 */
public class PageNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes {
	
	/**
	 * Required, and typed as a Gosu expression that must yield String; it is marked basic, as are
	 * canVisit, canEdit and id.
	 */
	public static final XMLAttributeDeclaration<String>  TITLE             			= new PCFXMLNodeMetadataBuilder().attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required().withDescription("The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it.").build();
	public static final XMLAttributeDeclaration<String>  BROWSER_TITLE      		= new PCFXMLNodeMetadataBuilder().attribute("browserTitle", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).asSubType("expression").withDescription("The optional browser title of the location. If specified, the value will be displayed in the browser window title when this location is being viewed in the main content area.").build();
	/**
	 * The attribute itself is declared as String, while withGosuExpressionType fixes what the
	 * expression must evaluate to, here Boolean.
	 */
	public static final XMLAttributeDeclaration<String>  CAN_VISIT 					= new PCFXMLNodeMetadataBuilder().attribute("canVisit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, means the user has no permission to visit the location, and links to the location will be either invisible or grayed out, depending on context.").build();
	public static final XMLAttributeDeclaration<String>  CAN_EDIT 					= new PCFXMLNodeMetadataBuilder().attribute("canEdit", String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode").build();
	public static final XMLAttributeDeclaration<String>  INFO_BAR  					= new PCFXMLNodeMetadataBuilder().attribute("infoBar", String.class).asSubType("locationRef").withDescription("ID of the InfoBar content for this location. Normally not specifed, so that the page inherits the infoBar from its ancestor LocationGroup.").build();
	/**
	 * The default is given as a string even though the expression is Boolean; here it is the
	 * expression text "false".
	 */
	public static final XMLAttributeDeclaration<String>  START_IN_EDIT_MODE 		= new PCFXMLNodeMetadataBuilder().attribute("startInEditMode", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDefault("false").withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it").build();
	/**
	 * A plain Boolean attribute rather than an expression, so its value is fixed in the file; its
	 * default is still written as the string "true".
	 */
	public static final XMLAttributeDeclaration<Boolean> AUTOSAVEABLE 				= new PCFXMLNodeMetadataBuilder().attribute("autosaveable", Boolean.class).withDefault("true").withDescription("If true, then the location will be saved in the auto-save cache when the user navigates out if (a) it is in edit mode, and (b) there is any unsaved data. The location is restored from the cache when the user returns to it").build();
	public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK 			= new PCFXMLNodeMetadataBuilder().attribute("countsAsWork", Boolean.class).withDefault("true").withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link highlighting etc.).").build();
	public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK  				= new PCFXMLNodeMetadataBuilder().attribute("showUpLink", Boolean.class).withDescription("If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, passing all of the symbols from the current page in a manner consistent with the \"go\" action.").build();
	/**
	 * Statement attributes are typed "void": the Gosu code runs for its effect and yields no
	 * value, unlike the expression attributes above.
	 */
	public static final XMLAttributeDeclaration<String>  START_EDITING 				= new PCFXMLNodeMetadataBuilder().attribute("startEditing", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when the location goes into edit mode.").build();
	/**
	 * beforeValidate and beforeCommit are the only hooks here that take an extra symbol from
	 * ReturnedValueSymbolProvider.
	 */
	public static final XMLAttributeDeclaration<String>  BEFORE_VALIDATE			= new PCFXMLNodeMetadataBuilder().attribute("beforeValidate", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run before the location is updated and before the UI is validated.").withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
	public static final XMLAttributeDeclaration<String>  BEFORE_COMMIT 				= new PCFXMLNodeMetadataBuilder().attribute("beforeCommit", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run before the location is updated but after the UI is validated.").withSpecialSymbol(new ReturnedValueSymbolProvider()).build();
	public static final XMLAttributeDeclaration<String>  AFTER_COMMIT  				= new PCFXMLNodeMetadataBuilder().attribute("afterCommit", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after the location is updated.").build();
	public static final XMLAttributeDeclaration<String>  AFTER_CANCEL  				= new PCFXMLNodeMetadataBuilder().attribute("afterCancel", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after the location is canceled.").build();
	public static final XMLAttributeDeclaration<String>  BEFORE_CANCEL 				= new PCFXMLNodeMetadataBuilder().attribute("beforeCancel", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when the location is canceled but before the rest of the cancel completes.").build();
	public static final XMLAttributeDeclaration<String>  AFTER_ENTER  				= new PCFXMLNodeMetadataBuilder().attribute("afterEnter", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run after this page is entered.").build();
	public static final XMLAttributeDeclaration<String> ON_RESUME                   = new PCFXMLNodeMetadataBuilder().attribute("onResume", String.class).asSubType("statement").withGosuExpressionType("void").withDescription("Gosu expression to run when resuming this page from the autosave cache.").build();
	public static final XMLAttributeDeclaration<String>  ALWAYS_IN_EDIT_MODE 		= new PCFXMLNodeMetadataBuilder().attribute("alwaysInEditMode", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withDescription("If true, the location will always go back to edit mode after a commit / cancel").build();
	public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT  = new PCFXMLNodeMetadataBuilder().attribute("validateOnBundleCommit", Boolean.class).withDefault("true").withDescription("If false, the page will disable the automatic validation that happens on every commit.  Only set this attribute to false if you're really sure you know what you're doing.").build();
	public static final XMLAttributeDeclaration<String>  VALIDATION_PARAMETER 		= new PCFXMLNodeMetadataBuilder().attribute("validationParameter", String.class).withDescription("The name of an argument on a LocationEntryPoint, used for fixing entity validation issues.").build();
	/**
	 * The VALUE symbol is declared as Object, so the expression sees no entity members until it
	 * narrows the type, as the typeis example in the description does.
	 */
	public static final XMLAttributeDeclaration<String>  HANDLES_VALIDATION_ISSUE 	= new PCFXMLNodeMetadataBuilder().attribute("handlesValidationIssue", String.class).asSubType("expression").withGosuExpressionType(Boolean.class.getName()).withSpecialSymbol("VALUE", JavaTypes.OBJECT()).withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity should be fixed on this page. The entity instance with validation issues is exposed to this expression as \"VALUE\". For example, \"VALUE typeis entity.MyBean\". If not specified, validation issues on any entity that matches type of the \"validationParameter\" should be fixed on this page.<br> No point to specify this attribute, if \"validationParameter\" is not defined.").build();
	/**
	 * Required, and the mask admits only letters, digits and underscores: "Claim_Summary1" fits
	 * the pattern, while "Claim-Summary" fails on the hyphen. getId reads this attribute.
	 */
	public static final XMLAttributeDeclaration<String>  ID                 			= new PCFXMLNodeMetadataBuilder().attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().withDescription("ID of this Location. Must be unique among all Locations.").build();
	public static final XMLAttributeDeclaration<String>  DESC               			= new PCFXMLNodeMetadataBuilder().attribute("desc", String.class).withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();

	
	/**
	 * Screen and ScreenRef are single child elements. FIELD_ORDER puts them together in one
	 * XMLFieldChoiceGroup at a single position, after entry points and variables.
	 */
	public static final XMLChildElementDeclaration<ScreenNode>    		 			SCREEN         =
			new PCFXMLNodeMetadataBuilder().childElement("Screen", ScreenNode.class).build();
	public static final XMLChildElementDeclaration<ScreenRefNode>		 			SCREEN_REF     =
			new PCFXMLNodeMetadataBuilder().childElement("ScreenRef", ScreenRefNode.class).build();	
	/**
	 * Declared as child lists, so a page may carry several entry points and several variables.
	 */
	public static final XMLChildListDeclaration<LocationEntryPointNode> 			LOCATION_ENTRY_POINTS =
			new PCFXMLNodeMetadataBuilder().childList("LocationEntryPoint", LocationEntryPointNode.class).build();
	public static final XMLChildListDeclaration<VariableNode>          	 VARIABLES =
			new PCFXMLNodeMetadataBuilder().childList("Variable", VariableNode.class).build();
	public static final XMLChildElementDeclaration<CodeNode>      	 		CODE =
			new PCFXMLNodeMetadataBuilder().childElement("Code", CodeNode.class).build();

	@Override
	public String getDefaultElementName() {
		return "Page";
	}

	public String getId() {
		return getAttributeValue(ID);
	}
	
	/**
	 * PARENT is not declared in this class, so the name resolves through one of the types it
	 * extends or implements.
	 */
	public String getLocationParent() {
		return getAttributeValue(PARENT);
	}
	
	/**
	 * Gives this element's own children their order: entry points, then variables, then the
	 * Screen/ScreenRef choice, then Code. It must stay below the declarations it names. Static
	 * fields initialize top to bottom, so placing it earlier would capture null references.
	 */
	public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(LOCATION_ENTRY_POINTS, VARIABLES, new XMLFieldChoiceGroup(SCREEN, SCREEN_REF), CODE);

	// Registers this element as a possible top-level PCF element
	static {
		// Runs once, when the class is initialized, so Page is in ALL_TOP_ELEMENTS only after
		// something has loaded and initialized PageNode.
		AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PageNode.class);
	}

	@Override
	public List<XMLFieldOrderingElement> getOrderedFields() {
		// Copies the inherited order into a fresh list before appending, so the list from super is
		// not changed and inherited fields come first. If super yields [A, B], the result is [A,
		// B, entry points, variables, screen choice, Code].
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}
	
	/**
	 * Returns the same text as the class Javadoc.
	 */
	public static String getClassDescription() {
		return "The most common type of Location which contains a single Screen.";
	}
}
