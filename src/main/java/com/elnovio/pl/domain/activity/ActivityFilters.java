/*
 * Holds ready-made filters for activity queries. Most classes fix a CoreFilters base (equals,
 * not-equals, in-list or date window) to one Activity property and value. NotExternal implements
 * QueryBasedQueryFilter directly, giving both an in-memory check and a query restriction. Static
 * factories on Status and InStatusList build the common status filters. The private constructor
 * keeps the holder itself from being instantiated.
 */
package com.elnovio.pl.domain.activity;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;

import gw.api.util.CoreFilters;
import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.activity.typekey.ActivityType;

public class ActivityFilters {
  /**
   * Matches the status property against exactly one status value.
   */
  public static class Status extends CoreFilters.Equals {
    public Status(ActivityStatus status) {
      super(Activity.STATUS_PROP.get(), status);
    }

    public static Status getOpen() {
      return new Status(ActivityStatus.TC_OPEN.get());
    }

    public static Status getSkipped() {
      return new Status(ActivityStatus.TC_SKIPPED.get());
    }

    public static Status getComplete() {
      return new Status(ActivityStatus.TC_COMPLETE.get());
    }
  }

  public static class InStatusList extends CoreFilters.In {
    public InStatusList(ActivityStatus[] status) {
      super(Activity.STATUS_PROP.get(), status);
    }

    public static InStatusList getClosed() {
      // Closed means either complete or skipped.
      return new InStatusList(new ActivityStatus[] {ActivityStatus.TC_COMPLETE.get(), ActivityStatus.TC_SKIPPED.get()});
    }
  }

  /**
   * Tests the close date against a window of the last days, not the target date.
   */
  public static class ClosedLastNDays extends CoreFilters.DateInLastNDays {
    public ClosedLastNDays(int days) {
      super(Activity.CLOSEDATE_PROP.get(), days);
    }
  }

  /**
   * Due filters read the target date property.
   */
  public static class DueInNDays extends CoreFilters.DateDueInNextNDays {
    public DueInNDays(int days) {
      super(Activity.TARGETDATE_PROP.get(), days);
    }
  }

  public static class DueToday extends DueInNDays {
    public DueToday() {
      // Due today is expressed as a one-day window.
      super(1);
    }
  }

  public static class Overdue extends DueInNDays {
    public Overdue() {
      // Overdue is expressed as a window of zero days, and its exact meaning comes from
      // DateDueInNextNDays.
      super(0);
    }
  }

  /**
   * Matches only rows whose externally owned flag equals TRUE.
   */
  public static class External extends CoreFilters.Equals {
    public External() {
      super(Activity.EXTERNALLYOWNED_PROP.get(), Boolean.TRUE);
    }
  }

  public static class NotExternal implements QueryBasedQueryFilter {
    public boolean applyFilter(Object obj) {
      Activity activity = (Activity) obj;
      // Only a TRUE flag is excluded, so a null flag counts as not external.
      return !Boolean.TRUE.equals(activity.isExternallyOwned());
    }

    public Query filterQuery(Query query) {
      Restriction root = query.getPrimaryTableObject().getRestriction();
      // Adds the restriction to the primary table's root restriction and returns the same query
      // object, now changed.
      root.compareEquals(Activity.EXTERNALLYOWNED_PROP.get(), Boolean.FALSE, false);
      return query;
    }
  }

  public static class AssignmentReview extends CoreFilters.Equals {
    public AssignmentReview() {
      super(Activity.TYPE_PROP.get(), ActivityType.TC_ASSIGNMENTREVIEW.get());
    }
  }

  /**
   * Mirrors AssignmentReview with NotEquals on the same property and value.
   */
  public static class NotAssignmentReview extends CoreFilters.NotEquals {
    public NotAssignmentReview() {
      super(Activity.TYPE_PROP.get(), ActivityType.TC_ASSIGNMENTREVIEW.get());
    }
  }

  public static class Escalated extends CoreFilters.Equals {
    public Escalated() {
      super(Activity.ESCALATED_PROP.get(), Boolean.TRUE);
    }
  }

  public static class Approval extends CoreFilters.Equals {
    public Approval() {
      super(Activity.TYPE_PROP.get(), ActivityType.TC_APPROVAL.get());
    }
  }

  private ActivityFilters() {
  }
}
