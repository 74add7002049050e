/*
 * Holds a bean version number and the count that goes with it, as two ints fixed at construction,
 * and can be serialized.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import java.io.Serializable;

public class BeanVersionCountPair implements Serializable {
  private int _beanVersion;
  private int _count;
  
  public BeanVersionCountPair(int beanVersion, int count) {
    _beanVersion = beanVersion;
    _count = count;
  }

  public int getBeanVersion() {
    return _beanVersion;
  }
  
  public int getCount() {
    return _count;
  }
}
