/*
 * Declares the XML schema for a Worksheet element: its attributes, its child elements and the
 * order in which those children appear. All declarations are built once, in the static
 * initializer, from the static factory methods of PCFXMLNodeMetadataBuilder, and are shared by
 * every instance. The same block adds the class to ALL_TOP_ELEMENTS. At run time only
 * getOrderedFields and getDefaultElementName use this metadata, and they report the field order
 * and element name for a node.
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
 * Each instance is one Worksheet node; every attribute and child declaration below is static, so
 * all instances share one schema.
 */
public class WorksheetNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, LocationAttributes, AbstractLocationAttributes {

	/**
	 * Both are required attributes that hold Gosu expression source whose result type is String.
	 */
	public static final XMLAttributeDeclaration<String> TITLE;
	public static final XMLAttributeDeclaration<String> TAB_LABEL;

	/**
	 * These hold Gosu expression text whose result type is Boolean, so the Java type stays String
	 * while the evaluated value is a boolean.
	 */
	public static final XMLAttributeDeclaration<String> CAN_VISIT;
	public static final XMLAttributeDeclaration<String> CAN_EDIT;
	public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE;

	/**
	 * Unlike the expression attributes, these take a literal Boolean value directly from the XML.
	 */
	public static final XMLAttributeDeclaration<Boolean> SHOW_UP_LINK;
	public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK;

	/**
	 * Each of these holds a Gosu statement typed void; only BEFORE_VALIDATE and BEFORE_COMMIT also
	 * get a ReturnedValueSymbolProvider special symbol.
	 */
	public static final XMLAttributeDeclaration<String> START_EDITING;
	public static final XMLAttributeDeclaration<String> BEFORE_VALIDATE;
	public static final XMLAttributeDeclaration<String> BEFORE_COMMIT;
	public static final XMLAttributeDeclaration<String> AFTER_COMMIT;
	public static final XMLAttributeDeclaration<String> AFTER_CANCEL;
	public static final XMLAttributeDeclaration<String> BEFORE_CANCEL;

	/**
	 * ALWAYS_IN_EDIT_MODE is an expression, while VALIDATE_ON_BUNDLE_COMMIT is a literal Boolean
	 * that defaults to true.
	 */
	public static final XMLAttributeDeclaration<String> ALWAYS_IN_EDIT_MODE;
	public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT;

	/**
	 * VALIDATION_PARAMETER names an entry point argument, and HANDLES_VALIDATION_ISSUE is a
	 * Boolean expression that can refer to VALUE.
	 */
	public static final XMLAttributeDeclaration<String> VALIDATION_PARAMETER;
	public static final XMLAttributeDeclaration<String> HANDLES_VALIDATION_ISSUE;

	/**
	 * ID is required and limited by a character mask, while DESC carries free text only.
	 */
	public static final XMLAttributeDeclaration<String> ID;
	public static final XMLAttributeDeclaration<String> DESC;
	  	
	public static final XMLAttributeDeclaration<Boolean> CLOSE_ON_LEAVE_SCOPE;


	/**
	 * SCREEN, SCREEN_REF and CODE are single child elements, and the three list declarations
	 * accept repeated children.
	 */
	public static final XMLChildElementDeclaration<ScreenNode> SCREEN;
	public static final XMLChildElementDeclaration<ScreenRefNode> SCREEN_REF;
	public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
	public static final XMLChildListDeclaration<ScopeNode> SCOPES;
	public static final XMLChildListDeclaration<VariableNode> VARIABLES;
	public static final XMLChildElementDeclaration<CodeNode> CODE;

	/**
	 * Worksheet-specific child order, appended after the inherited fields in getOrderedFields.
	 */
	private static final List<XMLFieldOrderingElement> FIELD_ORDER;

