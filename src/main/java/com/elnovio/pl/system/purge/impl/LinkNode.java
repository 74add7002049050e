/*
 * The base of the link tree used by purge. Each node holds a link property, an optional parent and
 * the foreign-key references leaving it, and refsFromMe stays null until it is set.
 */
package com.elnovio.pl.system.purge.impl;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;

abstract class LinkNode
{
  protected ILinkPropertyInfo _linkPropertyInfo;
  private FKRef[] _refsFromMe;
  private LinkNode _parent;

  protected LinkNode(ILinkPropertyInfo linkPropertyInfo, LinkNode parent)
  {
    _linkPropertyInfo = linkPropertyInfo;
    _parent = parent;
    _refsFromMe = null;
  }

  public FKRef[] getRefsFromMe()
  {
    return _refsFromMe;
  }

  public void setRefsFromMe(FKRef[] refsFromMe)
  {
    _refsFromMe = refsFromMe;
  }

  public LinkNode getParent()
  {
    return _parent;
  }

  public void setParent(LinkNode parent)
  {
    _parent = parent;
  }

  public ILinkPropertyInfo getLinkPropertyInfo()
  {
    return _linkPropertyInfo;
  }

  public Key getRootId()
  {
    LinkNode parent = this;
    while (parent.getParent() != null)
      parent = parent.getParent();
    // The topmost node must be an FKNode, or the cast throws ClassCastException.
    return ((FKNode) parent).getId();
  }

}
