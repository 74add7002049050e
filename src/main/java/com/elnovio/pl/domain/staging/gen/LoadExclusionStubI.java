/*
 * Declares the LoadExclusion entity's type handle, its only property handle LUWID, and the
 * matching String get/set pair that LoadExclusionStub implements. It extends Bean, so it declares
 * no ID or PublicID handle.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadExclusion;

public interface LoadExclusionStubI extends Bean {

  public static final EntityTypeReference<LoadExclusion> TYPE = new EntityIntrinsicTypeReference<LoadExclusion>("entity.LoadExclusion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LUWID_PROP = new ColumnPropertyInfoCache(TYPE, "LUWID");

    public String getLUWID();

    public void setLUWID(String value);
}
