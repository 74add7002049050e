/*
 * Models a link-association element that reuses the array-association base but reports itself as
 * not an array.
 */
package com.elnovio.commons.metadata.schema.dm2;

public class LinkAssociationNode extends ArrayAssociationNodeBase
{
  public static String getClassDescription()
  {
    return null;
  }

  public String getDefaultElementName()
  {
    return "link-association";
  }

  @Override
  public boolean isArray()
  {
    return false;
  }
}