	static {
		new PCFXMLNodeMetadataBuilder();
		// The title source must evaluate to a String, and build() is called after required() and
		// the description so the built declaration carries both.
		TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class).basic()
			.asSubType("expression")
			.withGosuExpressionType(String.class.getName())
			.required().withDescription(
				"The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it."
			).build();
		TAB_LABEL = PCFXMLNodeMetadataBuilder.attribute("tabLabel", String.class).basic()
			.asSubType("expression")
			.withGosuExpressionType(String.class.getName())
			.required().withDescription(
				"The label for the tab of this Worksheet in the Workspace"
			).build();
		CAN_VISIT = PCFXMLNodeMetadataBuilder.attribute("canVisit", String.class).basic()
			.asSubType("expression")
			.withGosuExpressionType(Boolean.class.getName())
			.withDescription(
				"A boolean expression which, if false, means the user has no permission to visit the location, and links to the location " +
				"will be either invisible or grayed out, depending on context."
			).build();
		CAN_EDIT = PCFXMLNodeMetadataBuilder.attribute("canEdit", String.class).basic()
	      .asSubType("expression")
			.withGosuExpressionType(Boolean.class.getName())
			.withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode"
			).build();
		// Unlike canVisit and canEdit this chain has no basic() step, and its default is the
		// expression text "false", not a Boolean value.
		START_IN_EDIT_MODE = PCFXMLNodeMetadataBuilder.attribute("startInEditMode", String.class)
	      .asSubType("expression")
			.withGosuExpressionType(Boolean.class.getName())
			.withDefault("false")
			.withDescription(
				"Boolean expression which, if true, puts the location in edit mode as soon as the user enters it"
			).build();
		SHOW_UP_LINK = PCFXMLNodeMetadataBuilder.attribute("showUpLink", Boolean.class).withDescription(
			"If true, creates an \"up link\" icon in the title bar that links to the parent location.  The upLink will pop the current " +
			"location off the stack if the parent location is in the stack; otherwise, the upLink will \"go\" to the parent location, " +
			"passing all of the symbols from the current page in a manner consistent with the \"go\" action."
		).build();

		COUNTS_AS_WORK = PCFXMLNodeMetadataBuilder.attribute("countsAsWork", Boolean.class).withDefault("true").withDescription(
	    "If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user (with link " +
	    "highlighting etc.)."
	  ).build();

		// The "statement" subtype with Gosu type "void" means the attribute holds code that runs
		// for its effect and returns nothing.
		START_EDITING = PCFXMLNodeMetadataBuilder.attribute("startEditing", String.class)
	      .asSubType("statement")
			.withGosuExpressionType("void")
			.withDescription(
				"Gosu expression to run when the location goes into edit mode."
			).build();
		BEFORE_VALIDATE = PCFXMLNodeMetadataBuilder.attribute("beforeValidate", String.class)
	      .asSubType("statement")
	      .withGosuExpressionType("void")
	      .withDescription("Gosu expression to run before the location is updated and before the UI is validated.")
	      .withSpecialSymbol(
	        new ReturnedValueSymbolProvider()
				).build();
		BEFORE_COMMIT = PCFXMLNodeMetadataBuilder.attribute("beforeCommit", String.class)
	      .asSubType("statement")
	      .withGosuExpressionType("void")
	      .withDescription("Gosu expression to run before the location is updated but after the UI is validated.")
	      .withSpecialSymbol(
			new ReturnedValueSymbolProvider()
			).build();
	    AFTER_COMMIT = PCFXMLNodeMetadataBuilder.attribute("afterCommit", String.class)
	      .asSubType("statement")
	      .withGosuExpressionType("void")
	      .withDescription("Gosu expression to run after the location is updated.")
	      .build();

		AFTER_CANCEL = PCFXMLNodeMetadataBuilder.attribute("afterCancel", String.class)
	      .asSubType("statement")
	      .withGosuExpressionType("void")
	      .withDescription( "Gosu expression to run after the location is canceled.").build();
		BEFORE_CANCEL = PCFXMLNodeMetadataBuilder.attribute("beforeCancel", String.class)
			.asSubType("statement")
	    .withGosuExpressionType("void")
	    .withDescription("Gosu expressionto run when the location is canceled but before the rest of the cancel completes.").build();

		ALWAYS_IN_EDIT_MODE = PCFXMLNodeMetadataBuilder.attribute("alwaysInEditMode", String.class)
	      .asSubType("expression")
	      .withGosuExpressionType(Boolean.class.getName())
			.withDescription(
			"If true the location will always go back to edit mode after a commit / cancel"
			).build();
		VALIDATE_ON_BUNDLE_COMMIT = PCFXMLNodeMetadataBuilder.attribute("validateOnBundleCommit", Boolean.class).withDefault("true").withDescription(
			"If false, the page will disable the automatic validation that happens on every commit.  Only set this attribute to false if you're really sure you know what you're doing."
		).build();

		VALIDATION_PARAMETER = PCFXMLNodeMetadataBuilder.attribute("validationParameter", String.class).withDescription(
			"The name of an argument on a LocationEntryPoint, used for fixing entity validation issues."
		).build();
		// VALUE is declared with the Object type, so the expression must narrow it itself, for
		// example with a typeis check.
		HANDLES_VALIDATION_ISSUE = PCFXMLNodeMetadataBuilder.attribute("handlesValidationIssue", String.class)
	      .asSubType("expression")
	      .withGosuExpressionType(Boolean.class.getName())
	      .withSpecialSymbol("VALUE", JavaTypes.OBJECT())
	      .withDescription("An optional boolean expression, if specified, determines whether validation issues on a particular entity "
					+ "should be fixed on this page. The entity instance with validation issues is exposed to this expression as \"VALUE\". "
					+ "For example, \"VALUE typeis entity.MyBean\". If not specified, validation issues on any entity that matches type of the "
					+ "\"validationParameter\" should be fixed on this page.<br> This attribute is ignored if \"validationParameter\" is not "
					+ "defined.").build();

		// The mask allows only ASCII letters, digits and underscore, so an id such as "My-Sheet"
		// breaks the mask because of the hyphen.
		ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required().withDescription("ID of this Location. Must be unique among all Locations.").build();
		DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class).withDescription(
			"Use this to add your own comments to this element. " +
			"For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, " +
			"the description will show up there."
		).build();
		CLOSE_ON_LEAVE_SCOPE = PCFXMLNodeMetadataBuilder.attribute("closeOnLeaveScope", Boolean.class).withDescription(
			"An optional attribute, if true, this worksheet will be closed when leave the worksheet scope. Only applicable \n" +
			"if it has no unsaved work. Default to false, so that the worksheet becomes hidden when out of scope,\n" +
			"and reappears automatically when enter the scope again."
		).build();

		SCREEN = PCFXMLNodeMetadataBuilder.childElement("Screen", ScreenNode.class).build();
		SCREEN_REF = PCFXMLNodeMetadataBuilder.childElement("ScreenRef", ScreenRefNode.class).build();
		LOCATION_ENTRY_POINTS = PCFXMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class).build();
		// atLeastOne makes a Worksheet with no Scope child break the schema; the other child lists
		// have no minimum.
		SCOPES = PCFXMLNodeMetadataBuilder.childList("Scope", ScopeNode.class).atLeastOne().build();
		VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class).build();
		CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class).build();

		// The class is added to the shared top-element set once, when its static initializer runs,
		// so the registration happens only after the class has been loaded.
		ALL_TOP_ELEMENTS.add(WorksheetNode.class);

		// Children must come in this order: entry points, scopes, variables, then exactly one
		// position filled by either Screen or ScreenRef, and finally Code; the choice group stops
		// both screen kinds from being given together.
		FIELD_ORDER	= Arrays.<XMLFieldOrderingElement>asList(
			LOCATION_ENTRY_POINTS, SCOPES, VARIABLES,
			new XMLFieldChoiceGroup(SCREEN, SCREEN_REF),
			CODE
		);
	}

	/**
	 * Static text that describes the element as a whole, kept apart from the per-attribute
	 * descriptions.
	 */
	public static String getClassDescription() {
    return "A special Page that goes in the Workspace. A worksheet will only be visible when it's \"in scope\". Use the scope element " +
	   "to specify the scope of this worksheet.";
	}

  /**
   * Returns the inherited fields first, then FIELD_ORDER, so the base element's fields always come
   * before the worksheet's children.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copying into a new ArrayList leaves both the inherited list and the fixed-size FIELD_ORDER
    // list unchanged when the two are joined.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  /**
   * Element name used for this node type when no other name is given.
   */
  @Override
  public String getDefaultElementName() {
    return "Worksheet";
  }
}
