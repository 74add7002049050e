/*
 * Acts as a dynamic enumeration over batch process type codes. values lists the codes of the
 * schedulable type keys, description gives a type's description, and getTypeByName resolves a code
 * back to its type key. Both description and ProcessSchedule.getBatchProcess go through
 * getTypeByName, so they apply the same filter.
 */
package com.elnovio.pl.system.scheduler.config;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.batchprocessing.typekey.BatchProcessTypeUsage;
import gw.xml.parser2.IXSDDynamicEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ProcessType implements IXSDDynamicEnum
{
  public static BatchProcessType getTypeByName(String schedType)
  {
    BatchProcessType type = BatchProcessType.TYPE.get().getTypeKey(schedType);
    // A code resolves only if it names an existing, non-retired type that also has the schedulable
    // category; every other case returns null.
    if ((type != null) && !type.isRetired())
    {
      if ((type != null) && type.hasCategory(BatchProcessTypeUsage.TC_SCHEDULABLE.get()))
      {
        return type;
      }
      return null;
    }
    return null;
  }
  
  public static Collection<String> values()
  {
    List<BatchProcessType> allTypeKeys = BatchProcessType.TYPE.get().getTypeKeys(false);
    List<String> values = new ArrayList<String>(allTypeKeys.size());
    for (BatchProcessType type : allTypeKeys)
    {
      if (type.hasCategory(BatchProcessTypeUsage.TC_SCHEDULABLE.get()))
      {
        values.add(type.getCode());
      }
    }
    return values;
  }
  
  public static String description(String key)
  {
    BatchProcessType type = getTypeByName(key);
    // Returns null for any code that getTypeByName rejects.
    return (type != null) ? type.getDescription() : null;
  }
  
}
