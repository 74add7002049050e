/*
 * Schema node for the Toolbar element, a horizontal bar that holds buttons, inputs, dividers,
 * filters and prebuilt button sets. It declares an optional id, a visibility expression and a
 * reflectOnBottom flag. It also declares eleven child lists, which are gathered into one ordering
 * element. getOrderedFields adds that element after the inherited fields, so every toolbar child
 * kind is ordered as one group after the parent's own fields.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolbarNode extends AbstractPCFXMLNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * The mask [A-Za-z0-9_]* allows only letters, digits and underscores. Because * matches zero
   * characters, it also allows the empty string. Per the description, the id only has to be unique
   * among siblings.
   */
  public static final XMLAttributeDeclaration<String> ID =
      PCFXMLNodeMetadataBuilder.attribute( "id", String.class ).withCharacterMask( "[A-Za-z0-9_]*" ).
          withDescription( "Reference ID of the toolbar.  This is optional, and does not have to be globally unique; it only has to be unique among the widget's siblings" ).build();
  /**
   * A false result hides the toolbar together with all its children.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
      PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).
          withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();

  /**
   * Boolean-typed with the default "false". True is only valid when the toolbar is a direct child
   * of its screen. In that case the one toolbar is rendered twice, at the top and bottom, rather
   * than duplicated.
   */
  public static final XMLAttributeDeclaration<Boolean> REFLECT_ON_BOTTOM =
      PCFXMLNodeMetadataBuilder.attribute( "reflectOnBottom", Boolean.class ).withDefault( "false" ).
          withDescription( "Can only be set to true when this toolbar is a direct child element of its enclosing screen. Default to false. If true, the toolbar will appear at both the top and bottom of the screen. Note that this is an optical illusion: "
                           + "there is only one toolbar, it's just rendered twice." ).build();

  /**
   * Each child list pairs an XML element name with the node class built for it. The
   * AbstractToolbarButton entry is typed by AbstractToolbarButtonNode.
   */
  public static final XMLChildListDeclaration<AbstractToolbarButtonNode> ABSTRACT_TOOLBAR_BUTTONS = PCFXMLNodeMetadataBuilder.childList( "AbstractToolbarButton", AbstractToolbarButtonNode.class ).build();
  public static final XMLChildListDeclaration<ToolbarButtonSetRefNode> TOOLBAR_BUTTON_SET_REFS = PCFXMLNodeMetadataBuilder.childList( "ToolbarButtonSetRef", ToolbarButtonSetRefNode.class ).build();
  public static final XMLChildListDeclaration<ToolbarDividerNode> TOOLBAR_DIVIDERS = PCFXMLNodeMetadataBuilder.childList( "ToolbarDivider", ToolbarDividerNode.class ).build();
  public static final XMLChildListDeclaration<ToolbarInputNode> TOOLBAR_INPUTS = PCFXMLNodeMetadataBuilder.childList( "ToolbarInput", ToolbarInputNode.class ).build();
  public static final XMLChildListDeclaration<ToolbarRangeInputNode> TOOLBAR_RANGE_INPUTS = PCFXMLNodeMetadataBuilder.childList( "ToolbarRangeInput", ToolbarRangeInputNode.class ).build();
  public static final XMLChildListDeclaration<EditButtonsNode> EDIT_BUTTONSS = PCFXMLNodeMetadataBuilder.childList( "EditButtons", EditButtonsNode.class ).build();
  public static final XMLChildListDeclaration<WizardButtonsNode> WIZARD_BUTTONSS = PCFXMLNodeMetadataBuilder.childList( "WizardButtons", WizardButtonsNode.class ).build();

  public static final XMLChildListDeclaration<IteratorButtonsNode> ITERATOR_BUTTONSS = PCFXMLNodeMetadataBuilder.childList( "IteratorButtons", IteratorButtonsNode.class ).build();
  public static final XMLChildListDeclaration<TreeButtonsNode> TREE_BUTTONSS = PCFXMLNodeMetadataBuilder.childList( "TreeButtons", TreeButtonsNode.class ).build();
  public static final XMLChildListDeclaration<HiddenLinkNode> HIDDEN_LINKS = PCFXMLNodeMetadataBuilder.childList( "HiddenLink", HiddenLinkNode.class ).build();
  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS = PCFXMLNodeMetadataBuilder.childList( "ToolbarFilter", ToolbarFilterNode.class ).build();

  /**
   * The only element of this fixed-size list, a choice group holding all eleven child lists. A new
   * child list left out of this group is not part of the order that getOrderedFields returns.
   */
  public static final java.util.List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
      new XMLFieldChoiceGroup( ABSTRACT_TOOLBAR_BUTTONS, TOOLBAR_BUTTON_SET_REFS, TOOLBAR_DIVIDERS, TOOLBAR_INPUTS, TOOLBAR_RANGE_INPUTS, EDIT_BUTTONSS, WIZARD_BUTTONSS, ITERATOR_BUTTONSS, TREE_BUTTONSS, HIDDEN_LINKS, TOOLBAR_FILTERS ) );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // Puts the parent's fields first. Copying into a new ArrayList leaves both the parent's list
    // and the fixed-size FIELD_ORDER unchanged.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }

  public static String getClassDescription()
  {
    return "A horizontal bar containing buttons and other useful widgets. It can be used at the top (and reflected at the bottom) of a Screen or before including a Panel.";
  }

  @Override
  public String getDefaultElementName()
  {
    return "Toolbar";
  }

}
