/*
 * Records the effective ranges seen so far for each fixed ID and returns the first recorded range
 * that a new bean's range overlaps. Ranges that don't overlap are added to the record, so the
 * detector builds up state across calls. The order of calls decides which range is reported.
 */
package com.elnovio.pl.system.entity.proxy;

import com.elnovio.pl.system.util.DateRange;

import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.entity.EffDated;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OverlapDetector
{
  private Map<Key, List<DateRange>> _fixedRanges = new HashMap<Key, List<DateRange>>();
  private boolean _readOnly;

  public OverlapDetector( boolean readOnly )
  {
    _readOnly = readOnly;
  }
  
  public boolean hasOverlap( EffDated bean )
  {
    return getOverlap( bean ) != null;
  }

  public DateRange getOverlap ( EffDated bean )
  {
    // In read-only mode, beans with changed local fields are neither checked nor recorded, so for
    // them the result is null.
    if( !_readOnly || !((EffDatedBeanProxy)bean).isAnyLocalFieldChanged() )
    {
      List<DateRange> ranges = _fixedRanges.get( bean.getFixedId() );
      if( ranges == null )
      {
        ranges = new ArrayList<DateRange>();
        _fixedRanges.put( bean.getFixedId(), ranges );
      }
      DateRange range = ((EffDatedBeanProxy)bean).getEffectiveRange();
      for( DateRange existingRange : ranges )
      {
        // When a range overlaps, it is not added, so later beans are compared only against ranges
        // that did not overlap.
        if( range.overlaps( existingRange ) )
          return existingRange;
      }
      ranges.add( range );
    }
    
    return null;
  }

}
