/*
 * Holds the required className attribute of a tableAugmenter element and loads that class on
 * demand, checked against TableAugmenter.
 */
package com.elnovio.commons.metadata.schema.dm2;

import com.elnovio.pl.system.metadata.builder.TableAugmenter;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class TableAugmenterNode
    extends PLXMLNode
{
  public static String getClassDescription()
  {
    return "Class that implements TableAugmenter and is called to potentially augment the base datamodel based on configuration (or other) information outside of the data model.  (For example, which columns to include on the unique index on PolicyPeriod.)";
  }

  public static final XMLAttributeDeclaration<String> CLASS_NAME;

  static
  {
    XMLNodeMetadataBuilder builder = new XMLNodeMetadataBuilder();

    CLASS_NAME = builder.attribute( "className",
        String.class ).required().build();
  }

  @Override
  public String getDefaultElementName()
  {
    return "tableAugmenter";
  }

  /**
   * Loads the class by name through Class.forName, which uses this class's loader and initializes
   * the loaded class. A missing class surfaces as a RuntimeException wrapping the
   * ClassNotFoundException. A class that does not implement TableAugmenter fails in asSubclass
   * with ClassCastException.
   */
  public Class<? extends TableAugmenter> getTableAugmenterClass()
  {
    try
    {
      return Class.forName( getAttributeValue( CLASS_NAME ) ).asSubclass( TableAugmenter.class );
    }
    catch ( ClassNotFoundException e )
    {
      throw new RuntimeException( e );
    }
  }
}
