package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Schema node for the LocationGroup element. It is a top element and also a location, so it
 * carries both the top-level file role and the navigation attributes of a location. Attribute and
 * child declarations are built from METADATA_BUILDER in field order. This relies on static
 * initializers running top to bottom, so a declaration must not be moved above the builder.
 */
public class LocationGroupNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode {
  /**
   * Each node class keeps its own builder, so these declarations do not mix with those of the
   * superclass or of sibling node classes.
   */
  private static final XMLNodeMetadataBuilder METADATA_BUILDER = new XMLNodeMetadataBuilder();

  /**
   * The text returned here repeats the element's documentation as a plain string. Keep it in step
   * with the declarations when the navigation rules change.
   */
  public static String getClassDescription() {
      return "A group of locations (analogous to a directory that contains multiple files). When navigate to the group directly, it automatically forwards to the first visitable child LocationRef. When no accessible child LocationRef exists in this group, navigation directly to this group is disabled. When the \"canVisit\" expression of this group returns false, navigation to any descendents of this group is disabled. (A Location is considered a descendent of this group, if this Location is referenced by a child LocationRef of this group or has a \"parent\" attribute that points to this group or a descendent of this group.)";
  }

  /**
   * The title of the location.  The title is shown in the top title bar, unless the Screen uses a special
   * TitleBar element to override it.
   */
  public static final XMLAttributeDeclaration<String> TITLE = METADATA_BUILDER.attribute("title", String.class).required()
          .withDescription("The title of the location.  The title is shown in the top title bar, unless the Screen uses a special TitleBar element to override it.").build();
  /**
   * The optional browser title of the location. If specified, the value will be displayed in the browser window title
   * when this location is being viewed in the main content area.
   */
  public static final XMLAttributeDeclaration<String> BROWSER_TITLE = METADATA_BUILDER.attribute("browserTitle", String.class)
          .withDescription("The optional browser title of the location. If specified, the value will be displayed in the browser window title when this location is being viewed in the main content area.").build();
  /**
   * Reference to the "parent location" of this location.  Used both for the automatically
   * generated "up link" in the title bar, and for highlighting of menu links.  Usually the
   * parent is the location right above this location in the application hierarchy,
   * i.e. the parent of "ActivityDetailWorksheet" is "ClaimWorkplan", the parent of
   * "Desktop Activities" is "Desktop" and "Desktop" has no parent at all.
   */
  public static final XMLAttributeDeclaration<String> PARENT = METADATA_BUILDER.attribute("parent", String.class)
          .withDescription("Reference to the \"parent location\" of this location.  Used both for the automatically generated \"up link\" in the title bar, and for highlighting of menu links.  Usually the parent is the location right above this location in the application hierarchy, i.e. the parent of \"ActivityDetailWorksheet\" is \"ClaimWorkplan\", the parent of \"Desktop Activities\" is \"Desktop\" and \"Desktop\" has no parent at all.").build();
  /**
   * A boolean expression which, if false, means the user has no permission to visit this location Group or any Page
   * (or sub-LocationGroup) in this group. If omitted, this LocationGroup can be visited only if at least one of its
   * children can be visited.
   */
  public static final XMLAttributeDeclaration<String> CAN_VISIT = METADATA_BUILDER.attribute("canVisit", String.class)
          .withDescription("A boolean expression which, if false, means the user has no permission to visit this location Group or any Page (or sub-LocationGroup) in this group. If omitted, this LocationGroup can be visited only if at least one of its children can be visited.").build();
  /**
   * ID of the TabBar content for this location group. Normally not specified since "TabBar()" is the default.
   */
  public static final XMLAttributeDeclaration<String> TAB_BAR = METADATA_BUILDER.attribute("tabBar", String.class).withDefault("TabBar()")
          .withDescription("ID of the TabBar content for this location group. Normally not specified since \"TabBar()\" is the default.").build();
  /**
   * Normally <i>NOT</i> specified, in which case default MenuLinks are generated based on all
   * <i>visitable</i> child LocationRefs of this group. <p> If an empty string is specified, this location group will have
   * no MenuLinks. <p> MenuLinks are rendered in the left menu, if this group is not nested within another group;
   * otherwise, they are rendered as page links next to the screen title.
   */
  public static final XMLAttributeDeclaration<String> MENU_LINKS = METADATA_BUILDER.attribute("menuLinks", String.class)
          .withDescription("Normally <i>NOT</i> specified, in which case default MenuLinks are generated based on all <i>visitable</i> child LocationRefs of this group. " +
          "<p> If an empty string is specified, this location group will have no MenuLinks. " +
          "<p> MenuLinks are rendered in the left menu, if this group is not nested within another group; otherwise, they are rendered as page links next to the screen title.").build();
  /**
   * If "PageLinksDropdown" is specified for this attribute and this location group is nested within another location
   * group, the links to child Locations will be rendered as a dropdown. Normally not specified, so that standard page
   * links manager will be used.  "PageLinksDropdown" is the only valid value for this attribute.
   */
  public static final XMLAttributeDeclaration<String> PAGE_LINKS_RENDERER = METADATA_BUILDER.attribute("pageLinksRenderer", String.class)
          .withDescription("If \"PageLinksDropdown\" is specified for this attribute and this location group is nested within another location group, the links to child Locations will be rendered as a dropdown. Normally not specified, so that standard page links manager will be used.  \"PageLinksDropdown\" is the only valid value for this attribute.").build();
  /**
   * The ID of the MenuActions content for this location group. MenuActions will be inherited by all descendent
   * Locations of this group by default.
   */
  public static final XMLAttributeDeclaration<String> MENU_ACTIONS = METADATA_BUILDER.attribute("menuActions", String.class)
          .withDescription("The ID of the MenuActions content for this location group. MenuActions will be inherited by all descendent Locations of this group by default.").build();
  /**
   * The ID of the MenuTree content for this location group. MenuTree will be inherited by all descendent Locations of
   * this group by default.
   */
  public static final XMLAttributeDeclaration<String> MENU_TREE = METADATA_BUILDER.attribute("menuTree", String.class)
          .withDescription("The ID of the MenuTree content for this location group. MenuTree will be inherited by all descendent Locations of this group by default.").build();
  /**
   * The ID of the InfoBar content for this group. InfoBar will be inherited by all descendent Locations of this group
   * by default.
   */
  public static final XMLAttributeDeclaration<String> INFO_BAR = METADATA_BUILDER.attribute("infoBar", String.class)
          .withDescription("The ID of the InfoBar content for this group. InfoBar will be inherited by all descendent Locations of this group by default.").build();
  /**
   * A Gosu expression to run after this location group is entered. Because a location group is always entered before
   * any descendent Location in the group, this expression will be executed before any descendent Location is entered.
   */
  public static final XMLAttributeDeclaration<String> AFTER_ENTER = METADATA_BUILDER.attribute("afterEnter", String.class)
          .withDescription("A Gosu expression to run after this location group is entered. Because a location group is always entered before any descendent Location in the group, this expression will be executed before any descendent Location is entered.").build();
  /**
   * A Gosu expression to run before leaving this location group.
   */
  public static final XMLAttributeDeclaration<String> BEFORE_LEAVE = METADATA_BUILDER.attribute("beforeLeave", String.class)
          .withDescription("A Gosu expression to run before leaving this location group.").build();
  /**
   * A Gosu expression to run when this location group is moved to the auto-save cache.
   */
  public static final XMLAttributeDeclaration<String> ON_AUTO_SAVE = METADATA_BUILDER.attribute("onAutoSave", String.class)
          .withDescription("A Gosu expression to run when this location group is moved to the auto-save cache.").build();
  /**
   * A Gosu expression to run when this location is resumed from the auto-save cache.
   */
  public static final XMLAttributeDeclaration<String> ON_RESUME = METADATA_BUILDER.attribute("onResume", String.class)
          .withDescription("A Gosu expression to run when this location is resumed from the auto-save cache.").build();
  /**
   * ID of this Location. Must be unique among all Locations.
   */
  public static final XMLAttributeDeclaration<String> ID = METADATA_BUILDER.attribute("id", String.class).required()
          .withDescription("ID of this Location. Must be unique among all Locations.").build();
  /**
   * Use this to add your own comments to this element. For now this attribute does nothing; later if we create a
   * "UI dictionary" or PCF editor, the description will show up there.
   */
  public static final XMLAttributeDeclaration<String> DESC = METADATA_BUILDER.attribute("desc", String.class)
          .withDescription("Use this to add your own comments to this element. For now this attribute does nothing; later if we create a \"UI dictionary\" or PCF editor, the description will show up there.").build();


