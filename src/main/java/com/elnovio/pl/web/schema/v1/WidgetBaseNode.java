package com.elnovio.pl.web.schema.v1;

import com.elnovio.pl.web.schema.AbstractPCFXMLNode;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * This is all the attributes that can be created on any widget, whether or not it requires an id.
 */

public abstract class WidgetBaseNode extends AbstractPCFXMLNode
{
  /**
   * Builds metadata for this class before the attribute declarations below are initialized.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }
    
  /**
   * If true, makes the widget invisible if it is not editable.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_READ_ONLY = XMLNodeMetadataBuilder.<Boolean>attribute( "hideIfReadOnly", Boolean.class )
     .withDescription("If true, makes the widget invisible if it is <i>not</i> editable." )
     .build();

  /**
   * If true, makes the widget invisible if it <i>is</i> editable.
   */
  public static final XMLAttributeDeclaration<Boolean> HIDE_IF_EDITABLE = XMLNodeMetadataBuilder.<Boolean>attribute( "hideIfEditable", Boolean.class )
     .withDescription("If true, makes the widget invisible if it <i>is</i> editable." )
     .build();

  /**
   * Use this to add your own comments to the widget.  For now this attribute does nothing; later
   * if we create a "UI dictionary" the description will show up there, much the way it does in the
   * Data Dictionary.
   */
  public static final XMLAttributeDeclaration<String> DESC = XMLNodeMetadataBuilder.<String>attribute( "desc", String.class )
     .withDescription("Use this to add your own comments to the widget.  For now this attribute does nothing; later if we create a \"UI dictionary\" the description will show up there, much the way it does in the Data Dictionary." )
     .build();

}
