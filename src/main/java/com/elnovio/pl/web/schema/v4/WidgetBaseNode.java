/*
 * Declares the attributes shared by every widget node: two Boolean visibility switches and a
 * free-text description. The class is abstract and defines no element name itself.
 */
package com.elnovio.pl.web.schema.v4;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class WidgetBaseNode extends AbstractPCFXMLNode
{
  static
  {
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * A literal Boolean with no default. It pairs with HIDE_IF_EDITABLE, which hides the widget in
   * the opposite editing state.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideIfReadOnly", Boolean.class)
            .withDescription("If true, makes the widget invisible if it is <i>not</i> editable.")
            .build();

  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = PCFXMLNodeMetadataBuilder.attribute("hideIfEditable", Boolean.class)
            .withDescription("If true, makes the widget invisible if it <i>is</i> editable.")
            .build();

  /**
   * A plain String attribute with no expression subtype, so its text is stored as written.
   */
  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class)
            .withDescription("Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary.")
            .build();
}
