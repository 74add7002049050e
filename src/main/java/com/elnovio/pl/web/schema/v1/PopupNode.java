/*
 * Declares the schema for a Popup, a top-level location element. It covers required title and id,
 * location behaviour settings, lifecycle hook expressions, a returnType, and child slots for a
 * Screen or ScreenRef, Code, entry points and variables. It extends AbstractPCFXMLNode rather than
 * a widget base and declares its own id and desc. The static initializer adds the class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS; in Java that runs only when PopupNode is first
 * initialized, so the entry is present only after the class has been loaded and initialized.
 */
package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class PopupNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode {

	/**
	 * Every declaration below is built from this one private builder, which is separate from the
	 * builders of the other node classes.
	 */
	private static final XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();

	public static String getClassDescription() { return "A page which is always popped on top of a another base Page. A Popup is usually used as a picker dialog for the base page, therefore it can return a value. Unlike regular pages which must be attached to the application hierarchy through their parent location group at configuration time, a Popup can be attached to the application hierarch dynamically through its base page."; }

	/**
	 * Required; title is one of only two required attributes here, the other being id.
	 */
	public static final XMLAttributeDeclaration<String> TITLE = builder.attribute("title", String.class).required()
			.withDescription("The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it.")
			.build();

	/**
	 * A plain string naming another location; nothing in this class resolves or checks it.
	 */
	public static final XMLAttributeDeclaration<String> PARENT = builder.attribute("parent", String.class)
			.withDescription("Reference to the \"parent location\" of this location.  Used both for the automatically " +
						"generated \"up link\" in the title bar, and for highlighting of menu links.  Usually the parent " +
						"is the location right above this location in the application hierarchy, i.e. the parent of " +
						"\"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" " +
						"has no parent at all.")
			.build();

	/**
	 * canVisit and canEdit hold expression text typed as String rather than Boolean, because the
	 * value is an expression, not a literal.
	 */
	public static final XMLAttributeDeclaration<String> CAN_VISIT = builder.attribute("canVisit", String.class)
			.withDescription("A boolean expression which, if false, means the user has no permission to visit the " +
				"location, and links to the location will be either invisible or grayed out, depending on context.")
			.build();

	public static final XMLAttributeDeclaration<String> CAN_EDIT = builder.attribute("canEdit", String.class)
			.withDescription("A boolean expression which, if false, prevents the user from putting the location into edit mode")
			.build();

	public static final XMLAttributeDeclaration<String> INFO_BAR = builder.attribute("infoBar", String.class)
			.withDescription("ID of the InfoBar content for this location. Normally not specifed, so that the page inherits the infoBar from its ancestor LocationGroup.")
			.build();

	/**
	 * Also expression text, so its default is the expression "false" rather than a Boolean
	 * literal; contrast countsAsWork below, which is Boolean-typed with default "true".
	 */
	public static final XMLAttributeDeclaration<String> START_IN_EDIT_MODE = builder.attribute("startInEditMode", String.class).withDefault("false")
			.withDescription("Boolean expression which, if true, puts the location in edit mode as soon as the user enters it")
			.build();

	public static final XMLAttributeDeclaration<Boolean> COUNTS_AS_WORK = builder.attribute("countsAsWork", Boolean.class).withDefault("true")
		.withDescription("If false, the location can still be kept in the autosave cache, but does not appear as unsaved work to the user " +
			"(with link highlighting etc.).")
		.build();

	public static final XMLAttributeDeclaration<String> START_EDITING = builder.attribute("startEditing", String.class)
			.withDescription("Gosu expression to run when the location goes into edit mode.")
			.build();

	/**
	 * Taken together, the hook descriptions give the commit order beforeValidate, validation,
	 * beforeCommit, update, afterCommit, and for cancel beforeCancel then afterCancel.
	 * startEditing runs on entering edit mode, and afterEnter runs on entering the page.
	 */
	public static final XMLAttributeDeclaration<String> BEFORE_VALIDATE = builder.attribute("beforeValidate", String.class)
			.withDescription("Gosu expression to run before the location is updated and before the UI is validated.")
			.build();

	public static final XMLAttributeDeclaration<String> BEFORE_COMMIT = builder.attribute("beforeCommit", String.class)
			.withDescription("Gosu expression to run before the location is updated but after the UI is validated.")
		.build();

	public static final XMLAttributeDeclaration<String> AFTER_COMMIT = builder.attribute("afterCommit", String.class)
			.withDescription("Gosu expression to run after the location is updated.")
		.build();

	public static final XMLAttributeDeclaration<String> AFTER_CANCEL = builder.attribute("afterCancel", String.class)
			.withDescription("Gosu expression to run after the location is canceled.")
		.build();

	public static final XMLAttributeDeclaration<String> BEFORE_CANCEL = builder.attribute("beforeCancel", String.class)
			.withDescription("Gosu expression to run when the location is canceled but before the rest of the cancel completes.")
		.build();

	public static final XMLAttributeDeclaration<String> AFTER_ENTER = builder.attribute("afterEnter", String.class)
			.withDescription("Gosu expression to run after this page is entered.")
		.build();

	/**
	 * Typed String like startInEditMode, but with no default, so an absent attribute leaves it
	 * unset.
	 */
	public static final XMLAttributeDeclaration<String> ALWAYS_IN_EDIT_MODE = builder.attribute("alwaysInEditMode", String.class)
			.withDescription("If true, the location will always go back to edit mode after a commit / cancel")
			.build();

	/**
	 * Boolean-typed with default "true", so validation on commit stays on unless explicitly set to
	 * false.
	 */
	public static final XMLAttributeDeclaration<Boolean> VALIDATE_ON_BUNDLE_COMMIT = builder.attribute("validateOnBundleCommit", Boolean.class).withDefault("true")
			.withDescription("If false, the page will disable the automatic validation that happens on every commit.  Only set " +
					"this attribute to false if you're really sure you know what you're doing.")
			.build();

	/**
	 * Optional; when given, it names the type of value the popup hands back to its base page.
	 */
	public static final XMLAttributeDeclaration<String> RETURN_TYPE = builder.attribute("returnType", String.class)
	    .withDescription("The type of entity this popup returns.")
		.build();

	/**
	 * Declared and required here, because this class inherits no id from a widget base.
	 */
	public static final XMLAttributeDeclaration<String> ID = builder.attribute("id", String.class).required()
		.withDescription("ID of this Location. Must be unique among all Locations.")
		.build();

	/**
	 * Free comment text only; nothing in this class reads it.
	 */
	public static final XMLAttributeDeclaration<String> DESC = builder.attribute("desc", String.class)
		.withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
		.build();

	/**
	 * Screen and ScreenRef are each single-child slots, while LocationEntryPoint and Variable
	 * below are lists that can hold any number of children.
	 */
	public static final XMLChildElementDeclaration<ScreenNode> SCREEN = builder.childElement("Screen", ScreenNode.class)
		.build();

	public static final XMLChildElementDeclaration<ScreenRefNode> SCREEN_REF = builder.childElement("ScreenRef", ScreenRefNode.class)
		.build();

	public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = builder.childList("LocationEntryPoint", LocationEntryPointNode.class)
		.build();

	public static final XMLChildListDeclaration<VariableNode> VARIABLES = builder.childList("Variable", VariableNode.class)
		.build();

	/**
	 * Code is declared as a single child rather than a list, like Screen and ScreenRef.
	 */
	public static final XMLChildElementDeclaration<CodeNode> CODE = builder.childElement("Code", CodeNode.class)
		.build();

	@Override
	public String getDefaultElementName() {
		return "Popup";
	}

	static {
		// registers Popup as a top-level PCF element
		AbstractTopElementNode.ALL_TOP_ELEMENTS.add(PopupNode.class);
	}

}
