/*
 * Declares the ButtonCell element, a table cell holding one button. Its attributes cover the
 * displayed value, the click action, default and shortcut keys, download handling and visibility
 * rules. Its children, menu elements or a detail view panel, form one choice group in FIELD_ORDER,
 * and getOrderedFields appends that group after the parent cell type's ordering. The action
 * attribute is registered as the primary attribute, and the class also declares its own enableSort
 * attribute beside SortAttributes.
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

public class ButtonCellNode extends CellTypeNode implements AbstractCellNode, MenuContainerAttributes, SortAttributes
{
  static { final PCFXMLNodeMetadataBuilder b = new PCFXMLNodeMetadataBuilder(); }  // initializes the metadata builder before the declarations below

  /**
   * Required, with Object as its Gosu expression type.
   */
  public static final XMLAttributeDeclaration<String> VALUE = PCFXMLNodeMetadataBuilder.attribute( "value", String.class ).basic().required().asSubType( "expression" ).withGosuExpressionType( Object.class.getName() ).withDescription( "The value to be displayed on the button." ).build();
  /**
   * Uses the statement subtype with a void Gosu type because it runs code rather than yielding a
   * value. It is optional and is also registered as the primary attribute.
   */
  public static final XMLAttributeDeclaration<String> ACTION = PCFXMLNodeMetadataBuilder.attribute( "action", String.class ).basic().asSubType( "statement" ).withGosuExpressionType( "void" ).withDescription( "The action to invoke when this button is clicked by the user." ).build();
  /**
   * A literal Boolean with no default and no expression subtype, unlike hideIfDisabled below.
   */
  public static final XMLAttributeDeclaration<Boolean> DEFAULT = PCFXMLNodeMetadataBuilder.attribute( "default", Boolean.class ).withDescription("If true, the button is the default for the page, and will be \"clicked\" when the user presses Enter").build();
  /**
   * Declared as a Boolean-typed expression whose default, set through withDefault, is the string
   * "true".
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_DISABLED = PCFXMLNodeMetadataBuilder.attribute( "hideIfDisabled", Boolean.class ).withDefault( "true" ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "If set to true, this widget will not be displayed when the action is disabled. Default to true." ).build();

  /**
   * Only matters when the button has child menu items and no action. Its default is false.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_CHILDREN_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute( "hideChildrenIfReadOnly", Boolean.class ).withDefault( "false" ).withDescription( "If true, this button will not be shown in read-only mode if it has child MenuItems but no action." ).build();
  public static final XMLAttributeDeclaration<String> SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "shortcut", String.class ).withDescription( "Keyboard shortcut character in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" ).build();
  public static final XMLAttributeDeclaration<Boolean> DOWNLOAD = PCFXMLNodeMetadataBuilder.attribute( "download", Boolean.class ).withDescription( "Should be true if the action taken by this widget is to download a file." ).build();

  /**
   * A repeating child list of menu elements. Together with DETAIL_VIEW_PANEL it forms the single
   * choice group in FIELD_ORDER.
   */
  public static final XMLChildListDeclaration<StandardMenuElementNode> ABSTRACT_MENU_ITEMS = PCFXMLNodeMetadataBuilder.childList( "StandardMenuElement", StandardMenuElementNode.class ).build();
  public static final XMLChildElementDeclaration<DetailViewPanelNode> DETAIL_VIEW_PANEL = PCFXMLNodeMetadataBuilder.childElement( "DetailViewPanel", DetailViewPanelNode.class ).build();

  /**
   * Names action as this element's primary attribute.
   */
  public static final XMLPrimaryAttribute PRIMARY_ATTR = PCFXMLNodeMetadataBuilder.primaryAttribute( ACTION );

  /**
   * Arrays.asList returns a fixed-size list, so getOrderedFields copies into an ArrayList before
   * combining instead of adding to this list.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup( ABSTRACT_MENU_ITEMS, DETAIL_VIEW_PANEL )
    );

  /**
   * A literal Boolean that defaults to false. Per its description, it lets a header click sort the
   * column.
   */
  public static final XMLAttributeDeclaration<Boolean> ENABLE_SORT = PCFXMLNodeMetadataBuilder.attribute("enableSort", Boolean.class).withDefault("false").withDescription("If true, allows the user to sort the values in the column by clicking on the header").build();


  public static String getClassDescription()
  {
    return "A cell which contains a single button.  Like ToolbarButton, this button may have MenuItems" +
        " underneath it, which creates a drop-down menu under the button.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "ButtonCell";
  }

  /**
   * Builds a fresh list on each call, with the parent's fields first and then the
   * menu/detail-panel choice group. For example, a parent ordering of [A, B] gives [A, B, group].
   * Copying leaves the parent's list untouched.
   */
  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    final List<XMLFieldOrderingElement> all = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    all.addAll( FIELD_ORDER );
    return all;
  }

}
