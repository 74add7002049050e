package com.elnovio.pl.system.beanmatcher;

import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.Assert;

/**
 * Unordered pair used as a map key. (a, b) equals (b, a).
 */
public class BeanPair
{
  BeanPair(KeyableBean bean1, KeyableBean bean2)
  {
    // Assert.check fails when given a non-null message, so a null bean is rejected here.
    Assert.check(bean1 != null ? null : "Expected non-null value for o1");
    Assert.check(bean2 != null ? null : "Expected non-null value for o2");
    _bean1 = bean1;
    _bean2 = bean2;
  }

  public KeyableBean getBean1()
  {
    return _bean1;
  }

  public KeyableBean getBean2()
  {
    return _bean2;
  }


  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (! (obj instanceof BeanPair))
    {
      return false;
    }
    BeanPair beanPair = (BeanPair) obj;
    return equalsBeanPair(beanPair);
  }

  /**
   * XOR of the two hashes gives the same value for either order. It is 0 when both sides are the
   * same object.
   */
  @Override
  public int hashCode()
  {
    // XOR keeps the hash independent of the order of the two beans, matching equalsBeanPair.
    if (_bean1.getID().isTemporary() && _bean2.getID().isTemporary())
    {
      return System.identityHashCode(_bean1) ^ System.identityHashCode(_bean2);
    }
    else
    {
      return _bean1.getID().hashCode() ^ _bean2.getID().hashCode();
    }
  }

  private boolean equalsBeanPair(BeanPair beanPair)
  {
    // If both beans only have temporary IDs, compare the bean instances themselves; otherwise compare IDs.
    // The pair is unordered, so either order matches.
    if (_bean1.getID().isTemporary() && _bean2.getID().isTemporary())
    {
      return (_bean1 == beanPair._bean1 && _bean2 == beanPair._bean2) ||
             (_bean1 == beanPair._bean2 && _bean2 == beanPair._bean1);
    }
    else
    {
      // IDs are compared by value, so two equal but distinct ID objects match.
      return (_bean1.getID().equals(beanPair._bean1.getID()) && _bean2.getID().equals(beanPair._bean2.getID())) ||
             (_bean1.getID().equals(beanPair._bean2.getID()) && _bean2.getID().equals(beanPair._bean1.getID()));
    }
  }

  private KeyableBean _bean1;
  private KeyableBean _bean2;
}
