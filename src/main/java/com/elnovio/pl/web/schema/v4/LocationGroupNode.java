/*
 * Declares the schema for the LocationGroup element of a PCF XML file: its attributes, its child
 * element lists and the order those children follow. Each declaration is a static constant built
 * once through the builder, so all instances share one schema. A static block adds the class to
 * the top-element registry when the class is initialized. getOrderedFields extends the inherited
 * child order with this element's own entries. The two getters look values up through the
 * inherited getAttributeValue, keyed by the matching declaration.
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

/*
 * Node implementation for the <LocationGroup> element in the PCF XML file.
 */
@SuppressWarnings({"UnusedDeclaration"})
public class LocationGroupNode extends AbstractPCFXMLNode implements AbstractTopElementNode, AbstractLocationNode, AbstractLocationAttributes, LocationAutoSaveAttributes {

  // Builder behind the attribute, child-list and child-element declarations below; each chain must
  // end in build() to yield the declaration object the constant is typed as.
  private static final PCFXMLNodeMetadataBuilder xmlBuilder = new PCFXMLNodeMetadataBuilder();

  // Required expression attribute. The value kept is the String text of a Gosu expression, and
  // withGosuExpressionType records String as the type that expression must produce. It is also
  // marked basic, as are CAN_VISIT, MENU_ACTIONS and ID among this class's attributes.
  public static final XMLAttributeDeclaration<String> TITLE = xmlBuilder.attribute( "title", String.class )
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .required()
          .withDescription( "The title of the Location Group.  When this is a root Location Group (i.e., does not " +
                  "belong to any parent Location), the title will be used as group title in the Unsaved-Work panel " +
                  "when any descendent Location has unsaved work.  When this is not a root Location Group, the title " +
                  "may be used as the default label for the left menu item that leads to this Location Group." )
          .build();

  // Optional, unlike TITLE, because there is no required() call; otherwise the same String-typed
  // expression kept as text.
  public static final XMLAttributeDeclaration<String> MENU_LINKS_TITLE = xmlBuilder.attribute( "menuLinksTitle", String.class)
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .withDescription(  "An optional title for the default MenuLinks of this LocationGroup, if set, generates a title " +
                  "bar that can collapse and expand the MenuLinks" )
          .build();

  // Same setup as MENU_LINKS_TITLE apart from the attribute name and description.
  public static final XMLAttributeDeclaration<String> MENU_LINKS_TITLE_ICON = xmlBuilder.attribute( "menuLinksTitleIcon", String.class)
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .withDescription(  "An optional title icon for the default MenuLinks of this LocationGroup, if set, generates a title " +
                  "bar that can collapse and expand the MenuLinks" )
          .build();

  // Optional String expression; unlike TITLE it is not marked basic.
  public static final XMLAttributeDeclaration<String> BROWSER_TITLE = xmlBuilder.attribute( "browserTitle", String.class )
          .asSubType( "expression" )
          .withGosuExpressionType( String.class.getName() )
          .withDescription( "The optional browser title of the location. If specified, the value will be displayed in " +
                  "the browser window title when this location is being viewed in the main content area." )
          .build();

  // The Java type stays String because the expression source is what is stored; Boolean is only
  // the declared Gosu result type. No withDefault is set here, in contrast to TAB_BAR.
  public static final XMLAttributeDeclaration<String> CAN_VISIT = xmlBuilder.attribute( "canVisit", String.class )
          .basic()
          .asSubType( "expression" )
          .withGosuExpressionType( Boolean.class.getName() )
          .withDescription( "A boolean expression which, if false, means the user has no permission to visit this " +
                  "location Group or any Page (or sub-LocationGroup) in this group. If omitted, this LocationGroup " +
                  "can be visited only if at least one of its children can be visited." )
          .build();

  // The only attribute in this class with a declared default, the text TabBar(). The locationRef
  // subtype marks the value as a location reference rather than an expression, so no Gosu type is
  // recorded, as with the other locationRef attributes below.
  public static final XMLAttributeDeclaration<String> TAB_BAR = xmlBuilder.attribute( "tabBar", String.class )
          .asSubType( "locationRef" )
          .withDefault("TabBar()")
          .withDescription( "ID of the TabBar content for this location group. Normally not specified since \"TabBar()\" is the default." )
          .build();

