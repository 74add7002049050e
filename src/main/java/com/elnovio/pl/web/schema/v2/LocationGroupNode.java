/*
 * Declares the schema of a LocationGroup element. Its attributes cover the title, references to
 * navigation content, lifecycle statements, id and description. Its children are entry points,
 * variables, location references or iterators, and code. getOrderedFields combines the inherited
 * ordering with FIELD_ORDER, getId and getTabBar each read one attribute value, and the static
 * initializer registers the class in AbstractTopElementNode.ALL_TOP_ELEMENTS. All declarations are
 * static constants built once when the class is initialized and shared by every instance.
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
 * Besides extending AbstractPCFXMLNode, the class implements AbstractTopElementNode and also adds
 * itself to that interface's ALL_TOP_ELEMENTS in the static block below.
 */
public class LocationGroupNode extends AbstractPCFXMLNode implements AbstractTopElementNode,
    AbstractLocationNode, AbstractLocationAttributes {

  ///////////////// ATTRIBUTES //////////////////

  public static final XMLAttributeDeclaration<String> TITLE = new PCFXMLNodeMetadataBuilder()
      .attribute("title", String.class).basic().asSubType("expression").withGosuExpressionType(java.lang.String.class.getName())
      .required()
      .withDescription("The title of the Location Group.  When this is a root Location Group (i.e., does not belong to" +
                       " any parent Location), the title will be used as group title in the Unsaved-Work panel when any" +
                       " descendent Location has unsaved work.  When this is not a root Location Group, the title may be used as the default label for the left menu item that leads to this Location Group.")
      .build();

  public static final XMLAttributeDeclaration<String> MENU_LINKS_TITLE = new PCFXMLNodeMetadataBuilder()
      .attribute("menuLinksTitle", String.class).asSubType("expression").withGosuExpressionType(java.lang.String.class.getName())
      .withDescription("An optional title for the default MenuLinks of this LocationGroup, if set, generates a title bar that can collapse and expand the MenuLinks")
      .build();

  public static final XMLAttributeDeclaration<String> MENU_LINKS_TITLE_ICON = new PCFXMLNodeMetadataBuilder()
      .attribute("menuLinksTitleIcon", String.class).asSubType("expression").withGosuExpressionType(java.lang.String.class.getName())
      .withDescription("An optional title icon for the default MenuLinks of this LocationGroup, if set, generates a title bar that can collapse and expand the MenuLinks")
      .build();

  public static final XMLAttributeDeclaration<String> BROWSER_TITLE = new PCFXMLNodeMetadataBuilder()
      .attribute("browserTitle", String.class).asSubType("expression").withGosuExpressionType(java.lang.String.class.getName())
      .withDescription("The optional browser title of the location. If specified, the value will be displayed in the " +
                       "browser window title when this location is being viewed in the main content area.")
      .build();

  /**
   * Like LocationEntryPointNode.CAN_VISIT this is a Boolean expression, but this declaration is
   * also marked basic().
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT = new PCFXMLNodeMetadataBuilder()
      .attribute("canVisit", String.class).basic().asSubType("expression").withGosuExpressionType(java.lang.Boolean.class.getName())
      .withDescription("A boolean expression which, if false, means the user has no permission to visit this location Group or any Page (or sub-LocationGroup) in this group. " +
              "If omitted, this LocationGroup can be visited only if at least one of its children can be visited.")
      .build();

  /**
   * Of the locationRef attributes in this class, only TAB_BAR is given a default, the text
   * "TabBar()".
   */
  public static final XMLAttributeDeclaration<String> TAB_BAR = new PCFXMLNodeMetadataBuilder()
      .attribute("tabBar", String.class).asSubType("locationRef").withDefault("TabBar()")
      .withDescription("ID of the TabBar content for this location group. Normally not specified since \"TabBar()\" is the default.")
      .build();

  public static final XMLAttributeDeclaration<String> MENU_LINKS = new PCFXMLNodeMetadataBuilder()
      .attribute("menuLinks", String.class).asSubType("locationRef")
      .withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks are generated based on all " +
                       "<i>visitable</i> child LocationRefs of this group. <p> MenuLinks are rendered in the left menu, if this group is not" +
                       " nested within another group; otherwise, they are rendered as page links next to the screen title.")
      .build();

  /**
   * A plain String with no subtype or default. Its description names "PageLinksDropdown" as the
   * only meaningful value, but this declaration adds no restriction on the value.
   */
  public static final XMLAttributeDeclaration<String> PAGE_LINKS_RENDERER = new PCFXMLNodeMetadataBuilder()
      .attribute("pageLinksRenderer", String.class)
      .withDescription("If \"PageLinksDropdown\" is specified for this attribute and this location group is nested within another location group, the links to child Locations will be rendered as a dropdown." +
      " Normally not specified, so that standard page links manager will be used.  \"PageLinksDropdown\" is the only valid value for this attribute." )
      .build();

  public static final XMLAttributeDeclaration<String> MENU_ACTIONS = new PCFXMLNodeMetadataBuilder()
      .attribute("menuActions", String.class).basic().asSubType("locationRef")
      .withDescription("The ID of the MenuActions content for this location group. " +
                       "MenuActions will be inherited by all descendent Locations of this group by default.")
      .build();

  public static final XMLAttributeDeclaration<String> ACCELERATED_MENU_ACTIONS = new PCFXMLNodeMetadataBuilder()
      .attribute("acceleratedMenuActions", String.class).asSubType("locationRef")
      .withDescription("The ID of the AcceleratedMenuActions content for this location group. " +
                       "It will be inherited by all descendent Locations of this group by default. " + 
                       "Normally not used, but use MenuActions instead.")
      .build();

  public static final XMLAttributeDeclaration<String> MENU_TREE = new PCFXMLNodeMetadataBuilder()
      .attribute("menuTree", String.class).asSubType("locationRef")
      .withDescription("The ID of the MenuTree content for this location group. " +
                       "MenuTree will be inherited by all descendent Locations of this group by default.")
      .build();

  public static final XMLAttributeDeclaration<String> INFO_BAR = new PCFXMLNodeMetadataBuilder()
      .attribute("infoBar", String.class).asSubType("locationRef")
      .withDescription("The ID of the InfoBar content for this group. " +
                       "InfoBar will be inherited by all descendent Locations of this group by default.")
      .build();

  /**
   * The four lifecycle attributes from here through onResume are "statement" subtypes typed
   * "void". They are written as Gosu statements that yield no value, unlike the Boolean and String
   * expressions above.
   */
  public static final XMLAttributeDeclaration<String> AFTER_ENTER = new PCFXMLNodeMetadataBuilder()
    .attribute("afterEnter", String.class).asSubType("statement").withGosuExpressionType("void")
      .withDescription("A Gosu expression to run after this location group is entered. " +
                       "Because a location group is always entered before any descendent Location in the group, " +
                       "this expression will be executed before any descendent Location is entered.")
      .build();

  public static final XMLAttributeDeclaration<String> BEFORE_LEAVE = new PCFXMLNodeMetadataBuilder()
    .attribute("beforeLeave", String.class).asSubType("statement").withGosuExpressionType("void")
      .withDescription("A Gosu expression to run before leaving this location group.")
      .build();

  public static final XMLAttributeDeclaration<String> ON_AUTO_SAVE = new PCFXMLNodeMetadataBuilder()
      .attribute("onAutoSave", String.class).asSubType("statement").withGosuExpressionType("void")
      .withDescription("A Gosu expression to run when this location group is moved to the auto-save cache.")
      .build();

  public static final XMLAttributeDeclaration<String> ON_RESUME = new PCFXMLNodeMetadataBuilder()
      .attribute("onResume", String.class).asSubType("statement").withGosuExpressionType("void")
      .withDescription("A Gosu expression to run when this location is resumed from the auto-save cache.")
      .build();

  /**
   * ID is the only attribute in this class with a character mask. [A-Za-z0-9_]* admits ASCII
   * letters, digits and underscores, so "Claims_2" fits while "Claims-2" does not; required() is
   * set as well.
   */
  public static final XMLAttributeDeclaration<String> ID = new PCFXMLNodeMetadataBuilder()
      .attribute("id", String.class).basic().withCharacterMask("[A-Za-z0-9_]*").required()
      .withDescription("ID of this Location. Must be unique among all Locations.")
      .build();

  /**
   * DESC has no subtype, default or flag, so it is declared as free text.
   */
  public static final XMLAttributeDeclaration<String> DESC = new PCFXMLNodeMetadataBuilder()
      .attribute("desc", String.class)
      .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.")
      .build();

  ///////////////// CHILDREN //////////////////

  public static final XMLChildListDeclaration<LocationRefNode> LOCATION_REFS = new PCFXMLNodeMetadataBuilder()
      .childList("LocationRef", LocationRefNode.class).build();
  public static final XMLChildListDeclaration<LocationRefIteratorNode> LOCATION_REF_ITERATORS = new PCFXMLNodeMetadataBuilder()
      .childList("LocationRefIterator", LocationRefIteratorNode.class).build();
  /**
   * This is the only child list in this class with its own description. Per that text, the first
   * LocationEntryPoint listed serves as the default entry point.
   */
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = new PCFXMLNodeMetadataBuilder()
    .childList("LocationEntryPoint", LocationEntryPointNode.class)
    .withDescription("If no entry point is specified, a default entry point with no parameter will be available." +
                     " If multiple entry points are specified, the first entry point will be considered as \"default\"." +
                     " The \"default\" entry point is used for child PageRefs to navigate back to this LocationGroup," +
                     " unless an entry point is explicitly specified by the \"parent\" attribute of the child page referred by the PageRef.")
    .build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = new PCFXMLNodeMetadataBuilder()
      .childList("Variable", VariableNode.class).build();
  public static final XMLChildElementDeclaration<CodeNode> CODE = new PCFXMLNodeMetadataBuilder()
      .childElement("Code", CodeNode.class).build();

  ///////////////// FIELD ORDER ///////////////

  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      LOCATION_ENTRY_POINTS, VARIABLES,
      new XMLFieldChoiceGroup(LOCATION_REF_ITERATORS, LOCATION_REFS),
      CODE
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // A new ArrayList holds the inherited fields followed by the four entries of FIELD_ORDER.
    // Callers can change the result without touching FIELD_ORDER, which is a fixed-size
    // Arrays.asList view.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A group of locations (analogous to a directory that contains multiple files)." +
           " When navigate to the group directly, it automatically forwards to the first visitable child LocationRef." +
           " When no accessible child LocationRef exists in this group, navigation directly to this group is disabled." +
           " When the \"canVisit\" expression of this group returns false, navigation to any descendents of this group is disabled." +
           " (A Location is considered a descendent of this group, if this Location is referenced by a child LocationRef of this group" +
           " or has a \"parent\" attribute that points to this group or a descendent of this group.)";
  }

  @Override
  public String getDefaultElementName() {
    return "LocationGroup";
  }

  /**
   * Returns the id attribute as read through getAttributeValue; this method does not check it
   * against the character mask.
   */
  public String getId() {
    return getAttributeValue(ID);
  }

  /**
   * Reads tabBar through getAttributeValue. Whether the declared default "TabBar()" comes back
   * when the attribute is absent depends on getAttributeValue, not on this method.
   */
  public String getTabBar() {
    return getAttributeValue(TAB_BAR);
  }

  static {
    // The static initializer sits after all fields, so it runs once on class initialization and
    // only after every declaration above exists.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(LocationGroupNode.class);
  }

}
