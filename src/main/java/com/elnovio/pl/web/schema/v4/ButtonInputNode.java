/*
 * Declares the schema of the ButtonInput element with the same attribute set as the cell variant,
 * built once at class initialization through the builder chain. It adds a typed getter for the
 * button's label, and its ordering methods append the menu-item and detail-panel choice group
 * after the ordering inherited from InputTypeNode.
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

public class ButtonInputNode
  extends InputTypeNode implements AbstractInputNode, MenuContainerAttributes
{
  /**
   * Required String holding an expression of any Object type; getValue below reads it back.
   */
  public static final XMLAttributeDeclaration<String> VALUE = attribute( "value", String.class )
    .basic()
    .required()
    .asSubType( "expression" )
    .withGosuExpressionType( Object.class.getName() )
    .withDescription( "The value to be displayed on the button." )
    .build();
  public static final XMLAttributeDeclaration<String> ACTION = attribute( "action", String.class )
    .basic()
    .asSubType( "statement" )
    .withGosuExpressionType( "void" )
    .withDescription( "The action to invoke when this button is clicked by the user." )
    .build();
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = attribute( "default", Boolean.class )
    .withDescription( "If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter" )
    .build();
  /**
   * Typed Boolean yet marked as a Boolean expression, with the default supplied as the String
   * "true".
   */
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
    return "An input which contains a single button.  Like ToolbarButton, this button may have MenuItems underneath it, which " +
           "creates a drop-down menu under the button.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ButtonInput";
  }

  /**
   * Depends on ACTION having been initialized earlier in textual order; moving this above ACTION
   * would pass null.
   */
  public static final XMLPrimaryAttribute PRIMARY_ATTR = primaryAttribute( ACTION );
  /**
   * One choice group holding the menu items and the detail-view panel; Arrays.asList returns a
   * fixed-size list.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = asList(
    new XMLFieldChoiceGroup( ABSTRACT_MENU_ITEMS, DETAIL_VIEW_PANEL ) );

  /**
   * Returns the raw String of the value attribute, the expression text itself, not its evaluated
   * result.
   */
  public String getValue()
  {
    return getAttributeValue( VALUE );
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Builds a fresh list from the superclass's fields and then adds this class's group, so
    // FIELD_ORDER is never modified; n inherited elements yield n + 1.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }
}
