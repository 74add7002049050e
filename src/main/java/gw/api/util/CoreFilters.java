package gw.api.util;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.impl.GroupingQuery;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.ParameterizedFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.api.database.DBDateRange;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.util.ArgCheck;
import gw.pl.util.StaticInt;

import java.util.Date;

import org.apache.commons.lang.ObjectUtils;

/**
 * Collection of useful query filters that can be applied either to beans or to queries.
 */
@SuppressWarnings({"deprecation"})
public class CoreFilters {
  public static class AllFilter implements QueryBasedQueryFilter {
    public boolean applyFilter(final Object obj) {
       return true;
    }

    public Query filterQuery(final Query query) {
      return query;
    }

    public String toString() {
      return PLDisplayKeys.Java_ListView_Filter_All.localize();
    }
  }

  public static QueryBasedQueryFilter ALL = new AllFilter();

  // filterQuery returns null rather than a query, so callers must handle a null result.
  public static QueryBasedQueryFilter NONE = new QueryBasedQueryFilter() {
    public boolean applyFilter(final Object obj) { return false; }
    public Query filterQuery(final Query query) { return null; }
  };

  /**
   * Filters beans where the value of the property given by the specified propertyInfo for each bean is equal to the value given in the constructor.
   */
  @SuppressWarnings({"unchecked"})
  public static class Equals implements QueryBasedQueryFilter {

    private IEntityPropertyInfo _propertyInfo;
    private Object _value;

    public Equals(final IEntityPropertyInfo propertyInfo, Object value) {
      ArgCheck.nonNull(propertyInfo, "propertyInfo");
      _propertyInfo  = propertyInfo;
      _value = value;
    }


    public boolean applyFilter(final Object obj) {
      final Bean bean = (Bean) obj;
      return ObjectUtils.equals(_value, InternalMethods.asBeanInternal(bean).getRawFieldValue(_propertyInfo));
    }

    public Query filterQuery(final Query query) {
      final Restriction restriction = query.getPrimaryTableObject().getRestriction();
      // Passing a null value to compareEquals asks the query to match null in the column.
      restriction.compareEquals(_propertyInfo, _value, true);
      return query;
    }
  }

  /**
   * Filters beans where the value of the property given by the specified propertyInfo for each bean is not equal to the value given in the constructor.
   */
  @SuppressWarnings({"unchecked"})
  public static class NotEquals implements QueryBasedQueryFilter {

    private IEntityPropInfoInternal _propertyInfo;
    private Object _value;

    public NotEquals(final IEntityPropertyInfo propertyInfo, Object value) {
      ArgCheck.nonNull(propertyInfo, "propertyInfo");
      _propertyInfo  = (IEntityPropInfoInternal) propertyInfo;
      _value = value;
    }

    public boolean applyFilter(final Object obj) {
      final Bean bean = (Bean) obj;
      return !ObjectUtils.equals(_value, InternalMethods.asBeanInternal(bean).getRawFieldValue(_propertyInfo));
    }

    public Query filterQuery(final Query query) {
      final Restriction restriction = query.getPrimaryTableObject().getRestriction();
      // SQL inequality never matches NULL, so a nullable column needs a separate OR branch to keep
      // null rows, just as applyFilter does in memory.
      if(_propertyInfo.allowNullValue() && _value != null)
      {
        restriction.createOrRestriction().compare( _propertyInfo, Relop.NE_RELOP, _value, true);
        restriction.createOrRestriction().compareEquals( _propertyInfo, null, false );
      }
      else
      {
        restriction.compare(_propertyInfo, Relop.NE_RELOP, _value, true);
      }

      return query;
    }
  }

  /**
   * Filters beans where the value of the property given by the specified propertyInfo for each bean is in the set of values given in the constructor.
   */
  @SuppressWarnings({"unchecked"})
  public static class In implements QueryBasedQueryFilter {

    private IEntityPropertyInfo _propertyInfo;
    private Object[] _values;

    // The list must be non-empty and free of nulls; an empty IN list or a null entry cannot become
    // a usable SQL IN clause.
    public In(final IEntityPropertyInfo propertyInfo, Object[] values) {
      ArgCheck.nonNull(propertyInfo, "propertyInfo");
      ArgCheck.nonNull(values, "values");
      ArgCheck.greaterThan(values.length, 0, "values");
      for (int i = 0; i < values.length; i++) {
        Object value = values[i];
        ArgCheck.nonNull(value, "value number " + (i + 1));
      }
      _propertyInfo  = propertyInfo;
      _values = values;
    }

