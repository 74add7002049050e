package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/**
 * Attribute declarations shared through this interface by checked-values widgets such as
 * CheckedValuesToolbarButtonNode.
 */
public interface CheckedValuesAttributes
{

  /**
   * A very special expression defining what flags (see ToolbarFlag) must be checked for the toolbar to be available (= not grayed out).  All processing of flags happens browser-side.  The flags syntax is a comma-separated list of <i>constraints</i>.  Each constraint consists of a constraint <i>type</i> followed by a space and then the name of a ToolbarFlag.  For instance, flags="one Foo, no Bar" means "only available if there is exactly one Foo checkbox checked and no Bar checkboxes checked".  See the SampleToolbarButtons.pcf file for many examples.
   */
  XMLAttributeDeclaration<String> FLAGS = PCFXMLNodeMetadataBuilder.attribute("flags", String.class)
      .withDescription("A very special expression defining what flags (see ToolbarFlag) must be checked for the toolbar to be available (= not grayed out).  All processing of flags happens browser-side.  The flags syntax is a comma-separated list of <i>constraints</i>.  Each constraint consists of a constraint <i>type</i> followed by a space and then the name of a ToolbarFlag.  For instance, flags=\"one Foo, no Bar\" means \"only available if there is exactly one Foo checkbox checked and no Bar checkboxes checked\".  See the SampleToolbarButtons.pcf file for many examples.").build();
  /**
   * A Gosu expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button
   */
  XMLAttributeDeclaration<String> TOOL_TIP = PCFXMLNodeMetadataBuilder.attribute("tooltip", String.class).asSubType("expression").withGosuExpressionType(String.class.getName())
      .withDescription("A Gosu expression which, if defined, is evaluated to create help info if the user hovers the mouse over the button").build();

}
