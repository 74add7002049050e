/*
 * Extends the public ScriptParameter contract with retireable internals and raw Key access to the
 * User and Group links.
 */
package com.elnovio.pl.domain.scriptparameter.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

public interface ScriptParameterInternalStubI extends RetireableInternal, ScriptParameterStubI
{
  public Key getUserID();
  public void setUserID(Key value);

  public Key getGroupID();
  public void setGroupID(Key value);

}