    public boolean applyFilter(final Object obj) {
      final Bean bean = (Bean) obj;
      final Object propertyInfoValue = InternalMethods.asBeanInternal(bean).getRawFieldValue(_propertyInfo);
      for (int i = 0; i < _values.length; i++) {
        if(ObjectUtils.equals(_values[i], propertyInfoValue)) {
          return true;
        }
      }
      return false;
    }

    public Query filterQuery(final Query query) {
      final Restriction restriction = query.getPrimaryTableObject().getRestriction();
      restriction.compareValueListWithInClause(_propertyInfo, _values);
      return query;
    }
  }

  /**
   * Filters beans where the date value of the property given by the specified propertyInfo for each bean is in the current business week.
   */
  @SuppressWarnings({"unchecked"})
  public static class DateInLastBusinessWeek implements QueryBasedQueryFilter {

    private IEntityPropertyInfo _propertyInfo;

    public DateInLastBusinessWeek(final IEntityPropertyInfo propertyInfo) {
      ArgCheck.nonNull(propertyInfo, "propertyInfo");
      if (!JavaTypes.DATE().isAssignableFrom(propertyInfo.getFeatureType())) {
        throw new IllegalArgumentException(propertyInfo + " is not a date property");
      }
      _propertyInfo  = propertyInfo;
    }

    // A null date is passed on to the business calendar unchecked.
    public boolean applyFilter(final Object obj) {
      final Bean bean = (Bean) obj;
      return PLDependencies.getBusinessCalendar().getWorker().isDuringCurrentBusinessWeek((Date) bean.getFieldValue(_propertyInfo));
    }


    @SuppressWarnings({"deprecation"})
    public Query filterQuery(final Query query)  {
      final DBDateRange dateRange = PLDependencies.getBusinessCalendar().getWorker().getCurrentBusinessWeekRange();
      query.getPrimaryTableObject().getRestriction().compareRange(_propertyInfo, dateRange, true);
      return query;
    }
  }
  /**
   * Filters beans where the value of the createTime property (looked up via the CREATETIME_DYNPROP dynamic property) for each bean is in the current business week.
   */
  @SuppressWarnings({"unchecked"})
  public static class CreatedInLastBusinessWeek extends DateInLastBusinessWeek {
    public CreatedInLastBusinessWeek(final IEntityType editableType) {
      // The date property comes from the create-time dynamic property of the given type.
      super(Editable.CREATETIME_DYNPROP.get(editableType));
    }
  }

  /**
   * Abstract base for filters that are limited to some number of days
   */
  public static abstract class DaysBase implements QueryBasedQueryFilter, ParameterizedFilter {
    private int _days;
    protected DaysBase(int days) {
      _days = days;
    }

    /**
     * @return The parameter values
     */
    public Object[] getParameterValues() {
      return new Object[]{StaticInt.get(_days)};
    }

    public int getDays() {
      return _days;
    }
  }

  /**
   * Filters queries to rows where the date value of the property given by the specified propertyInfo is in the last 'N' days.
   */
  @SuppressWarnings({"unchecked"})
  public static class CompareNDays extends DaysBase {

    protected IEntityPropertyInfo _propertyInfo;

    public CompareNDays(final IEntityPropertyInfo propertyInfo, int days) {
        super(days);
        ArgCheck.nonNull(propertyInfo, "propertyInfo");
      if (!JavaTypes.DATE().isAssignableFrom(propertyInfo.getFeatureType())) {
        throw new IllegalArgumentException(propertyInfo + " is not a date property");
      }
      _propertyInfo  = propertyInfo;
    }

    // Only the query form filters here; in memory this filter matches nothing, and subclasses
    // override it with real date checks.
    public boolean applyFilter(final Object obj) {
      return false;
    }

    public Query filterQuery(final Query query)  {

      // A grouping query has two sides, and both are restricted so the combined result obeys the
      // same date bound.
      if(query instanceof GroupingQuery) {
        final GroupingQuery gq = (GroupingQuery) query;
        gq.getLhs().getPrimaryTableObject().getRestriction().compare(_propertyInfo, Relop.GE_RELOP, getNDaysBefore(), true);
        gq.getRhs().getPrimaryTableObject().getRestriction().compare(_propertyInfo, Relop.GE_RELOP, getNDaysBefore(), true);
      } else {
        query.getPrimaryTableObject().getRestriction().compare(_propertyInfo, Relop.GE_RELOP, getNDaysBefore(), true);
      }
      return query;
    }

