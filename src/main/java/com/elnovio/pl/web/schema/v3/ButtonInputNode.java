/*
 * Declares the ButtonInput element, the input-form counterpart of the button cell. It holds one
 * button with a required display value, an optional click action, and default, shortcut, download
 * and visibility settings. Its child content is a choice between menu elements and a detail view
 * panel, and getOrderedFields appends that choice after the parent input's field ordering. The
 * action attribute is marked primary, and getValue reads back the value attribute for callers.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;
import gw.xml.parser2.XMLPrimaryAttribute;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ButtonInputNode extends InputTypeNode implements AbstractInputNode, MenuContainerAttributes
{
  static { final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder(); }  // initializes the metadata builder before the declarations below

  /**
   * Required, with Object as its Gosu expression type. getValue reads this attribute back.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class ).basic().required().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "The value to be displayed on the button." ).build();
  /**
   * Uses the statement subtype with a void Gosu type, since it runs code on click instead of
   * producing a value.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute( "action", String.class ).basic().asSubType( "statement" ).withGosuExpressionType( "void" ).withDescription( "The action to invoke when this button is clicked by the user." ).build();
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute( "default", Boolean.class ).withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
  /**
   * A Boolean-typed expression whose declared default is the string "true".
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_DISABLED = PCFXMLNodeMetadataBuilder.attribute( "hideIfDisabled", Boolean.class ).withDefault( "true" ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "If set to true, this widget will not be displayed when the action is disabled. Default to true." ).build();
  /**
   * Applies only when the button has child menu items but no action. Defaults to false.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute( "hideChildrenIfReadOnly", Boolean.class ).withDefault( "false" ).withDescription( "If true, this button will not be shown in read-only mode if it has child MenuItems but no action." ).build();
  /**
   * A plain string. Because the Alt modifier is implied, a value of "ShiftQ" means Alt+Shift+Q.
   */
  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "shortcut", String.class ).withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" ).build();
  public static final XMLAttributeDeclaration<Boolean> DOWNLOAD = PCFXMLNodeMetadataBuilder.attribute( "download", Boolean.class ).withDescription( "Should be true if the action taken by this widget is to download a file." ).build();

  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList( "StandardMenuElement", StandardMenuElementNode.class ).build();
  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = PCFXMLNodeMetadataBuilder.childElement( "DetailViewPanel", DetailViewPanelNode.class ).build();

  /**
   * Registers action as the primary attribute.
   */
  public static final XMLPrimaryAttribute PRIMARY_ATTR = PCFXMLNodeMetadataBuilder.primaryAttribute( ACTION );

  /**
   * One choice group holding the menu list and the detail view panel. Arrays.asList makes this
   * list fixed-size, which is why getOrderedFields copies it.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup( ABSTRACT_MENU_ITEMS, DETAIL_VIEW_PANEL )
    );


  public static String getClassDescription()
  {
    return "An input which contains a single button.  Like ToolbarButton, this button may have MenuItems" +
        " underneath it, which creates a drop-down menu under the button.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ButtonInput";
  }

  /**
   * Returns the value attribute's text as stored on this node, through the inherited
   * getAttributeValue.
   */
  public String getValue()
  {
    return getAttributeValue( VALUE );
  }

  /**
   * Copies the parent ordering into a new ArrayList and appends FIELD_ORDER, so inherited fields
   * come before the menu/panel choice. The parent's list is not modified.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    final List<XMLFieldOrderingElement> all = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    all.addAll( FIELD_ORDER );
    return all;
  }

}
