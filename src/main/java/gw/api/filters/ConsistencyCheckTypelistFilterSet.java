/*
 * Builds the filter options for consistency checks: an "all check types" option followed by one
 * filter per consistency check type, ordered by type. The array is built on the first request and
 * cached in a static field. Every instance shares that cache, so later calls return the same
 * array.
 */
package gw.api.filters;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.ConsistencyCheck;
import gw.api.util.CoreFilters;
import gw.internal.ext.org.apache.commons.collections.Closure;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.pl.database.typekey.ConsistencyCheckType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConsistencyCheckTypelistFilterSet
{
  public BeanBasedQueryFilter[] getFilterOptions()
  {
    return getFilters();
  }
  
  static final CoreFilters.AllFilter NAMED_ALL_FILTER = new CoreFilters.AllFilter() {
    public String toString() {
      return PLDisplayKeys.Java_Web_ConsistencyCheck_AllCheckTypes.localize();
    }
  };

  /**
   * Synchronized so that two first callers cannot both build and assign the cache. Once FILTERS is
   * set, the type keys are not read again.
   */
  private static synchronized BeanBasedQueryFilter[] getFilters()
  {
    if (FILTERS == null) {
      List typeKeyFilterSet = new ArrayList();
      CollectionUtils.forAllDo(ConsistencyCheckType.getAllTypeKeys(), new Closure() {
        public void execute(Object input) {
          typeKeyFilterSet.add(new ConsistencyCheckTypelistFilter((ConsistencyCheckType) input));
        }});

      // Sorting must happen before the all filter is inserted. The all filter is not a
      // ConsistencyCheckTypelistFilter, so compareTo would fail when it casts that filter.
      Collections.sort(typeKeyFilterSet);

      typeKeyFilterSet.add(0, NAMED_ALL_FILTER);

      FILTERS = (BeanBasedQueryFilter[]) typeKeyFilterSet.toArray(new BeanBasedQueryFilter[typeKeyFilterSet.size()]);
    }
    return FILTERS;
  }

  private static BeanBasedQueryFilter[] FILTERS;

  private static class ConsistencyCheckTypelistFilter implements BeanBasedQueryFilter, Comparable
  {
    public ConsistencyCheckTypelistFilter(ConsistencyCheckType type)
    {
        _type=type;
    }

    /**
     * Keeps only ConsistencyCheck beans whose type equals this filter's type. Any other object,
     * including null, is rejected.
     */
    public boolean applyFilter(Object obj)
    {
      if (obj instanceof ConsistencyCheck) {
        return _type.equals(((ConsistencyCheck)obj).getConsistencyCheckType());
      } else {
        return false;
      }
    }

    public int compareTo(Object o) {
      return _type.compareTo(((ConsistencyCheckTypelistFilter)o)._type);
    }

    public String toString() {
      return _type.getDisplayName();
    }

    ConsistencyCheckType _type;
  }

}
