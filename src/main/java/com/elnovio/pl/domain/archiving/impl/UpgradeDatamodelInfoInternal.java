/*
 * Internal upgrade data-model type that adds getVersionString to the generated internal stub and
 * the public entity interface.
 */
package com.elnovio.pl.domain.archiving.impl;

import com.elnovio.pl.domain.archiving.gen.UpgradeDatamodelInfoInternalStubI;

import gw.pl.archiving.entity.UpgradeDatamodelInfo;

public interface UpgradeDatamodelInfoInternal
  extends UpgradeDatamodelInfoInternalStubI, UpgradeDatamodelInfo
{
  public String getVersionString();
}
