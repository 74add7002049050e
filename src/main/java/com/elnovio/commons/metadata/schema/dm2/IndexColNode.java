/*
 * Models one indexcol element: the column name, its 1-based key position and its sort direction.
 * The getters turn the stored attribute text into typed values. Equality and hashing use those
 * three derived values, so nodes can be compared by content.
 */
package com.elnovio.commons.metadata.schema.dm2;

import gw.xml.parser2.PLXMLNode;
import gw.xml.parser2.XMLAttributeDeclaration;
import gw.xml.parser2.XMLNodeMetadataBuilder;

public class IndexColNode extends PLXMLNode
{
  /**
   * name - required, name of index
   */
  public static final XMLAttributeDeclaration<String> NAME = XMLNodeMetadataBuilder.attribute("name", String.class).required().asSubType("nmtoken").withDescription("name - required, name of index").build();
  /**
   * keyposition - required, 1-based position of column within the key
   */
  public static final XMLAttributeDeclaration<Integer> KEYPOSITION = XMLNodeMetadataBuilder.attribute("keyposition", Integer.class).required().withDescription("keyposition - required, 1-based position of column within the key").build();
  /**
   * sortascending - optional, whether sort direction is ascending. Default is true
   */
  public static final XMLAttributeDeclaration<Boolean> SORTASCENDING = XMLNodeMetadataBuilder.attribute("sortascending", Boolean.class).withDefault("true").withDescription("sortascending - optional, whether sort direction is ascending. Default is true").build();


  public static String getClassDescription()
  {
    return "=======================================================================";
  }

  public String getDefaultElementName()
  {
    return "indexcol";
  }

  public String getName()
  {
    return getAttributeValue(NAME);
  }
  /**
   * Turns the stored text into an int, and gives -1 when the attribute is absent. Text that is not
   * a valid integer makes Integer.valueOf throw NumberFormatException.
   */
  public int getKeyPosition()
  {
    String attributeValue = getAttributeValue(KEYPOSITION);
    return attributeValue == null ? -1 : Integer.valueOf(attributeValue);
  }
  public boolean isSortAscending()
  {
    // Boolean.valueOf gives true only for the text "true" in any letter case; null or any other
    // text gives false.
    return Boolean.valueOf(getAttributeValue(SORTASCENDING));
  }

  /**
   * Two nodes are equal when key position, sort direction and name all match, and a null name on
   * both sides counts as a match. The cheap int and boolean checks run before the string
   * comparison.
   */
  @Override
  public boolean equals( Object o )
  {
    if( this == o )
    {
      return true;
    }
    if( o == null || getClass() != o.getClass() )
    {
      return false;
    }

    IndexColNode that = ( IndexColNode ) o;

    if( getKeyPosition() != that.getKeyPosition() )
    {
      return false;
    }
    if( isSortAscending() != that.isSortAscending() )
    {
      return false;
    }
    String name = getName();
    return ( name == null && that.getName() == null )
           || ( name != null && name.equals( that.getName() ) );
  }

  /**
   * Combines the same three values that equals compares, so equal nodes hash alike. Example: null
   * name, key position 2, ascending gives (0*31+2)*31+1 = 63.
   */
  @Override
  public int hashCode()
  {
    String name = getName();
    int result = name != null ? name.hashCode() : 0;
    result = 31 * result + getKeyPosition();
    result = 31 * result + ( isSortAscending() ? 1 : 0 );
    return result;
  }
}
