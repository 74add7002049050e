/*
 * Supplies the showNoneSelected declaration to any dropdown-style node that implements this
 * interface. It is a Boolean attribute that defaults to true, and its description marks setting it
 * to false as deprecated.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface DropdownAttributes {
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = PCFXMLNodeMetadataBuilder.attribute("showNoneSelected", Boolean.class).withDefault("true").withDescription("Whether to show the \"none selected\" option. Default to true. <br><b>Deprecated</b>: If set to false, the value on the UI will be inconsistent from backing model value when the model value is null. DO NOT USE.<br>Alternatively, you can set \"required\" to true, to prevent the user from selecting \"none selected\" option when the model value is already set.").build();
}
