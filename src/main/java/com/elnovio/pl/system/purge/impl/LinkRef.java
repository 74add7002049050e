/*
 * A base reference type that holds only the link property shared by FKRef and ArrayRef.
 */
package com.elnovio.pl.system.purge.impl;

import gw.entity.ILinkPropertyInfo;

class LinkRef
{
  private ILinkPropertyInfo _linkPropertyInfo;

  public LinkRef(ILinkPropertyInfo linkPropertyInfo)
  {
    _linkPropertyInfo = linkPropertyInfo;
  }

  public ILinkPropertyInfo getLinkPropertyInfo()
  {
    return _linkPropertyInfo;
  }
}