  // Optional location reference with no declared default.
  public static final XMLAttributeDeclaration<String> MENU_LINKS = xmlBuilder.attribute( "menuLinks", String.class )
          .asSubType( "locationRef" )
          .withDescription( "Normally <i>NOT</i> specified, in which case default MenuLinks are generated based on all <i>visitable</i> " +
                  "child LocationRefs of this group." +
                  " <p> MenuLinks are rendered in the left menu, if this group is not nested within another group; otherwise, they are rendered as page links next to the screen title." )
          .build();

  // Plain text attribute with no subtype, Gosu type or character mask.
  public static final XMLAttributeDeclaration<String> PAGE_LINKS_RENDERER = xmlBuilder.attribute( "pageLinksRenderer", String.class )
          .withDescription( "If \"PageLinksDropdown\" is specified for this attribute and this location group is nested within another location group, the links to child Locations will be rendered as a dropdown. " +
                  "Normally not specified, so that standard page links manager will be used.  \"PageLinksDropdown\" is the only valid value for this attribute." )
          .build();

  // Basic but optional location reference.
  public static final XMLAttributeDeclaration<String> MENU_ACTIONS = xmlBuilder.attribute( "menuActions", String.class )
          .basic()
          .asSubType( "locationRef" )
          .withDescription( "The ID of the MenuActions content for this location group. MenuActions will be inherited " +
                  "by all descendent Locations of this group by default." )
          .build();

  public static final XMLAttributeDeclaration<String> ACCELERATED_MENU_ACTIONS = xmlBuilder.attribute( "acceleratedMenuActions", String.class )
          .asSubType( "locationRef" )
          .withDescription( "The ID of the AcceleratedMenuActions content for this location group. " +
                  "It will be inherited by all descendent Locations of this group by default. " +
                  "Normally not used, but use MenuActions instead." )
          .build();

  public static final XMLAttributeDeclaration<String> MENU_TREE = xmlBuilder.attribute( "menuTree", String.class )
          .asSubType( "locationRef" )
          .withDescription( "The ID of the MenuTree content for this location group. MenuTree " +
                  "will be inherited by all descendent Locations of this group by default." )
          .build();

  public static final XMLAttributeDeclaration<String> INFO_BAR = xmlBuilder.attribute( "infoBar", String.class )
          .asSubType( "locationRef" )
          .withDescription( "The ID of the InfoBar content for this group. InfoBar " +
                  "will be inherited by all descendent Locations of this group by default." )
          .build();

  // Statement subtype rather than expression. The Gosu type is passed as the literal string void
  // instead of a class name, the same form BEFORE_LEAVE and ON_AUTO_SAVE use.
  public static final XMLAttributeDeclaration<String> AFTER_ENTER = xmlBuilder.attribute( "afterEnter", String.class )
          .asSubType( "statement" )
          .withGosuExpressionType( "void" )
          .withDescription( "A Gosu expression to run after this location group is entered. " +
                  "Because a location group is always entered before any descendent Location in the group, " +
                  "this expression will be executed before any descendent Location is entered." )
          .build();

  public static final XMLAttributeDeclaration<String> BEFORE_LEAVE = xmlBuilder.attribute( "beforeLeave", String.class )
          .asSubType( "statement" )
          .withGosuExpressionType( "void" )
          .withDescription( "A Gosu expression to run before leaving this location group." )
          .build();
  
  // Same void statement form as AFTER_ENTER and BEFORE_LEAVE.
  public static final XMLAttributeDeclaration<String> ON_AUTO_SAVE = xmlBuilder.attribute("onAutoSave", String.class)
          .asSubType("statement")
          .withGosuExpressionType("void")
          .withDescription("A Gosu expression to run when this location group is moved to the auto-save cache.")
          .build();

  // Required, and limited by the pattern [A-Za-z0-9_]*, which admits letters, digits and
  // underscore only. For example, Claim_Group1 matches, while Claim-Group fails on the hyphen.
  // getId reads this attribute.
  public static final XMLAttributeDeclaration<String> ID = xmlBuilder.attribute( "id", String.class )
          .basic()
          .withCharacterMask( "[A-Za-z0-9_]*" )
          .required()
          .withDescription( "ID of this Location. Must be unique among all Locations.")
          .build();

