/*
 * Declares the work-queue profiler config type: TYPE names the entity, and INDIVIDUALSTACKS_PROP
 * binds it to the IndividualStacks column, which the stub resolves with get() on each access.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.workqueue.entity.WQProfilerConfig;

public interface WQProfilerConfigStubI
    extends ProfilerConfig
{

	public static final EntityTypeReference<WQProfilerConfig> TYPE = new EntityIntrinsicTypeReference<WQProfilerConfig>("entity.WQProfilerConfig");
	public static final EntityPropertyInfoReference<IColumnPropertyInfo> INDIVIDUALSTACKS_PROP = new ColumnPropertyInfoCache(TYPE, "IndividualStacks");
	
	/**
	 * The getter uses the is prefix but returns a Boolean object, which can be null.
	 */
	public Boolean isIndividualStacks() ;

	public void setIndividualStacks(final Boolean value) ;
	
}
