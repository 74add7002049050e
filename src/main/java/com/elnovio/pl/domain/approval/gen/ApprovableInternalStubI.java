/*
 * Adds raw Key access to the requesting user on top of ApprovableStubI.
 */
package com.elnovio.pl.domain.approval.gen;

import gw.pl.persistence.core.Key;

public interface ApprovableInternalStubI extends ApprovableStubI {

  Key getRequestingUserID();

  void setRequestingUserID(Key value);

}
