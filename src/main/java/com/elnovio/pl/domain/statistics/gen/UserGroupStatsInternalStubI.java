/*
 * Adds key-level access to the user and group links, so internal code can work with stored keys
 * instead of loaded beans.
 */
package com.elnovio.pl.domain.statistics.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface UserGroupStatsInternalStubI extends KeyableBeanInternal, UserGroupStatsStubI {

  Key getUserID();
  void setUserID(Key key);

  Key getGroupID();
  void setGroupID(Key key);

}
