/*
 * Schema node for a prebuilt pair of expand-all and collapse-all buttons for tree tables. Each
 * button gets a visibility expression, an optional label expression and a shortcut character. The
 * class also takes the iterator reference attributes through IteratorRefAttributes. It declares no
 * children or field ordering of its own.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public class TreeButtonsNode  extends WidgetBaseOptionalIDNode implements IteratorRefAttributes

{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Marked basic, like COLLAPSE_VISIBLE. Both are Boolean expressions with no default declared
   * here.
   */
  public static final XMLAttributeDeclaration<String> EXPAND_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "expandVisible", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression specifying whether the expand button is visible." ).build();
  /**
   * A String expression that replaces the expand button's standard label when it is set.
   */
  public static final XMLAttributeDeclaration<String> EXPAND_LABEL = PCFXMLNodeMetadataBuilder.attribute( "expandLabel", String.class ).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "Alternative label for the expand button" ).build();
  /**
   * Defaults to "A", which means Alt+A since Alt is implicit. A value of "ShiftA" would mean
   * Alt+Shift+A.
   */
  public static final XMLAttributeDeclaration<String> EXPAND_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "expandShortcut", String.class ).withDefault( "A" ).withDescription( "Keyboard shortcut character for expand button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" ).build();
  /**
   * Controls the collapse button independently of the expand button, so either one can be hidden
   * alone.
   */
  public static final XMLAttributeDeclaration<String> COLLAPSE_VISIBLE = PCFXMLNodeMetadataBuilder.attribute( "collapseVisible", String.class ).basic().asSubType( "expression" ).withGosuExpressionType( Boolean.class.getName() ).withDescription( "Boolean expression specifying whether the collapse button is visible." ).build();
  /**
   * A String expression that replaces the collapse button's standard label when it is set.
   */
  public static final XMLAttributeDeclaration<String> COLLAPSE_LABEL = PCFXMLNodeMetadataBuilder.attribute( "collapseLabel", String.class ).asSubType( "expression" ).withGosuExpressionType( String.class.getName() ).withDescription( "Alternative label for the collapse button" ).build();
  /**
   * Defaults to "C", giving Alt+C for collapse alongside Alt+A for expand.
   */
  public static final XMLAttributeDeclaration<String> COLLAPSE_SHORTCUT = PCFXMLNodeMetadataBuilder.attribute( "collapseShortcut", String.class ).withDefault( "C" ).withDescription( "Keyboard shortcut character for collapse button, in the form of \"Q\" or \"ShiftQ\"; the \"Alt\" key is implicit" ).build();


  public static String getClassDescription()
  {
    // The returned text contains escaped double quotes around the button names.
    return "A set of pre-included toolbar buttons for tree table control, including \"expand all\" and \"collapse all\".";
  }

  @Override
  public String getDefaultElementName()
  {
    return "TreeButtons";
  }
}
