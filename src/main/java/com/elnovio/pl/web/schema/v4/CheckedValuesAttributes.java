/*
 * Adds flags and tooltip attribute declarations to those of IteratorRefAttributes. Because they
 * are interface constants, every node that implements this interface shares the same two
 * declarations.
 */
package com.elnovio.pl.web.schema.v4;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

public abstract interface CheckedValuesAttributes
  extends IteratorRefAttributes
{
  /**
   * Unlike tooltip, this attribute has no expression subtype or Gosu type. Its string value is the
   * predicate list described in its text, not Gosu code.
   */
  public static final XMLAttributeDeclaration<String> FLAGS = attribute("flags", String.class).withDescription("A very special expression defining what flags (see ToolbarFlag) must be checked for the toolbar button to be available (= not grayed out).  All processing of flags happens on the browser-side.  The flags syntax is a comma-separated list of <i>predicates</i>, and all <i>predicates</i> must be satisfied for the button to be available.  Each <i>predicate</i> consists of a <i>operator</i> followed by a space and then the name of a ToolbarFlag.  For instance, flags=\"one Foo, no Bar\" means \"only available if there is exactly one Foo checkbox checked and no Bar checkboxes checked\".  The available <i>operators</i> are: one, two, any, all, no, exists (same as any).").build();

  /**
   * The Gosu expression must evaluate to String.
   */
  public static final XMLAttributeDeclaration<String> TOOL_TIP = attribute("tooltip", String.class).asSubType("expression").withGosuExpressionType(String.class.getName()).withDescription("A Gosu expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button").build();
}
