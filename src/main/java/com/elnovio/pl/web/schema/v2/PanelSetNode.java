/*
 * Declares the schema for the PanelSet element, a reusable group of panels. It has a plain-string
 * mode, three Boolean expression attributes, child lists for Require, Variable, AbstractPanel and
 * AbstractPanelDef, and single Verbatim and Code children. The class registers itself as a top
 * element when initialized. getOrderedFields lays its children out after the inherited fields in a
 * fixed sequence in which two pairs form choice groups.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLChildElementDeclaration;
import gw.xml.parser2.XMLChildListDeclaration;
import gw.xml.parser2.XMLFieldChoiceGroup;
import gw.xml.parser2.XMLFieldOrderingElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PanelSetNode extends WidgetBaseOptionalIDNode implements AbstractPanelDefNode {

  private static final PCFXMLNodeMetadataBuilder _builder = new PCFXMLNodeMetadataBuilder();

  /**
   * Has no expression subtype, so the value is a literal string. Per its description, it is
   * compared with the evaluated mode of a referring element such as PanelRef.
   */
  public static final XMLAttributeDeclaration<String> MODE = _builder.attribute( "mode", String.class )
    .basic()
    .withDescription( "An optional String which, if specified, means that any element dynamically including this " +
                      "widget must specify the same mode.  There is also a special mode \"default\" you can use " +
                      "which means \"Use this widget if no widget with the specified mode exists\".  You " +
                      "can also have this widget match more than one mode by separating mode strings with a | " +
                      "character." )
    .build();

  public static final XMLAttributeDeclaration<String> VISIBLE = _builder.attribute( "visible", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, completely hides the widget and all its children" )
    .build();

  public static final XMLAttributeDeclaration<String> EDITABLE = _builder.attribute( "editable", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, makes this widget and all its children read-only" )
    .build();

  public static final XMLAttributeDeclaration<String> AVAILABLE = _builder.attribute( "available", String.class )
    .asSubType( "expression" )
    .withGosuExpressionType( Boolean.class.getName() )
    .withDescription( "Boolean expression which, if false, grays out the widget and all its children" )
    .build();

  public static final XMLChildListDeclaration<RequireNode> REQUIRES =
    _builder.childList( "Require", RequireNode.class )
      .build();

  public static final XMLChildListDeclaration<VariableNode> VARIABLES =
    _builder.childList( "Variable", VariableNode.class )
      .build();

  public static final XMLChildListDeclaration<AbstractPanelNode> ABSTRACT_PANELS =
    _builder.childList( "AbstractPanel", AbstractPanelNode.class )
      .build();

  public static final XMLChildListDeclaration<AbstractPanelDefNode> ABSTRACT_PANEL_DEFS =
    _builder.childList( "AbstractPanelDef", AbstractPanelDefNode.class )
      .build();

  public static final XMLChildElementDeclaration<VerbatimNode> VERBATIM =
    _builder.childElement( "Verbatim", VerbatimNode.class )
      .build();

  public static final XMLChildElementDeclaration<CodeNode> CODE =
    _builder.childElement( "Code", CodeNode.class )
      .build();

  static {
    // Executes before FIELD_ORDER below is built, since static initializers run in textual order.
    // Registration does not read FIELD_ORDER, so the order between the two does not matter.
    AbstractTopElementNode.ALL_TOP_ELEMENTS.add( PanelSetNode.class );
  }

  /**
   * Private, unlike FIELD_ORDER in the other nodes, so other code reaches it only through
   * getOrderedFields. Each XMLFieldChoiceGroup bundles two child lists into one slot of the
   * sequence: Require/Variable first, then Verbatim, then AbstractPanel/AbstractPanelDef, then
   * Code.
   */
  private static final List<XMLFieldOrderingElement> FIELD_ORDER = Arrays.<XMLFieldOrderingElement>asList(
    new XMLFieldChoiceGroup(REQUIRES, VARIABLES),
    VERBATIM,
    new XMLFieldChoiceGroup(ABSTRACT_PANELS, ABSTRACT_PANEL_DEFS),
    CODE
  );

  @Override
  public List<XMLFieldOrderingElement> getOrderedFields() {
    // Inherited fields come first, and the four entries of FIELD_ORDER, two of them groups, follow
    // in the order declared above.
    List<XMLFieldOrderingElement> result = new ArrayList<XMLFieldOrderingElement>( super.getOrderedFields() );
    result.addAll( FIELD_ORDER );
    return result;
  }

  public static String getClassDescription() {
    return "A reusable set of panel(s).";
    }
  @Override
  public String getDefaultElementName() {
    return "PanelSet";
  }
}
