/*
 * Declares the schema of the ButtonCell element: each public static field is built once, when the
 * class initializes, through the builder's fluent chain ending in build(), and names one attribute
 * or child with its type, whether it is required, its default and, for code, the Gosu type it must
 * yield. The instance methods report the element's tag name and its child ordering, which is the
 * superclass's ordering followed by this class's menu-item and detail-panel group.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.ArrayList;
import java.util.List;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childElement;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.childList;
import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.primaryAttribute;
import static java.util.Arrays.asList;

public class ButtonCellNode
  extends CellTypeNode implements AbstractCellNode, MenuContainerAttributes, SortAttributes
{
  /**
   * Required, and held as a String containing an expression whose result may be any Object, so the
   * label can be computed at run time.
   */
  public static final XMLAttributeDeclaration<String> VALUE = attribute( "value", String.class )
    .basic()
    .required()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription( "The value to be displayed on the button." )
    .build();
  /**
   * Marked as a statement of type void, so it holds code to run rather than a value, and unlike
   * VALUE it is not required.
   */
  public static final XMLAttributeDeclaration<String> ACTION = attribute( "action", String.class )
    .basic()
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .withDescription( "The action to invoke when this button is clicked by the user." )
    .build();
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = attribute( "default", Boolean.class )
    .withDescription( "If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter" )
    .build();
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_DISABLED = attribute( "hideIfDisabled", Boolean.class )
    .withDefault( "true" )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "If set to true, this widget will not be displayed when the action is disabled. Default to true." )
    .build();
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = attribute( "hideChildrenIfReadOnly", Boolean.class )
    .withDefault( "false" )
    .withDescription( "If true, this button will not be shown in read-only mode if it has " +
                      "child MenuItems but no action." )
    .build();
  public static final XMLAttributeDeclaration<String> SHORTCUT = attribute( "shortcut", String.class )
    .withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit"  )
    .build();
  public static final XMLAttributeDeclaration<Boolean> DOWNLOAD = attribute( "download", Boolean.class )
    .withDescription( "Should be true if the action taken by this widget is to download a file." )
    .build();
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = childList( "StandardMenuElement", StandardMenuElementNode.class ).build();
  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = childElement( "DetailViewPanel", DetailViewPanelNode.class ).build();

  public static String getClassDescription()
  {
    return "A cell which contains a single button.  Like ToolbarButton, this button may have MenuItems underneath it, which " +
           "creates a drop-down menu under the button.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ButtonCell";
  }

  /**
   * Static fields initialize in textual order, so ACTION must stay declared above this line or
   * primaryAttribute would receive null.
   */
  public static final XMLPrimaryAttribute PRIMARY_ATTR = primaryAttribute( ACTION );
  /**
   * Puts the menu-item list and the detail-view panel into one choice group, a single ordering
   * element; it reads both declarations above, so it must stay below them.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = asList(
    new XMLFieldChoiceGroup( ABSTRACT_MENU_ITEMS, DETAIL_VIEW_PANEL ) );
  public static final XMLAttributeDeclaration<Boolean> ENABLE_SORT = attribute( "enableSort", Boolean.class )
    .withDefault( "false" )
    .withDescription( "If true, allows the user to sort the values in the column by clicking on the header" )
    .build();

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Copying into a new ArrayList keeps the fixed-size FIELD_ORDER unaltered. Inherited fields
    // come first, so if the superclass returns three elements the result has four, the choice
    // group last.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }
}