  // Plain optional text with no subtype or mask.
  public static final XMLAttributeDeclaration<String> DESC = xmlBuilder.attribute( "desc", String.class )
          .withDescription( "Use this to add your own comments to this element. For now this attribute does nothing; " +
                  "later if we create a \"UI dictionary\" or PCF editor, the description will show up there." )
          .build();

  // No atLeastOne here, so a group may declare zero LocationRef children. The LocationRefIterator
  // element, by contrast, demands at least one of its own.
  public static final XMLChildListDeclaration<LocationRefNode> LOCATION_REFS = xmlBuilder.childList( "LocationRef", LocationRefNode.class ).build();
  public static final XMLChildListDeclaration<LocationRefIteratorNode> LOCATION_REF_ITERATORS = xmlBuilder.childList( "LocationRefIterator", LocationRefIteratorNode.class ).build();
  // The only child list in this class that carries a description.
  public static final XMLChildListDeclaration<LocationEntryPointNode> LOCATION_ENTRY_POINTS = xmlBuilder.childList( "LocationEntryPoint", LocationEntryPointNode.class )
          .withDescription("If no entry point is specified, a default entry point with no parameter will be available. " +
                  "If multiple entry points are specified, the first entry point will be considered as \"default\". " +
                  "The \"default\" entry point is used for child PageRefs to navigate back to this LocationGroup, " +
                  "unless an entry point is explicitly specified by the \"parent\" attribute of the child page referred by the PageRef.")
          .build();
  public static final XMLChildListDeclaration<VariableNode> VARIABLES = xmlBuilder.childList( "Variable", VariableNode.class ).build();
  // Declared as a single child element rather than a list.
  public static final XMLChildElementDeclaration<CodeNode> CODE = xmlBuilder.childElement( "Code", CodeNode.class ).build();

  // Order of this element's own children, placed after any inherited fields: entry points, then
  // variables, then the LocationRefIterator/LocationRef choice group, then Code. The choice group
  // puts the two reference kinds in one slot of the sequence instead of giving each its own
  // position.
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
          LOCATION_ENTRY_POINTS,
          VARIABLES,
          new XMLFieldChoiceGroup( LOCATION_REF_ITERATORS, LOCATION_REFS ),
          CODE
  );
  
  static {
    // Runs once, when the class is initialized. Because static initializers run in textual order,
    // it runs after all the declarations above are built. Until something triggers initialization,
    // LocationGroupNode is not in ALL_TOP_ELEMENTS.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( LocationGroupNode.class );
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Copies the inherited order into a fresh list so the append below leaves the superclass's
    // returned list unchanged. A new list is built on every call. If the superclass supplies three
    // entries, the result has seven: those three, then the four FIELD_ORDER entries.
    final List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>(super.getOrderedFields());
    fields.addAll(FIELD_ORDER);
    return fields;
  }

  // Static fixed text, so it needs no instance.
  public static String getClassDescription() {
    return "A group of locations (analogous to a directory that contains multiple files). When navigate to the group " +
            "directly, it automatically forwards to the first visitable child LocationRef. When no accessible child " +
            "LocationRef exists in this group, navigation directly to this group is disabled. When the \"canVisit\" " +
            "expression of this group returns false, navigation to any descendents of this group is disabled. (A " +
            "Location is considered a descendent of this group, if this Location is referenced by a child " +
            "LocationRef of this group or has a \"parent\" attribute that points to this group or a descendent of this group.)";
  }

  @Override
  public String getDefaultElementName() {
    return "LocationGroup";
  }

  public String getId() {
    // Reads the value stored under the ID declaration through the inherited getAttributeValue.
    return getAttributeValue(LocationGroupNode.ID);
  }

  public String getTabBar() {
    // Returns what getAttributeValue yields for TAB_BAR; this method applies no default of its
    // own.
    return getAttributeValue(LocationGroupNode.TAB_BAR);
  }
}
