/*
 * Abstract root for widget schema nodes. It declares three attributes as static fields reachable
 * from every subclass: two Boolean visibility switches tied to editability, and a free-text desc.
 * Neither Boolean sets a default here. The builder is local to this static block, so subclasses
 * create their own builders for further attributes.
 */
package com.elnovio.pl.web.schema.v2;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

public abstract class WidgetBaseNode extends AbstractPCFXMLNode {
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY;
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_EDITABLE;
  public static final XMLAttributeDeclaration<String> DESC;

  static {
    PCFXMLNodeMetadataBuilder builder = new PCFXMLNodeMetadataBuilder();
    
    HIDE_IF_READ_ONLY = builder.attribute("hideIfReadOnly", Boolean.class)
        .withDescription("If true, makes the widget invisible if it is <i>not</i> editable.")
        .build();
    HIDE_IF_EDITABLE = builder.attribute("hideIfEditable", Boolean.class)
        .withDescription("If true, makes the widget invisible if it <i>is</i> editable.")
        .build();
    DESC = builder.attribute("desc", String.class)
        .withDescription("Use this to add your own comments to the widget.  For now this attribute " +
            "does nothing; later if we create a \"UI dictionary\" the description will show up there, much " +
            "the way it does in the Data Dictionary.")
        .build();
  }
}
