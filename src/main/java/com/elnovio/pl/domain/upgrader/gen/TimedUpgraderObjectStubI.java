/*
 * Declares the public contract of TimedUpgraderObject: its start time, end time and execution
 * duration, each with a getter and a setter. TYPE names the entity. Each dynamic property info is
 * built from two name strings and is not bound to TYPE.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.upgrader.entity.TimedUpgraderObject;
import java.util.Date;

/**
 * Public view of the TimedUpgraderObject entity: its type and property handles and the accessors that are not
 * reserved to TimedUpgraderObjectInternalStubI.
 */
public interface TimedUpgraderObjectStubI extends Bean {
  EntityTypeReference<TimedUpgraderObject> TYPE = new EntityIntrinsicTypeReference<TimedUpgraderObject>("entity.TimedUpgraderObject");
  /**
   * Unlike the TYPE-bound caches used elsewhere, these dynamic infos are built from name strings
   * alone.
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_DYNPROP = new ColumnDynPropertyInfo("EndTime", "EndTime");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> EXECDURATION_DYNPROP = new ColumnDynPropertyInfo("ExecDuration", "ExecDuration");
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_DYNPROP = new ColumnDynPropertyInfo("StartTime", "StartTime");

  public Date getStartTime();

  public void setStartTime(Date value);

  public Date getEndTime();

  public void setEndTime(Date value);

  /**
   * Duration has its own setter here, so in this view it is a stored value that callers write
   * rather than one computed from the two times.
   */
  public Integer getExecDuration();

  public void setExecDuration(Integer value);
}