  /**
   * See LocationRefNode.java for documentation
   */
  public static final XMLChildListDeclaration<LocationRefNode> LOCATION_REFS = METADATA_BUILDER.childList("LocationRef", LocationRefNode.class).build();
  /**
   * Creates as many copies of its content as there are components in the array referenced by "value".
   * Supplies the component value to the created content as "elementName". Used inside a LocationGroup.
   */
  public static final XMLChildListDeclaration<LocationRefIteratorNode> LOCATION_REF_ITERATORS = METADATA_BUILDER.childList("LocationRefIterator", LocationRefIteratorNode.class).build();
  /**
   * Unlike the other child lists, this one carries its description in the metadata rather than in
   * a Javadoc block. Order matters here: the first LocationEntryPoint listed becomes the default
   * entry point that child pages use to navigate back to this group.
   */
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = METADATA_BUILDER.childList("LocationEntryPoint", LocationEntryPointNode.class)
          .withDescription("If no entry point is specified, a default entry point with no parameter will be available. If multiple entry points are specified, " +
          "the first entry point will be considered as \"default\". The \"default\" entry point is used for child PageRefs to navigate back to this LocationGroup, " +
          "unless an entry point is explicitly specified by the \"parent\" attribute of the child page referred by the PageRef.").build();
  /**
   * See VariableNode.java for documentation
   */
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = METADATA_BUILDER.childList("Variable", VariableNode.class).build();
  /**
   * Only a single Code child is allowed here, unlike the repeatable child lists above.
   */
  public static final XMLChildElementDeclaration<CodeNode> CODE = METADATA_BUILDER.childElement("Code", CodeNode.class).build();

  /**
   * The element name must match the tag used in PCF files, so renaming it breaks parsing of
   * existing LocationGroup files.
   */
  @Override
  public String getDefaultElementName() {
    return "LocationGroup";
  }

  static {
    // Registers this class as a valid top element when the class is loaded. A PCF file whose root
    // is LocationGroup is only accepted once this has run.
    ALL_TOP_ELEMENTS.add(LocationGroupNode.class);
  }

    /**
     * Both id and title are declared required, so for a parsed node this should be non-null.
     */
    public String getId() {
      return getAttributeValue(ID);
    }

    /**
     * The attribute declares the default "TabBar()". An omitted tabBar is therefore expected to
     * read as that default rather than as null.
     */
    public String getTabBar() {
      return getAttributeValue(TAB_BAR);
    }
}