    // Uses the current time minus N days, not midnight, so the bound moves with the clock; e.g. at
    // 15:00 with N = 7, anything from 15:00 seven days ago on matches.
    protected Date getNDaysBefore() {
      Date now = PLDependencies.getSystemClock().getDateTime();
      return DateTimeUtil.addDays(now, -getDays(), false);
    }
  }
  public static class DateInLastNDays extends CompareNDays {
    public DateInLastNDays(final IEntityPropertyInfo propertyInfo, int days) {
      super(propertyInfo, days);
    }
    @Override
    public boolean applyFilter(final Object obj) {
      final Bean bean = (Bean) obj;
      final Date date = (Date) bean.getFieldValue(_propertyInfo);
      if (date == null) {
        return false;
      }
      // Inclusive bound, matching the GE comparison in the query.
      return (date.getTime() >= getNDaysBefore().getTime());
    }
  }

  /**
   * Filters beans where the date value of the property given by the specified propertyInfo for each bean is strictly before today plus the given number of days
   */
  @SuppressWarnings({"unchecked"})
  public static class DateDueInNextNDays extends DaysBase {
    private IEntityPropertyInfo _propertyInfo;

    public DateDueInNextNDays(final IEntityPropertyInfo propertyInfo, int days) {
      super(days);
      // Unlike the sibling classes, propertyInfo is not null-checked, so null fails here with a
      // NullPointerException.
      if (!JavaTypes.DATE().isAssignableFrom(propertyInfo.getFeatureType())) {
        throw new IllegalArgumentException(propertyInfo + " is not a date property");
      }
      _propertyInfo = propertyInfo;

    }

    public boolean applyFilter(final Object obj) {
      final Bean bean = (Bean) obj;
      final Date date = (Date) bean.getFieldValue(_propertyInfo);
      if (date == null) {
        return false;
      }

      // Strictly before the bound, matching the LT comparison, so the bound day itself is
      // excluded.
      return date.before(getTodayPlusN());
    }

    public Query filterQuery(final Query query) {
      final Restriction restriction = query.getPrimaryTableObject().getRestriction();
      restriction.compare(_propertyInfo, Relop.LT_RELOP, getTodayPlusN(), true);
      return query;
    }

    // Counts from midnight today. With N = 0 the bound is today's midnight, so only earlier dates
    // match; with N = 2 any date before midnight two days ahead matches.
    private Date getTodayPlusN() {
      final Date today = DateTimeUtil.trimToDay(PLDependencies.getSystemClock().getDateTime());
      return getDays() != 0 ? DateTimeUtil.addDays(today, getDays(), true) : today;
    }
  }

  /**
   * Filters beans where the date value of the property given by the specified propertyInfo for each bean is more than 'N' days ago.
   */
  @SuppressWarnings({"unchecked"})
  public static class DateMoreThanNDays extends CompareNDays {
    public DateMoreThanNDays(final IEntityPropertyInfo propertyInfo, int days) {
      super(propertyInfo, days);
    }

    // Inclusive with the N-days-ago bound, so a date exactly on it also matches DateInLastNDays.
    // filterQuery uses the matching LE bound, so the query form selects the same old rows.
    public boolean applyFilter(final Object obj) {
      final Bean bean = (Bean) obj;
      final Date date = (Date) bean.getFieldValue(_propertyInfo);
      if (date == null) {
        return false;
      }

      return date.getTime() <= getNDaysBefore().getTime();
    }

    @Override
    public Query filterQuery(final Query query)  {
      if(query instanceof GroupingQuery) {
        final GroupingQuery gq = (GroupingQuery) query;
        gq.getLhs().getPrimaryTableObject().getRestriction().compare(_propertyInfo, Relop.LE_RELOP, getNDaysBefore(), true);
        gq.getRhs().getPrimaryTableObject().getRestriction().compare(_propertyInfo, Relop.LE_RELOP, getNDaysBefore(), true);
      } else {
        query.getPrimaryTableObject().getRestriction().compare(_propertyInfo, Relop.LE_RELOP, getNDaysBefore(), true);
      }
      return query;
    }
  }

  public static class CreatedInLastNDays extends DateInLastNDays {
    public CreatedInLastNDays(final IEntityType editableType, int days) {
      super(Editable.CREATETIME_DYNPROP.get(editableType), days);
    }
  }

  public static class CreatedMoreThanNDays extends DateMoreThanNDays {
    public CreatedMoreThanNDays(final IEntityType editableType, int days) {
      super(Editable.CREATETIME_DYNPROP.get(editableType), days);
    }
  }

  private CoreFilters() {

  }
}
