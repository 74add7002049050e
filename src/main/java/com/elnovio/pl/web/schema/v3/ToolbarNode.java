/*
 * Declares the schema metadata for a Toolbar element: an optional id, a visible expression, a
 * reflectOnBottom flag, and eleven child-list declarations covering buttons, button sets,
 * dividers, inputs, filters and hidden links. FIELD_ORDER wraps all eleven lists in one
 * XMLFieldChoiceGroup. getOrderedFields adds that group after the fields inherited from
 * AbstractPCFXMLNode. Each declaration is built once at class initialization from its own
 * PCFXMLNodeMetadataBuilder.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToolbarNode
  extends AbstractPCFXMLNode
{
  /**
   * The mask [A-Za-z0-9_]* admits letters, digits and underscores, so main_bar1 fits while
   * main-bar does not. The star also admits an empty value.
   */
  public static final XMLAttributeDeclaration<String> ID =
    new PCFXMLNodeMetadataBuilder().attribute( "id", String.class )
        .withCharacterMask( "[A-Za-z0-9_]*" )
        .withDescription( "Reference ID of the toolbar.  This is optional, and does "
                        + "not have to be globally unique; it only has to be unique among "
                        + "the widget's siblings" ) 
      .build();

  /**
   * Boolean expression with no default set here.
   */
  public static final XMLAttributeDeclaration<String> VISIBLE =
    new PCFXMLNodeMetadataBuilder().attribute( "visible", String.class )
        .asSubType( "expression" )
        .withGosuExpressionType( Boolean.class.getName() )
        .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
      .build();

  /**
   * Declared with Boolean.class, unlike the String expression attributes, so it holds a literal
   * value with default "false". The description limits true to a toolbar that is a direct child of
   * its screen.
   */
  public static final XMLAttributeDeclaration<Boolean> REFLECT_ON_BOTTOM =
    new PCFXMLNodeMetadataBuilder().attribute( "reflectOnBottom", Boolean.class )
        .withDefault( "false" )
        .withDescription( "Can only be set to true when this toolbar is a direct "
                        + "child element of its enclosing screen. Default to false. "
                        + "If true, the toolbar will appear at both the top and bottom "
                        + "of the screen. Note that this is an optical illusion: there "
                        + "is only one toolbar, it's just rendered twice.")
      .build();

  /**
   * Declares children tagged AbstractToolbarButton. Each declaration below follows the same
   * childList pattern, pairing an element name with its node class.
   */
  public static final XMLChildListDeclaration<AbstractToolbarButtonNode> ABSTRACT_TOOLBAR_BUTTONS =
    new PCFXMLNodeMetadataBuilder().childList( "AbstractToolbarButton", AbstractToolbarButtonNode.class )
      .build();
  public static final XMLChildListDeclaration<ToolbarButtonSetRefNode> TOOLBAR_BUTTON_SET_REFS =
    new PCFXMLNodeMetadataBuilder().childList( "ToolbarButtonSetRef", ToolbarButtonSetRefNode.class )
      .build();
  public static final XMLChildListDeclaration<ToolbarDividerNode> TOOLBAR_DIVIDERS =
    new PCFXMLNodeMetadataBuilder().childList( "ToolbarDivider", ToolbarDividerNode.class )
      .build();
  public static final XMLChildListDeclaration<ToolbarInputNode> TOOLBAR_INPUTS =
    new PCFXMLNodeMetadataBuilder().childList( "ToolbarInput", ToolbarInputNode.class )
      .build();
  public static final XMLChildListDeclaration<ToolbarRangeInputNode> TOOLBAR_RANGE_INPUTS =
    new PCFXMLNodeMetadataBuilder().childList( "ToolbarRangeInput",
                                               ToolbarRangeInputNode.class )
      .build();
    
  /**
   * EDIT_BUTTONSS, WIZARD_BUTTONSS, ITERATOR_BUTTONSS and TREE_BUTTONSS declare EditButtons,
   * WizardButtons, IteratorButtons and TreeButtons children, respectively.
   */
  public static final XMLChildListDeclaration<EditButtonsNode> EDIT_BUTTONSS =
    new PCFXMLNodeMetadataBuilder().childList( "EditButtons", EditButtonsNode.class )
      .build();
  public static final XMLChildListDeclaration<WizardButtonsNode> WIZARD_BUTTONSS =
    new PCFXMLNodeMetadataBuilder().childList( "WizardButtons", WizardButtonsNode.class )
      .build();
  public static final XMLChildListDeclaration<IteratorButtonsNode> ITERATOR_BUTTONSS =
    new PCFXMLNodeMetadataBuilder().childList( "IteratorButtons", IteratorButtonsNode.class )
      .build();
  public static final XMLChildListDeclaration<TreeButtonsNode> TREE_BUTTONSS =
    new PCFXMLNodeMetadataBuilder().childList( "TreeButtons", TreeButtonsNode.class )
      .build();
    
  public static final XMLChildListDeclaration<HiddenLinkNode> HIDDEN_LINKS =
    new PCFXMLNodeMetadataBuilder().childList( "HiddenLink", HiddenLinkNode.class )
      .build();
    
  public static final XMLChildListDeclaration<ToolbarFilterNode> TOOLBAR_FILTERS =
    new PCFXMLNodeMetadataBuilder().childList( "ToolbarFilter", ToolbarFilterNode.class )
      .build();
    
  /**
   * Public and fixed-size from Arrays.asList, with exactly one entry: a choice group holding all
   * eleven child lists in the order shown.
   */
  public static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.asList( new XMLFieldOrderingElement[] {
    new XMLFieldChoiceGroup( ABSTRACT_TOOLBAR_BUTTONS,
                             TOOLBAR_BUTTON_SET_REFS,
                             TOOLBAR_DIVIDERS,
                             TOOLBAR_INPUTS,
                             TOOLBAR_RANGE_INPUTS,
                             EDIT_BUTTONSS,
                             WIZARD_BUTTONSS,
                             ITERATOR_BUTTONSS,
                             TREE_BUTTONSS,
                             HIDDEN_LINKS,
                             TOOLBAR_FILTERS ),
  } );
    
  @Override
  public String getDefaultElementName()
  {
    return "Toolbar";
  }

  public static String getClassDescription()
  {
    return "A horizontal bar containing buttons and other useful widgets. " +
           "It can be used at the top (and reflected at the bottom) of a " +
           "Screen or before including a Panel.";
  }

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields()
  {
    // The result is the inherited fields followed by the one choice group. The fresh ArrayList
    // leaves both the superclass list and the fixed-size FIELD_ORDER unmodified.
    List<XMLFieldOrderingElement> fields = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    fields.addAll( FIELD_ORDER );
    return fields;
  }
}
