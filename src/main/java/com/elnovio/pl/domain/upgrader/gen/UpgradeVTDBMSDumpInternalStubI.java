/*
 * Joins the internal keyed-bean and timed-object contracts with UpgradeVTDBMSDumpStubI. It adds
 * getUpgradeInstanceID and setUpgradeInstanceID, which work with a raw Key.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.upgrader.impl.TimedUpgraderObjectInternal;

import gw.pl.persistence.core.Key;

public interface UpgradeVTDBMSDumpInternalStubI extends KeyableBeanInternal,
                                                        UpgradeVTDBMSDumpStubI,
                                                        TimedUpgraderObjectInternal
{
  public Key getUpgradeInstanceID();
  public void setUpgradeInstanceID( Key value);
}
