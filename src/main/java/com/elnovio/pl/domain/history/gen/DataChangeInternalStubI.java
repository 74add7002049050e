/*
 * Adds, on top of the public DataChange accessors, getters and setters that work with the Key of
 * the CreateUser and ExecuteUser links, plus the internal event and keyable contracts.
 */
package com.elnovio.pl.domain.history.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/**
 * Extended interface to DataChange entity interface.
 */
public interface DataChangeInternalStubI extends DataChangeStubI ,
                                                 EventAwareInternal ,
                                                 KeyableBeanInternal {

  Key getCreateUserID();
  
  void setCreateUserID(Key value);

  Key getExecuteUserID();
  
  void setExecuteUserID(Key value);

}
