package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass {
	public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock())
	{
		@Override
		protected IType init() {
			return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics" );
		}
	};

			public void setLockEscalsGlobal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsGlobal_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LockEscalsLocklist(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsLocklist")).getAccessor().getValue(this);
	}

			public void setLockEscalsLocklist$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsLocklist")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist LockEscalsLocklist_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsLocklist_elem")).getAccessor().getValue(this);
	}

			public void setLockEscalsLocklist_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsLocklist_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LockEscalsMaxlocks(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsMaxlocks")).getAccessor().getValue(this);
	}

			public void setLockEscalsMaxlocks$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsMaxlocks")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsMaxlocks LockEscalsMaxlocks_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsMaxlocks)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsMaxlocks_elem")).getAccessor().getValue(this);
	}

			public void setLockEscalsMaxlocks_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsMaxlocks value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsMaxlocks_elem")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals LockEscals_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscals_elem")).getAccessor().getValue(this);
	}

			public void setLockEscals_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscals_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LockTimeouts(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeouts")).getAccessor().getValue(this);
	}

			public void setLockTimeouts$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeouts")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LockTimeoutsGlobal(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeoutsGlobal")).getAccessor().getValue(this);
	}

			public void setLockTimeoutsGlobal$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeoutsGlobal")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeoutsGlobal LockTimeoutsGlobal_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeoutsGlobal)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeoutsGlobal_elem")).getAccessor().getValue(this);
	}

			public void setLockTimeoutsGlobal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeoutsGlobal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeoutsGlobal_elem")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeouts LockTimeouts_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeouts)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeouts_elem")).getAccessor().getValue(this);
	}

			public void setLockTimeouts_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeouts value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeouts_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LockWaitTime(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTime")).getAccessor().getValue(this);
	}

			public void setLockWaitTime$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTime")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LockWaitTimeGlobal(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTimeGlobal")).getAccessor().getValue(this);
	}

			public void setLockWaitTimeGlobal$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTimeGlobal")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTimeGlobal LockWaitTimeGlobal_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTimeGlobal)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTimeGlobal_elem")).getAccessor().getValue(this);
	}

			public void setLockWaitTimeGlobal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTimeGlobal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTimeGlobal_elem")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTime LockWaitTime_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTime)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTime_elem")).getAccessor().getValue(this);
	}

			public void setLockWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTime value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTime_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LockWaits(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaits")).getAccessor().getValue(this);
	}

			public void setLockWaits$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaits")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LockWaitsGlobal(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitsGlobal")).getAccessor().getValue(this);
	}

			public void setLockWaitsGlobal$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitsGlobal")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitsGlobal LockWaitsGlobal_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitsGlobal)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitsGlobal_elem")).getAccessor().getValue(this);
	}

			public void setLockWaitsGlobal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitsGlobal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitsGlobal_elem")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaits LockWaits_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaits)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaits_elem")).getAccessor().getValue(this);
	}

			public void setLockWaits_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaits value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaits_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LogBufferWaitTime(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogBufferWaitTime")).getAccessor().getValue(this);
	}

			public void setLogBufferWaitTime$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogBufferWaitTime")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogBufferWaitTime LogBufferWaitTime_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogBufferWaitTime)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogBufferWaitTime_elem")).getAccessor().getValue(this);
	}

			public void setLogBufferWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogBufferWaitTime value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogBufferWaitTime_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LogDiskWaitTime(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitTime")).getAccessor().getValue(this);
	}

			public void setLogDiskWaitTime$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitTime")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitTime LogDiskWaitTime_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitTime)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitTime_elem")).getAccessor().getValue(this);
	}

			public void setLogDiskWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitTime value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitTime_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long LogDiskWaitsTotal(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitsTotal")).getAccessor().getValue(this);
	}

			public void setLogDiskWaitsTotal$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitsTotal")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitsTotal LogDiskWaitsTotal_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitsTotal)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitsTotal_elem")).getAccessor().getValue(this);
	}

			public void setLogDiskWaitsTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitsTotal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitsTotal_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long NumLogBufferFull(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLogBufferFull")).getAccessor().getValue(this);
	}

			public void setNumLogBufferFull$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLogBufferFull")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLogBufferFull NumLogBufferFull_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLogBufferFull)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLogBufferFull_elem")).getAccessor().getValue(this);
	}

			public void setNumLogBufferFull_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLogBufferFull value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLogBufferFull_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long NumLwThreshExceeded(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLwThreshExceeded")).getAccessor().getValue(this);
	}

			public void setNumLwThreshExceeded$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLwThreshExceeded")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLwThreshExceeded NumLwThreshExceeded_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLwThreshExceeded)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLwThreshExceeded_elem")).getAccessor().getValue(this);
	}

			public void setNumLwThreshExceeded_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLwThreshExceeded value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLwThreshExceeded_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long PkgCacheInserts(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheInserts")).getAccessor().getValue(this);
	}

			public void setPkgCacheInserts$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheInserts")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts PkgCacheInserts_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheInserts_elem")).getAccessor().getValue(this);
	}

			public void setPkgCacheInserts_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheInserts_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long PkgCacheLookups(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheLookups")).getAccessor().getValue(this);
	}

			public void setPkgCacheLookups$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheLookups")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups PkgCacheLookups_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheLookups_elem")).getAccessor().getValue(this);
	}

			public void setPkgCacheLookups_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheLookups_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long PoolDataGbpIndepPagesFoundInLbp(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpIndepPagesFoundInLbp")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpIndepPagesFoundInLbp$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpIndepPagesFoundInLbp")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp PoolDataGbpIndepPagesFoundInLbp_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpIndepPagesFoundInLbp_elem")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpIndepPagesFoundInLbp_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpIndepPagesFoundInLbp_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long PoolDataGbpInvalidPages(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpInvalidPages")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpInvalidPages$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpInvalidPages")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpInvalidPages PoolDataGbpInvalidPages_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpInvalidPages)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpInvalidPages_elem")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpInvalidPages_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpInvalidPages value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpInvalidPages_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long PoolDataGbpLReads(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpLReads")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpLReads$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpLReads")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpLReads PoolDataGbpLReads_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpLReads)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpLReads_elem")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpLReads value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpLReads_elem")).getAccessor().setValue(this, value);
	}

			public java.lang.Long PoolDataGbpPReads(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpPReads")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpPReads$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpPReads")).getAccessor().setValue(this, value);
	}

}
