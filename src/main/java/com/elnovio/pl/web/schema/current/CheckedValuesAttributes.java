/*
 * Gathers attributes shared by checked-values widgets, building on the iterator-reference
 * attributes. It adds a flags string and a tooltip expression.
 */
package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface CheckedValuesAttributes extends IteratorRefAttributes
{
  /**
   * Has no expression subtype, so the value is kept as a plain string in the flag syntax its
   * description lays out, not compiled as Gosu.
   */
  public static final XMLAttributeDeclaration<String> FLAGS = PCFXMLNodeMetadataBuilder.attribute("flags", String.class)
      .withDescription("A very special expression defining what flags (see ToolbarFlag) must be " +
          "checked for the toolbar button to be available (= not grayed out).  All processing of flags " +
          "happens on the browser-side.  The flags syntax is a comma-separated list of <i>predicates</i>, " +
          "and all <i>predicates</i> must be satisfied for the button to be available.  Each <i>predicate</i> " +
          "consists of a <i>operator</i> followed by a space and then the name of a ToolbarFlag.  " +
          "For instance, flags=\"one Foo, no Bar\" means \"only available if there is exactly one Foo " +
          "checkbox checked and no Bar checkboxes checked\".  The available <i>operators</i> are: " +
          "one, two, any, all, no, exists (same as any).")
      .build();

  /**
   * Compiled as a Gosu expression that must yield a String.
   */
  public static final XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class)
  .asSubType( "expression" )
  .withGosuExpressionType( String.class.getName() )
  .withDescription("A Gosu expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button")
  .build();
}
