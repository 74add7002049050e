/*
 * Abstract schema base that declares attributes shared by widgets: two Boolean visibility flags
 * tied to editability and a free-text desc attribute. Subclasses add their own attributes and
 * element names.
 */
package com.elnovio.pl.web.schema.v3;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;
import com.elnovio.pl.web.schema.PCFXMLNodeMetadataBuilder;

import gw.xml.parser2.XMLAttributeDeclaration;

/*
 * Common superclass of all graphical UI widgets that appears in a page or worksheet
 */
public abstract class WidgetBaseNode extends AbstractPCFXMLNode {
  // the metadata builder is instantiated before any attribute is declared
  static {
    // Kept ahead of the field initializers, since static initialization runs in textual order.
    new PCFXMLNodeMetadataBuilder();
  }

  /**
   * Neither hide flag declares a default, and each is declared separately, so both can be set on
   * the same widget.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = PCFXMLNodeMetadataBuilder.attribute("hideIfReadOnly", Boolean.class)
      .withDescription("If true, makes the widget invisible if it is <i>not</i> editable.")
      .build();
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = PCFXMLNodeMetadataBuilder.attribute("hideIfEditable", Boolean.class)
      .withDescription("If true, makes the widget invisible if it <i>is</i> editable.")
      .build();
  public static final XMLAttributeDeclaration<String> DESC = PCFXMLNodeMetadataBuilder.attribute("desc", String.class)
      .withDescription("Use this to add your own comments to the widget.  For now this attribute does nothing; later " +
              "if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary."
      )
      .build();

}
