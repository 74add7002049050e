/*
 * Describes the Toolbar element: an optional id, a visibility expression, a reflectOnBottom flag,
 * and a body drawn from ten child kinds (buttons, button-set references, dividers, inputs, range
 * inputs, four prebuilt button sets and hidden links). The ten child lists are gathered into one
 * choice group at class initialization, and getOrderedFields appends that group after the
 * superclass's ordering.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"UnusedDeclaration", "RedundantCast"})
public class ToolbarNode extends AbstractPCFXMLNode

{
  // instantiated before the declarations below
  static {
    new PCFXMLNodeMetadataBuilder();
  }

  // Unlike the id in TreeViewBaseNode this one is not marked required; its characters are limited
  // to letters, digits and underscore.
  public static final XMLAttributeDeclaration<String> ID = PCFXMLNodeMetadataBuilder.attribute( "id", String.class ).withCharacterMask( "[A-Za-z0-9_]*" ).withDescription( "Reference ID of the toolbar.  This is optional, and does not have to be globally unique; it only has to be unique among the widget's siblings" ).build();
  public static final XMLAttributeDeclaration<String> VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "visible", String.class ).asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression which, if false, completely hides the widget and all its children" ).build();
  // Typed Boolean rather than declared as a String with the expression subtype, with recorded
  // default "false".
  public static final XMLAttributeDeclaration<Boolean> REFLECT_ON_BOTTOM = PCFXMLNodeMetadataBuilder.attribute( "reflectOnBottom", Boolean.class ).withDefault( "false" ).withDescription( "Can only be set to true when this toolbar is a direct child element of its enclosing screen. Default to false. If true, the toolbar will appear at both the top and bottom of the screen. Note that this is an optical illusion: there is only one toolbar, it's just rendered twice." ).build();

  // Each child list pairs an element name with its node class; the names match the
  // getDefaultElementName of the classes shown, such as ToolbarInput, ToolbarRangeInput and
  // TreeButtons.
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

  // Public, unlike the private ordering in ToolbarFilterNode; the list produced by Arrays.asList
  // is fixed in size.
  public static final List<XMLFieldOrderingElement> FIELD_ORDER;
  static {
    // Must stay after all ten child-list declarations, since static initializers run in source
    // order and an earlier position would capture nulls. A new child kind needs both its own list
    // declaration and an entry here to be part of this ordering.
    FIELD_ORDER = Arrays.asList( new XMLFieldOrderingElement[] { new XMLFieldChoiceGroup(new XMLChildListDeclaration[] {
ToolbarNode.ABSTRACT_TOOLBAR_BUTTONS, ToolbarNode.TOOLBAR_BUTTON_SET_REFS, ToolbarNode.TOOLBAR_DIVIDERS, ToolbarNode.TOOLBAR_INPUTS, ToolbarNode.TOOLBAR_RANGE_INPUTS, ToolbarNode.EDIT_BUTTONSS, ToolbarNode.WIZARD_BUTTONSS, ToolbarNode.ITERATOR_BUTTONSS, ToolbarNode.TREE_BUTTONSS, ToolbarNode.HIDDEN_LINKS} ) } );
  }
      

  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Same copy-then-append pattern as ToolbarFilterNode: the superclass's list is copied so it is
    // never modified, and the result ends with the one choice group.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }
        

  public static String getClassDescription() { return "A horizontal bar containing buttons and other useful widgets. It can be used at the top (and reflected at the bottom) of a Screen or before including a Panel."; }

  @Override
  public String getDefaultElementName(){ return "Toolbar"; }
}
