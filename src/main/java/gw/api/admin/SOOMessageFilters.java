/*
 * Supplies display-named filters for safe-ordered-object message statistics. Each nested filter is
 * a SOOMessageFilters whose toString gives its localized label, and whose applyFilter casts the
 * row to SafeOrderedObjectMessageStatistics and tests its counters. FILTERSET exposes the fixed
 * array of three filters to callers.
 */
package gw.api.admin;

import com.elnovio.pl.system.filters.BeanBasedQueryFilter;
import com.elnovio.pl.system.filters.ParameterizedFilter;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.PublishInGosu;
import gw.pl.util.ArgCheck;

import org.apache.commons.lang.ArrayUtils;

@PublishInGosu
public class SOOMessageFilters implements ParameterizedFilter
{
  private DisplayKey _name;
  /**
   * Starts empty and nothing here changes it, so toString takes the no-argument localize branch.
   */
  private Object[] _parameterValues = ArrayUtils.EMPTY_OBJECT_ARRAY;

  public SOOMessageFilters(DisplayKey name) {
    init(name);
  }

  public Object[] getParameterValues() {
    return this._parameterValues;
  }

  private void init(DisplayKey name)
  {
    ArgCheck.nonNull(name, "name");

    this._name = name;
  }

  public String toString() {
    final Object[] nameArgs = getParameterValues();
    if (nameArgs == null || nameArgs.length == 0) {
      return _name.localize();
    }
    return _name.localize(nameArgs);
  }

  public final static FilerSetClass FILTERSET = new FilerSetClass();

  public final static class FilerSetClass {
    public BeanBasedQueryFilter[] getFilterOptions() {
      // Reads FILTERS at call time, so declaring FILTERSET above FILTERS does no harm; the shared
      // array itself is returned to the caller.
      return FILTERS; 
    }
  }

  private static final BeanBasedQueryFilter[] FILTERS = new BeanBasedQueryFilter[] {new Failed(), new Retry(), new Unfinished()};

  private static class Retry extends SOOMessageFilters implements BeanBasedQueryFilter {
    public Retry() {
      super(PLDisplayKeys.Java_Messaging_DestinationSOOFilters_SOORetry);
    }

    public boolean applyFilter(Object obj) {
      SafeOrderedObjectMessageStatistics stats = (SafeOrderedObjectMessageStatistics) obj;

      // Matches rows with at least one retryable error: retryableError 2 passes and 0 fails.
      return stats.getRetryableError() > 0;
    }
  }

  private static class Failed extends SOOMessageFilters implements BeanBasedQueryFilter {
    public Failed() {
      super(PLDisplayKeys.Java_Messaging_DestinationSOOFilters_SOOFailed);
    }

    public boolean applyFilter(Object obj) {
      SafeOrderedObjectMessageStatistics stats = (SafeOrderedObjectMessageStatistics) obj;

      // Matches either kind of error, so error 0 with retryableError 1 still passes.
      return stats.getError() > 0 || stats.getRetryableError() > 0;
    }
  }

  private static class Unfinished extends SOOMessageFilters implements BeanBasedQueryFilter {
    public Unfinished() {
      super(PLDisplayKeys.Java_Messaging_DestinationSOOFilters_SOOUnfinished);
    }

    public boolean applyFilter(Object obj) {
      // Accepts every row, acting as the show-all option.
      return true;
    }
  }
}
