/*
 * Declares the StartTime and EndTime date accessors for timed loader beans, plus the type
 * reference and the property handles that the stub resolves.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.TimedLoaderObject;

import java.util.Date;

public interface TimedLoaderObjectStubI extends Bean {
  EntityTypeReference<TimedLoaderObject>          TYPE = new EntityIntrinsicTypeReference<TimedLoaderObject>( "entity.TimedLoaderObject" );
  
  /**
   * These handles are dynamic: each names a property but binds to no type, so callers pass the
   * concrete intrinsic type to get() on every use.
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_DYNPROP =  new ColumnDynPropertyInfo( "StartTime", "StartTime" );
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_DYNPROP =  new ColumnDynPropertyInfo( "EndTime", "EndTime" );
  
  Date getStartTime();
  
  void setStartTime(Date value);

  Date getEndTime();
  
  void setEndTime(Date value);

    
}
