/*
 * Predefined activity filters, each a nested CompositionFilter subclass whose no-argument
 * constructor gives the superclass a display key and a fixed set of activity filters. Every set
 * excludes assignment reviews. All but ClosedLast30Days keep only open activities, then narrow by
 * due date, overdue state or external flag; ClosedLast30Days keeps completed ones instead. The
 * outer class only groups them and cannot be instantiated.
 */
package com.elnovio.pl.web.filter;

import com.elnovio.pl.domain.activity.ActivityFilters;
import com.elnovio.pl.system.filters.CompositionFilter;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.locale.PLDisplayKeys;

public class UserActivityFilters
{
  public static class DueToday extends CompositionFilter
  {
    public DueToday()
    {
      super(PLDisplayKeys.Java_ToolBar_Activities_CurrentOpen, new ActivityFilters.NotAssignmentReview(), ActivityFilters.Status.getOpen(), new ActivityFilters.NotExternal(), new ActivityFilters.DueToday());
    }
  }

  /**
   * Applies exactly the DueToday filters; only the text from toString differs, taken from the
   * vacation display key.
   */
  public final static class DueTodayVacation extends DueToday
  {
    public String toString()
    {
      return PLDisplayKeys.Java_ToolBar_Activities_CurrentVacationOpen.localize();
    }
  }

  public static class DueSoon extends CompositionFilter
  {
    public DueSoon()
    {
      super(PLDisplayKeys.Java_ToolBar_Activities_Due7Days, new ActivityFilters.NotAssignmentReview(), ActivityFilters.Status.getOpen(), new ActivityFilters.NotExternal(), new ActivityFilters.DueInNDays(7));
    }
  }

  public static class AllOpen extends CompositionFilter
  {
    public AllOpen()
    {
      // Unlike the other open filters, this set has no NotExternal, so external activities are
      // included too.
      super(PLDisplayKeys.Java_ToolBar_Activities_AllOpen, new ActivityFilters.NotAssignmentReview(), ActivityFilters.Status.getOpen());
    }
  }

  public static class Overdue extends CompositionFilter
  {
    public Overdue()
    {
      super(PLDisplayKeys.Java_ToolBar_Activities_Overdue, new ActivityFilters.NotAssignmentReview(), ActivityFilters.Status.getOpen(), new ActivityFilters.NotExternal(), new ActivityFilters.Overdue());
    }
  }

  public static class AllOpenExternal extends CompositionFilter
  {
    public AllOpenExternal()
    {
      super(PLDisplayKeys.Java_ToolBar_Activities_AllOpenExternal, new ActivityFilters.NotAssignmentReview(), ActivityFilters.Status.getOpen(), new ActivityFilters.External());
    }
  }

  public static class ClosedLast30Days extends CompositionFilter
  {
    public ClosedLast30Days()
    {
      // The array form of the constructor lets the display key take an argument; the label string
      // "30" must be kept in step with ClosedLastNDays(30), because the label and the filter get
      // their number separately.
      super(PLDisplayKeys.Java_ToolBar_Activities_ClosedLastNDays, new QueryBasedQueryFilter[]{new ActivityFilters.NotAssignmentReview(), new ActivityFilters.NotExternal(), ActivityFilters.Status.getComplete(), new ActivityFilters.ClosedLastNDays(30)}, new Object[]{"30"});
    }
  }

  private UserActivityFilters()
  {
  }
}
