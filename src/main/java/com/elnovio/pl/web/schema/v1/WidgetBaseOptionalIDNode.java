package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Base for widgets whose id attribute is optional.
 */
public abstract class WidgetBaseOptionalIDNode extends WidgetBaseNode
{

  static
  {
    new XMLNodeMetadataBuilder();
  }
    
  /**
   * (Optional) reference ID of the widget.  This does not have to be globally unique; it only has to
   * be unique among the widget's siblings
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.<String>attribute( "id", String.class )
     .withDescription("(Optional) reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings" )
     .build();


  public static String getClassDescription()
  {
    return "Base type for all Widgets (i.e. elements that can be seen on the UI)";
  }

  /**
   * Each concrete widget supplies its own element name; this base has none.
   */
  public abstract String getDefaultElementName();

}
