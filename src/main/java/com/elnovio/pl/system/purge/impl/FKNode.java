/*
 * A tree node for a foreign-key link, holding the FKRef whose key and optional bean it exposes,
 * plus the child nodes that point back at it.
 */
package com.elnovio.pl.system.purge.impl;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

class FKNode extends LinkNode
{
  private FKRef _fkRef;
  private LinkNode[] _refsToMe;

  public FKNode(FKRef fkRef, LinkNode parent)
  {
    super(fkRef.getLinkPropertyInfo(), parent);
    _fkRef = fkRef;
  }
  
  public FKRef getFkRef()
  {
    return _fkRef;
  }
  
  public Key getId()
  {
    return _fkRef.getIdReferingTo();
  }
  
  public KeyableBean getBean()
  {
    return _fkRef.getBean();
  }
  
  public LinkNode[] getRefsToMe()
  {
    return _refsToMe;
  }
  
  public void setRefsToMe(LinkNode[] refsToMe)
  {
    _refsToMe = refsToMe;
    // Re-parents each child to this node, so refsToMe must not be null.
    for (int i = 0; i < refsToMe.length; i++)
    {
      LinkNode node = refsToMe[i];
      node.setParent(this);      
    }
  }
  
  
}
