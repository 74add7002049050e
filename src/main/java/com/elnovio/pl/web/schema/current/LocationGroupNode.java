/*
 * Declares the schema of the LocationGroup element: its attributes, its child element lists and
 * the order those children must follow, all built once in a static initializer with one
 * PCFXMLNodeMetadataBuilder. Each declaration is a public constant. getId and getTabBar pass these
 * constants as keys to getAttributeValue to read values back. The same initializer fills
 * FIELD_ORDER and registers the class in ALL_TOP_ELEMENTS, so neither takes effect until the class
 * is initialized. getOrderedFields joins the parent's ordering with this element's.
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

/**
 * Besides the constants declared below, the class inherits the constants of the four interfaces it
 * implements, as Java does for interface fields.
 */
public class LocationGroupNode
extends AbstractPCFXMLNode
implements AbstractTopElementNode, AbstractLocationNode, AbstractLocationAttributes, LocationAutoSaveAttributes

{
	// Attribute Declarations
	
	public static final XMLAttributeDeclaration<String> TITLE;
	public static final XMLAttributeDeclaration<String> MENU_LINKS_TITLE;
	public static final XMLAttributeDeclaration<String> MENU_LINKS_TITLE_ICON;
	public static final XMLAttributeDeclaration<String> BROWSER_TITLE;
	public static final XMLAttributeDeclaration<String> CAN_VISIT;
	public static final XMLAttributeDeclaration<String> TAB_BAR;
	public static final XMLAttributeDeclaration<String> MENU_LINKS;
	public static final XMLAttributeDeclaration<String> PAGE_LINKS_RENDERER;
	public static final XMLAttributeDeclaration<String> MENU_ACTIONS;
	public static final XMLAttributeDeclaration<String> ACCELERATED_MENU_ACTIONS;
	public static final XMLAttributeDeclaration<String> MENU_TREE;
	public static final XMLAttributeDeclaration<String> INFO_BAR;
	public static final XMLAttributeDeclaration<String> AFTER_ENTER;
	public static final XMLAttributeDeclaration<String> BEFORE_LEAVE;
	public static final XMLAttributeDeclaration<String> ON_AUTO_SAVE;
	public static final XMLAttributeDeclaration<String> ID;
	public static final XMLAttributeDeclaration<String> DESC;
	
	// Child Element Declarations
	
	public static final XMLChildListDeclaration<LocationRefNode> LOCATION_REFS;
	public static final XMLChildListDeclaration<LocationRefIteratorNode> LOCATION_REF_ITERATORS;
	public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS;
	public static final XMLChildListDeclaration<VariableNode> VARIABLES;
	public static final XMLChildElementDeclaration<CodeNode> CODE;
	
	/**
	 * Field order for the <code>LocationGroup</code> element.
	 */
	public static final List<XMLFieldOrderingElement> FIELD_ORDER;
	
	static {
		// One builder creates every declaration of this element. Each blank final field above must
		// be assigned exactly once in this block, or the class does not compile.
		PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder() ;
		// TITLE and ID are the only attributes here marked required(). TITLE is a Gosu expression
		// whose result must be a String.
		TITLE = b.attribute("title",String.class).basic().asSubType("expression").withGosuExpressionType(String.class.getName()).required()
			.withDescription(
				"The title of the Location Group.  When this is a root Location Group (i.e., does not " +
				"belong to any parent Location), the title will be used as group title in the " +
				"Unsaved-Work panel when any descendent Location has unsaved work.  When this is not " +
				"a root Location Group, the title may be used as the default label for the left menu " +
				"item that leads to this Location Group.")
			.build();
		// menuLinksTitle and menuLinksTitleIcon are optional String expressions: unlike TITLE they
		// carry neither basic() nor required().
		MENU_LINKS_TITLE = b.attribute("menuLinksTitle",String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
			.withDescription("An optional title for the default MenuLinks of this LocationGroup, if set, generates a title bar that can collapse and expand the MenuLinks")
			.build();
		MENU_LINKS_TITLE_ICON = b.attribute("menuLinksTitleIcon",String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
			.withDescription("An optional title icon for the default MenuLinks of this LocationGroup, if set, generates a title bar that can collapse and expand the MenuLinks")
			.build();
		BROWSER_TITLE = b.attribute("browserTitle",String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
			.withDescription("The optional browser title of the location. If specified, the value will be displayed in the browser window title when this location is being viewed in the main content area.")
			.build();
		// The expression type is the name of java.lang.Boolean, so the expression must yield a
		// boolean. When the attribute is absent, the description defines visiting only through
		// visitable children.
		CAN_VISIT = b.attribute("canVisit",String.class).basic().asSubType("expression").withGosuExpressionType(Boolean.class.getName())
			.withDescription(
				"A boolean expression which, if false, means the user has no permission to visit this location Group " +
				"or any Page (or sub-LocationGroup) in this group. If omitted, this LocationGroup can be visited " +
				"only if at least one of its children can be visited.")
			.build();
		// tabBar, menuLinks, menuActions, acceleratedMenuActions, menuTree and infoBar all use the
		// locationRef subtype, so their values name other content rather than being free
		// expressions. Only tabBar declares a default, "TabBar()".
		TAB_BAR = b.attribute("tabBar",String.class).asSubType("locationRef")
			.withDefault("TabBar()")
			.withDescription("ID of the TabBar content for this location group. Normally not specified since \"TabBar()\" is the default.")
			.build();
		MENU_LINKS = b.attribute("menuLinks",String.class).asSubType("locationRef")
			.withDescription(
				"Normally <i>NOT</i> specified, in which case default MenuLinks are generated based on all <i>visitable</i> child LocationRefs of this group. " +
				"<p> MenuLinks are rendered in the left menu, if this group is not nested within another group; otherwise, they are " +
				"rendered as page links next to the screen title.")
			.build();
		// No subtype or character mask is set, so the value is kept as a plain string. The
		// description names "PageLinksDropdown" as its one valid value.
		PAGE_LINKS_RENDERER = b.attribute("pageLinksRenderer",String.class)
			.withDescription(
				"If \"PageLinksDropdown\" is specified for this attribute and this location group is nested within another " +
				"location group, the links to child Locations will be rendered as a dropdown. " +
				"Normally not specified, so that standard page links manager will be used.  " +
				"\"PageLinksDropdown\" is the only valid value for this attribute.")
			.build();
		MENU_ACTIONS = b.attribute("menuActions",String.class).basic().asSubType("locationRef")
			.withDescription("The ID of the MenuActions content for this location group. MenuActions will be inherited by all descendent Locations of this group by default.")
			.build();
		ACCELERATED_MENU_ACTIONS = b.attribute("acceleratedMenuActions",String.class).asSubType("locationRef")
			.withDescription("The ID of the AcceleratedMenuActions content for this location group. It will be inherited by all descendent Locations of this group by default. Normally not used, but use MenuActions instead.")
			.build();
		MENU_TREE = b.attribute("menuTree",String.class).asSubType("locationRef")
			.withDescription("The ID of the MenuTree content for this location group. MenuTree will be inherited by all descendent Locations of this group by default.")
			.build();
		INFO_BAR = b.attribute("infoBar",String.class).asSubType("locationRef")
			.withDescription("The ID of the InfoBar content for this group. InfoBar will be inherited by all descendent Locations of this group by default.")
			.build();
		// afterEnter, beforeLeave and onAutoSave use the statement subtype with expression type
		// "void", so they run for their effect and produce no value.
		AFTER_ENTER = b.attribute("afterEnter",String.class).asSubType("statement").withGosuExpressionType("void")
			.withDescription(
				"A Gosu expression to run after this location group is entered. " +
				"Because a location group is always entered before any descendent Location in the group, " +
				"this expression will be executed before any descendent Location is entered.")
			.build();
		BEFORE_LEAVE = b.attribute("beforeLeave",String.class).asSubType("statement").withGosuExpressionType("void")
			.withDescription("A Gosu expression to run before leaving this location group.")
			.build();
		ON_AUTO_SAVE = b.attribute("onAutoSave",String.class).asSubType("statement").withGosuExpressionType("void")
			.withDescription("A Gosu expression to run when this location group is moved to the auto-save cache.")
			.build();
		// The mask admits only ASCII letters, digits and underscore. For example "Claims_Group1"
		// matches, while "Claims-Group" fails on the hyphen.
		ID = b.attribute("id",String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required()
			.withDescription("ID of this Location. Must be unique among all Locations.")
			.build();
		// A plain string with no subtype. By its own description it has no runtime effect.
		DESC = b.attribute("desc",String.class)
			.withDescription(
				"Use this to add your own comments to this element. For now this attribute does nothing; later " +
				"if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
			.build();
		
		
		// Child Declarations
		
		LOCATION_REFS = b.childList("LocationRef", LocationRefNode.class).build();
		// LocationRef and LocationRefIterator children are declared here as separate lists and
		// joined into one XMLFieldChoiceGroup in FIELD_ORDER below. LocationRefIteratorNode in
		// turn holds its own LocationRef list.
		LOCATION_REF_ITERATORS = b.childList("LocationRefIterator", LocationRefIteratorNode.class).build();
		
		// This is the only child list here that carries a description. Per that text, the first
		// entry point listed acts as the default one.
		LOCATION_ENTRY_POINTS = b.childList("LocationEntryPoint",LocationEntryPointNode.class)
			.withDescription(
				"If no entry point is specified, a default entry point with no parameter will be available. " +
				"If multiple entry points are specified, the first entry point will be considered as " +
				"\"default\". The \"default\" entry point is used for child PageRefs to navigate back " +
				"to this LocationGroup, unless an entry point is explicitly specified by the \"parent\" " +
				"attribute of the child page referred by the PageRef.")
			.build();
		
		VARIABLES = b.childList("Variable", VariableNode.class).build();
		
		// Code is a single child element, unlike the four lists above. FIELD_ORDER, built next,
		// places LocationEntryPoint first, then Variable, then the LocationRefIterator/LocationRef
		// choice group, then Code. It must follow these assignments because the compiler rejects
		// reading a blank final before it is set. Casting its first element fixes the element type
		// Arrays.asList infers to XMLFieldOrderingElement.
		CODE = b.childElement("Code", CodeNode.class).build();
		
		// Field order
		
		FIELD_ORDER = Arrays.asList(
			(XMLFieldOrderingElement)LOCATION_ENTRY_POINTS,
			VARIABLES,
			new XMLFieldChoiceGroup(LOCATION_REF_ITERATORS, LOCATION_REFS),
			CODE
		);
		
		// Add this to the list of all top elements
		
		ALL_TOP_ELEMENTS.add(LocationGroupNode.class);
	}
	

	
	
	/**
	 * Copies the parent's ordering into a new ArrayList and then appends FIELD_ORDER, so the
	 * parent's fields come first. FIELD_ORDER, a fixed-size Arrays.asList list shared by every
	 * instance, is never modified. A fresh list is built on each call, so callers may change the
	 * result.
	 */
	public List<XMLFieldOrderingElement> getOrderedFields() {
		List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
		fields.addAll(FIELD_ORDER);
		return fields;
	}
	
	/**
	 * Being static, the call is bound by the class named at the call site, not by an instance's
	 * runtime type.
	 */
	public static String getClassDescription() {
		return "A group of locations (analogous to a directory that contains multiple files). " +
				"When navigate to the group directly, it automatically forwards to the first visitable child " +
				"LocationRef. When no accessible child LocationRef exists in this group, navigation directly " +
				"to this group is disabled. When the \"canVisit\" expression of this group returns false, " +
				"navigation to any descendents of this group is disabled. " +
				"(A Location is considered a descendent of this group, if this Location is referenced by a " +
				"child LocationRef of this group or has a \"parent\" attribute that points to this group or " +
				"a descendent of this group.)";
	}
	
	public String getDefaultElementName() {
		return "LocationGroup";
	}
	
	/**
	 * Both getters read through getAttributeValue keyed by a declaration constant. Whether
	 * TAB_BAR's "TabBar()" default is returned for an absent attribute depends on that inherited
	 * method.
	 */
	public String getId() {
		return getAttributeValue(ID);
	}
	
	public String getTabBar() {
		return getAttributeValue(TAB_BAR);
	}
  
 
}
