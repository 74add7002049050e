/*
 * Entity behaviour for activity patterns. Before every insert and update, event-class patterns
 * have their target fields cleared. A pattern counts as a system pattern when it has a type other
 * than General. Business-calendar choices for the target and for escalation are converted to and
 * from two stored fields: a holiday tag, or a location path written as the location's full path, a
 * "|" and the calendar's string form. getBusCalType decodes whichever of the two is set,
 * preferring the tag.
 */
package com.elnovio.pl.domain.activity.impl;

import com.elnovio.commons.metadata.beanpath.BeanPath;
import com.elnovio.pl.domain.activity.gen.ActivityPatternStub;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;

import gw.api.activity.BusCalType;
import gw.pl.activity.typekey.ActivityClass;
import gw.pl.activity.typekey.ActivityType;
import gw.pl.activity.typekey.IncludeDaysType;
import gw.pl.calendar.typekey.HolidayTagCode;

import java.util.StringTokenizer;

public class ActivityPatternImpl
    extends ActivityPatternStub
    implements InsertCallback, UpdateCallback, ActivityPatternInternal
{

  public void beforeInsert()
  {
    // Event-class patterns keep no target, so target days, hours, include-days and start point are
    // set to null on every save.
    if (ActivityClass.TC_EVENT.get().equals(this.getActivityClass()))
    {
      setTargetDays(null);
      setTargetHours(null);
      setTargetIncludeDays(null);
      setTargetStartPoint(null);
    }
  }

  public void beforeUpdate()
  {
    if (ActivityClass.TC_EVENT.get().equals(this.getActivityClass()))
    {
      setTargetDays(null);
      setTargetHours(null);
      setTargetIncludeDays(null);
      setTargetStartPoint(null);
    }
  }

  public Boolean isSystemPattern()
  {
    final ActivityType type = getType();
    // A null type gives false, and so does the General type. Every other type gives true.
    return type != null &&
            type != null && !type.equals(ActivityType.TC_GENERAL.get());
  }

  public BusCalType getTargetBusCalType()
  {
    return getBusCalType(getTargetBusCalTag(), getTargetBusCalLocPath());
  }

  public void setTargetBusCalType(BusCalType bct)
  {
    // Both stored fields are cleared first, so an earlier choice never lingers. A null calendar,
    // or include-days other than business days, leaves both fields null.
    setTargetBusCalTag(null);
    setTargetBusCalLocPath(null);
    if (bct == null)
    {
      return;
    }
    if (IncludeDaysType.TC_BUSINESSDAYS.get().equals(this.getTargetIncludeDays()))
    {
      // When the calendar has a tag, only the tag is stored. The location path is written only
      // when there is no tag.
      if (BusCalTypeAccessor.FRIEND_ACCESSOR.access().getTagValue(bct) != null)
      {
        setTargetBusCalTag(BusCalTypeAccessor.FRIEND_ACCESSOR.access().getTagValue(bct));
      }
      else if (BusCalTypeAccessor.FRIEND_ACCESSOR.access().getLocValue(bct) != null)
      {
        // Stores the location's full path and the calendar's string form, joined by "|", which
        // getBusCalType later splits apart.
        setTargetBusCalLocPath(
            BusCalTypeAccessor.FRIEND_ACCESSOR.access().getLocValue(bct).getFullPath() + "|" +
                bct);
      }
    }
  }

  public BusCalType getEscalationBusCalType()
  {
    return getBusCalType(getEscalationBusCalTag(), getEscBusCalLocPath());
  }

  public void setEscalationBusCalType(BusCalType bct)
  {
    setEscalationBusCalTag(null);
    setEscBusCalLocPath(null);
    if (bct == null)
    {
      return;
    }
    // The escalation calendar follows the same rule as the target calendar, but it is gated on
    // EscalationInclDays and written to the escalation fields.
    if (IncludeDaysType.TC_BUSINESSDAYS.get().equals(this.getEscalationInclDays()))
    {
      if (BusCalTypeAccessor.FRIEND_ACCESSOR.access().getTagValue(bct) != null)
      {
        setEscalationBusCalTag(BusCalTypeAccessor.FRIEND_ACCESSOR.access().getTagValue(bct));
      }
      else if (BusCalTypeAccessor.FRIEND_ACCESSOR.access().getLocValue(bct) != null)
      {
        setEscBusCalLocPath(BusCalTypeAccessor.FRIEND_ACCESSOR.access().getLocValue(bct).getFullPath() + "|" + bct);
      }
    }
  }

  private BusCalType getBusCalType(HolidayTagCode tag, String loc)
  {
    // The tag takes priority. The location string is read only when no tag is stored.
    if (tag != null)
    {
      return new BusCalType(tag);
    }
    else if (loc != null)
    {
      final StringTokenizer st = new StringTokenizer(loc, "|");
      // Expects at least two "|"-separated tokens. The first becomes the BeanPath and the second
      // is passed as-is. With fewer tokens, nextToken throws NoSuchElementException.
      return new BusCalType(new BeanPath(st.nextToken()), st.nextToken());
    }
    else
    {
      return null;
    }
  }
}
