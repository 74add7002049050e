/*
 * Gives the Gosu parser a class name for a display-name script. getContextString and getFilePath
 * return null.
 */
package com.elnovio.pl.system.entity.displayName;

import gw.lang.parser.IFileContext;

public class DisplayNameFileContext implements IFileContext
{

  private DisplayNameNode _displayNameNode;

  public DisplayNameFileContext( DisplayNameNode displayNameNode )
  {
    _displayNameNode = displayNameNode;
  }

  public String getContextString()
  {
    return null;
  }

  public String getClassName()
  {
    EntityNode parent = (EntityNode) _displayNameNode.getParent();
    int i = parent.getDisplayNames().indexOf( _displayNameNode );
    // For entity Contact, the first display name gets "displayname.Contact" and the second gets
    // "displayname.Contact1". The parent must be an EntityNode.
    String s = "displayname." + parent.getName();
    if( i != 0 )
    {
      s += i;
    }
    return s;
  }

  public String getFilePath()
  {
    return null;
  }

}
