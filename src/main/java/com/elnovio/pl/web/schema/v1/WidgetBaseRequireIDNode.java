package com.elnovio.pl.web.schema.v1;

import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

/**
 * Base for widgets that require an id attribute.
 */
public abstract class WidgetBaseRequireIDNode extends WidgetBaseNode
{

  /**
   * Builds metadata for this class before the ID and PRINTER declarations below are initialized.
   */
  static
  {
    new XMLNodeMetadataBuilder();
  }
    
  /**
   * Reference ID of the widget.  This does not have to be globally unique; it only has to
   * be unique among the widget's siblings
   */
  public static final XMLAttributeDeclaration<String> ID = XMLNodeMetadataBuilder.<String>attribute( "id", String.class )
     .required()
     .withDescription("Reference ID of the widget.  This does not have to be globally unique; it only has to be unique among the widget's siblings" )
     .build();

  /**
   * Optional attribute with no default, so it reads as unset unless written in the element.
   */
  public static final XMLAttributeDeclaration<String> PRINTER = XMLNodeMetadataBuilder.<String>attribute( "printer", String.class )
     .withDescription("Lets you specify a custom printer class for the widget. Normally not specified to allow the default printer to be applied. Don't use this attribute unless you know exactly what you're doing." )
     .build();

  public static String getClassDescription()
  {
    return "Base type for all Widgets that require an ID";
  }

  /**
   * Element name for this base node; concrete widgets normally return their own name.
   */
  public String getDefaultElementName()
  {
    return "WidgetBaseRequireID";
  }


  /**
   * Reference ID of the widget.  This does not have to be globally unique; it only has to
   * be unique among the widget's siblings
   */
  public String getId()
  {
    // ID is declared required, so a parsed element should carry it; this returns it as a plain
    // string.
    return getAttributeValue(ID);
  }

  /**
   * Reference ID of the widget.  This does not have to be globally unique; it only has to
   * be unique among the widget's siblings
   */
  public void setId(String IDValue)
  {
    // Writes through the same ID declaration that getId reads, so the two stay consistent.
    setAttributeValue(ID, IDValue);
  }
}
