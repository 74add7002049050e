/*
 * Maps each XML element name to its node class while parsing display-name files. A
 * DisplayNameColumn element becomes an ordinary ColumnNode with its DISPLAY_NAME attribute preset
 * to "true", so one node class serves both column kinds. Any other element name throws
 * IllegalArgumentException and stops the parse.
 */
package com.elnovio.pl.system.entity.displayName;

import gw.xml.XMLInternData;
import gw.xml.XMLNodeFactory;
import gw.xml.XMLUtilities;
import gw.xml.parser2.PLXMLNode;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

class DisplayNamesNodeFactory implements XMLNodeFactory<PLXMLNode>, XMLInternData
{

  @Override
  public PLXMLNode createNode( QName qname, PLXMLNode parent, Attributes attributes )
  {
    String elementName = XMLUtilities.qnameToString( qname );
    if( elementName.equals( "DisplayNames" ) )
    {
      return new DisplayNamesNode();
    }
    else if( elementName.equals( "Column" ) )
    {
      return new ColumnNode();
    }
    else if( elementName.equals( "DisplayNameColumn" ) )
    {
      ColumnNode node = new ColumnNode();
      node.setAttributeValue( ColumnNode.DISPLAY_NAME, "true" );
      return node;
    }
    else if( elementName.equals( "DisplayName" ) )
    {
      return new DisplayNameNode();
    }
    else if( elementName.equals( "Entity" ) )
    {
      return new EntityNode();
    }
    else if( elementName.equals( "Columns" ) )
    {
      return new ColumnsNode();
    }
    else
    {
      throw new IllegalArgumentException( "Cannot handle element " + elementName );
    }
  }


  public boolean shouldIntern()
  {
    // Always requests interning of parsed data.
    return true;
  }

}
