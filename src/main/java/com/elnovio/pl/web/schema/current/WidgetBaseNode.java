package com.elnovio.pl.web.schema.current;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

import static com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder.attribute;

/**
 * This is the shared root for widget nodes and declares the hide and desc attributes that every
 * widget inherits.
 */
public abstract class WidgetBaseNode extends AbstractPCFXMLNode {

  // Instantiated before the declarations below are built
  static {
    // This must run before the declarations below.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * If true, makes the widget invisible if it is not editable.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = attribute("hideIfReadOnly", Boolean.class)
  .withDescription("If true, makes the widget invisible if it is <i>not</i> editable.").build();
  /**
   * If true, makes the widget invisible if it is editable.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = attribute("hideIfEditable", Boolean.class)
  .withDescription("If true, makes the widget invisible if it <i>is</i> editable.").build();
  /**
   * Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a "UI dictionary" the description will show up there, much the way it does in the Data Dictionary.
   */
  public static final XMLAttributeDeclaration<String> DESC = attribute("desc", String.class)
  .withDescription("Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary.").build();

}
