/*
 * Shares the showNoneSelected attribute declaration with every type that implements this
 * interface. As an interface field it is implicitly public, static and final, and its default is
 * the string "true".
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public interface DropdownAttributes {
  public static final XMLAttributeDeclaration<Boolean> SHOW_NONE_SELECTED = PCFXMLNodeMetadataBuilder.attribute("showNoneSelected", Boolean.class).withDefault("true").
      withDescription("Whether to show the \"none selected\" option. Default to true. " +
          "<br><b>Deprecated</b>: If set to false, the value on the UI will be inconsistent from backing model value when the model value is null. DO NOT USE." +
          "<br>Alternatively, you can set \"required\" to true, to prevent the user from selecting \"none selected\" option when the model value is already set.").build();
}
