/*
 * Declares the schema for a LocationGroup, a top-level element that collects references to
 * Locations and its own entry points, and carries navigation hooks and menu content inherited by
 * descendants. Attribute and child declarations are static constants built once the first static
 * block has constructed the metadata builder. FIELD_ORDER fixes the child sequence that
 * getOrderedFields appends after the inherited fields, and the last static block adds the class to
 * AbstractTopElementNode.ALL_TOP_ELEMENTS. Constants from the implemented interfaces, such as
 * ON_RESUME from LocationAutoSaveAttributes, are inherited, and getId and getTabBar read two
 * attributes through getAttributeValue.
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

public class LocationGroupNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, AbstractLocationAttributes, LocationAutoSaveAttributes {
  // Construct the metadata builder before declaring the fields below.
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Of this class's attributes only TITLE and ID are built with required(); this one is a Gosu
   * expression typed String rather than literal text.
   */
  public static final XMLAttributeDeclaration<String> TITLE = PCFXMLNodeMetadataBuilder.attribute("title", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .required()
      .withDescription("The title of the Location Group.  When this is a root Location Group " +
          "(i.e., does not belong to any parent Location), the title will be used as group title " +
          "in the Unsaved-Work panel when any descendent Location has unsaved work." +
          "  When this is not a root Location Group, the title may be used as the default label for" +
          " the left menu item that leads to this Location Group.")
      .build();

  public static final XMLAttributeDeclaration<String> MENU_LINKS_TITLE = PCFXMLNodeMetadataBuilder.attribute("menuLinksTitle", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("An optional title for the default MenuLinks of this LocationGroup, if set, generates a title bar " +
          "that can collapse and expand the MenuLinks")
      .build();

  public static final XMLAttributeDeclaration<String> MENU_LINKS_TITLE_ICON = PCFXMLNodeMetadataBuilder.attribute("menuLinksTitleIcon", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("An optional title icon for the default MenuLinks of this LocationGroup, if set, generates a title bar " +
          "that can collapse and expand the MenuLinks")
      .build();

  public static final XMLAttributeDeclaration<String> BROWSER_TITLE = PCFXMLNodeMetadataBuilder.attribute("browserTitle", String.class)
      .asSubType("expression")
      .withGosuExpressionType(String.class.getName())
      .withDescription("The optional browser title of the location. If specified, the value will be " +
          "displayed in the browser window title when this location is being viewed in the main content area.")
      .build();

  /**
   * Declared with no default, so when the attribute is omitted the fallback in the description,
   * visitable only through a visitable child, is what governs access.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT = PCFXMLNodeMetadataBuilder.attribute("canVisit", String.class)
      .basic()
      .asSubType("expression")
      .withGosuExpressionType(Boolean.class.getName())
      .withDescription("A boolean expression which, if false, means the user has no permission to visit this location Group or any Page" +
          " (or sub-LocationGroup) in this group. If omitted, this LocationGroup can be visited only if at least one of its " +
          "children can be visited.")
      .build();

  /**
   * Among the locationRef attributes here only tabBar has a default, "TabBar()", written in the
   * same name-and-arguments form that a LocationEntryPoint signature uses.
   */
  public static final XMLAttributeDeclaration<String> TAB_BAR = PCFXMLNodeMetadataBuilder.attribute("tabBar", String.class)
      .asSubType("locationRef")
      .withDefault("TabBar()")
      .withDescription("ID of the TabBar content for this location group. Normally not specified since \"TabBar()\" is the default.")
      .build();

  public static final XMLAttributeDeclaration<String> MENU_LINKS = PCFXMLNodeMetadataBuilder.attribute("menuLinks", String.class)
      .asSubType("locationRef")
      .withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks are generated based on" +
          " all <i>visitable</i> child LocationRefs of this group. <p> MenuLinks are rendered in the left menu, if" +
          " this group is not nested within another group; otherwise, they are rendered as page links next to the screen title.")
      .build();

  public static final XMLAttributeDeclaration<String> PAGE_LINKS_RENDERER = PCFXMLNodeMetadataBuilder.attribute("pageLinksRenderer", String.class)
      .withDescription("If \"PageLinksDropdown\" is specified for this attribute " +
          "and this location group is nested within another location group, the links " +
          "to child Locations will be rendered as a dropdown. " +
          "Normally not specified, so that standard page links manager will be used. "
          + " \"PageLinksDropdown\" is the only valid value for this attribute.")
      .build();

  /**
   * The only locationRef attribute here marked basic; tabBar, menuLinks, acceleratedMenuActions,
   * menuTree and infoBar are not.
   */
  public static final XMLAttributeDeclaration<String> MENU_ACTIONS = PCFXMLNodeMetadataBuilder.attribute("menuActions", String.class)
      .basic()
      .asSubType("locationRef")
      .withDescription("The ID of the MenuActions content for this location group. " +
          "MenuActions will be inherited by all descendent Locations of this group by default.")
      .build();

  public static final XMLAttributeDeclaration<String> ACCELERATED_MENU_ACTIONS = PCFXMLNodeMetadataBuilder.attribute("acceleratedMenuActions", String.class)
      .asSubType("locationRef")
      .withDescription("The ID of the AcceleratedMenuActions content for this location group. " +
          "It will be inherited by all descendent Locations of this group by default. " +
          "Normally not used, but use MenuActions instead.")
      .build();

  public static final XMLAttributeDeclaration<String> MENU_TREE = PCFXMLNodeMetadataBuilder.attribute("menuTree", String.class)
      .asSubType("locationRef")
      .withDescription("The ID of the MenuTree content for this location group. " +
          "MenuTree will be inherited by all descendent Locations of this group by default.")
      .build();

  public static final XMLAttributeDeclaration<String> INFO_BAR = PCFXMLNodeMetadataBuilder.attribute("infoBar", String.class)
      .asSubType("locationRef")
      .withDescription("The ID of the InfoBar content for this group. " +
          "InfoBar will be inherited by all descendent Locations of this group by default.")
      .build();

  /**
   * afterEnter, beforeLeave and onAutoSave are all statements typed void, so they run for their
   * side effects and yield no value.
   */
  public static final XMLAttributeDeclaration<String> AFTER_ENTER = PCFXMLNodeMetadataBuilder.attribute("afterEnter", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("A Gosu expression to run after this location group is entered. " +
          "Because a location group is always entered before any descendent Location in the group, " +
          "this expression will be executed before any descendent Location is entered.")
      .build();

  public static final XMLAttributeDeclaration<String> BEFORE_LEAVE = PCFXMLNodeMetadataBuilder.attribute("beforeLeave", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("A Gosu expression to run before leaving this location group.")
      .build();

  public static final XMLAttributeDeclaration<String> ON_AUTO_SAVE = PCFXMLNodeMetadataBuilder.attribute("onAutoSave", String.class)
      .asSubType("statement")
      .withGosuExpressionType("void")
      .withDescription("A Gosu expression to run when this location group is moved to the auto-save cache.")
      .build();

  /**
   * The mask admits ASCII letters, digits and underscores only, so "Claims_2" passes while
   * "Claims-2" fails on the hyphen.
   */
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute("id", String.class)
      .basic()
      .withCharacterMask("[A-Za-z0-9_]*")
      .required()
      .withDescription("ID of this Location. Must be unique among all Locations.")
      .build();

  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class)
      .withDescription("Use this to add your own comments to this element. " +
          "For now this attribute does nothing; later if we create a \"UI dictionary\" " +
          "or PCF editor, the description will show " +
          "up there.")
      .build();

  public static final XMLChildListDeclaration<LocationRefNode> LOCATION_REFS = PCFXMLNodeMetadataBuilder.childList("LocationRef", LocationRefNode.class)
      .build();

  public static final XMLChildListDeclaration<LocationRefIteratorNode> LOCATION_REF_ITERATORS = PCFXMLNodeMetadataBuilder.childList("LocationRefIterator", LocationRefIteratorNode.class)
      .build();

  /**
   * Listed first in FIELD_ORDER, so entry points precede Variables; when several are written, the
   * first one becomes the default that child PageRefs navigate back through.
   */
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = PCFXMLNodeMetadataBuilder.childList("LocationEntryPoint", LocationEntryPointNode.class)
      .withDescription("If no entry point is specified, a default entry point with no parameter will be available. " +
          "If multiple entry points are specified, the first entry point will be considered as \"default\". The \"default\" " +
          "entry point is used for child PageRefs to navigate back to this LocationGroup, unless an entry point is explicitly " +
          "specified by the \"parent\" attribute of the child page referred by the PageRef.")
      .build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES = PCFXMLNodeMetadataBuilder.childList("Variable", VariableNode.class)
      .build();

  public static final XMLChildElementDeclaration<CodeNode> CODE = PCFXMLNodeMetadataBuilder.childElement("Code", CodeNode.class)
      .build();

  /**
   * After the inherited fields the order is LocationEntryPoint, Variable, the group of
   * LocationRefIterator and LocationRef, then Code; inherited [A] becomes [A,
   * LOCATION_ENTRY_POINTS, VARIABLES, choice group, CODE].
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList(
      LOCATION_ENTRY_POINTS,
      VARIABLES,
      new XMLFieldChoiceGroup(
          LOCATION_REF_ITERATORS,
          LOCATION_REFS
      ),
      CODE
  );

  static {
    // Runs after every field above, since static initializers execute in textual order, and only
    // when this class is initialized; ListViewPanelNode registers itself in the same collection
    // the same way.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add(LocationGroupNode.class);
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Builds a new ArrayList on each call, so a caller that changes the result leaves the
    // superclass list and FIELD_ORDER untouched.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  public static String getClassDescription() {
    return "A group of locations (analogous to a directory that contains multiple files). When navigate " +
        "to the group directly, it automatically forwards to the first visitable child LocationRef. When " +
        "no accessible child LocationRef exists in this group, navigation directly to this group is disabled. " +
        "When the \"canVisit\" expression of this group returns false, navigation to any descendents of this " +
        "group is disabled. (A Location is considered a descendent of this group, if this Location is referenced " +
        "by a child LocationRef of this group or has a \"parent\" attribute that points to this group or a " +
        "descendent of this group.)";
  }

  @Override
  public String getDefaultElementName() {
    return "LocationGroup";
  }

  public String getId(){
    // Returns the stored value of the required id attribute; no check against the character mask
    // happens here.
    return getAttributeValue(ID);
  }

  public String getTabBar(){
    // Delegates entirely to getAttributeValue, so whether the declared "TabBar()" default comes
    // back for an unset attribute is decided there, not in this method.
    return getAttributeValue(TAB_BAR);
  }

}
