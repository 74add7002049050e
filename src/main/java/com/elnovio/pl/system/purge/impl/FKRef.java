/*
 * Records the key that a foreign-key link points at, and optionally the bean itself.
 */
package com.elnovio.pl.system.purge.impl;

import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

class FKRef extends LinkRef
{

  private Key _idReferingTo;
  private KeyableBean _bean;

  /**
   * The key-only form leaves the bean null, so getBean returns null for references built this way.
   */
  public FKRef(Key id, ILinkPropertyInfo linkPropertyInfo)
  {
    super(linkPropertyInfo);
    _idReferingTo = id;
  }

  public FKRef(KeyableBean bean, ILinkPropertyInfo linkPropertyInfo)
  {
    this(bean.getID(), linkPropertyInfo);
    _bean = bean;
  }

  public Key getIdReferingTo()
  {
    return _idReferingTo;
  }
  
  public KeyableBean getBean()
  {
    return _bean;
  }

}
