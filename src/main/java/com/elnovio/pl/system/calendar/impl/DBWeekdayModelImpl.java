package com.elnovio.pl.system.calendar.impl;

import com.elnovio.pl.system.calendar.WeekdayModel;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.pl.calendar.entity.BusinessWeek;
import gw.pl.calendar.typekey.Weekdays;
import gw.util.concurrent.LockingLazyVar;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Database specific implementation of the WeekdayModel
 * @see BusinessWeek
 */
public class DBWeekdayModelImpl implements WeekdayModel {
    private BusinessWeek _businessWeek;
    /**
     * Built on first use under a lock, so the business week flags are read once per instance.
     */
    private LockingLazyVar<boolean[]> _weekdays = new LockingLazyVar<boolean[]>() {
        @Override
        protected boolean[] init() {
            boolean[] weekdays = new boolean[7];
            // Index is the Calendar constant minus one, for example Monday 2 maps to index 1.
            weekdays[Calendar.SUNDAY - 1] = _businessWeek.isSundayBusinessDay();
            weekdays[Calendar.MONDAY - 1] = _businessWeek.isMondayBusinessDay();
            weekdays[Calendar.TUESDAY - 1] = _businessWeek.isTuesdayBusinessDay();
            weekdays[Calendar.WEDNESDAY - 1] = _businessWeek.isWednesdayBusinessDay();
            weekdays[Calendar.THURSDAY - 1] = _businessWeek.isThursdayBusinessDay();
            weekdays[Calendar.FRIDAY - 1] = _businessWeek.isFridayBusinessDay();
            weekdays[Calendar.SATURDAY - 1] = _businessWeek.isSaturdayBusinessDay();
            
            return weekdays;
        }
    };
    
    public DBWeekdayModelImpl(BusinessWeek businessWeek) {
        _businessWeek = businessWeek;
    }

    /**
     * Return the businessWeek array
     * containing 7 booleans indicating
     * which days of the week are business week days.
     * <P>
     * Use the Calendar class day of week constants.
     * <UL>
     * <LI>SUNDAY = 1</LI>
     * <LI>MONDAY = 2</LI>
     * <LI>TUESDAY = 3</LI>
     * <LI>WEDNESDAY = 4</LI>
     * <LI>THURSDAY = 5</LI>
     * <LI>FRIDAY = 6</LI>
     * <LI>SATURDAY = 7 </LI>
     * </UL>
     * @return array containing 7 booleans indicating
     * which days of the week are business week days.
     */
    @Override
    public boolean[] getWeekdays() {
        // Ensure clone is returned, so callers cannot modify the cached array.
        return _weekdays.get().clone();
    }

    /**
     * Return true if the given date occurs on a business day of the week.
     */
    @Override
    public boolean isWeekday(Date date)
    {
        // Uses the default time zone and locale to pick the day of week.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return isWeekday(calendar);
    }

    /**
     * Return true if the given date occurs on a business day of the week.
     */
    @Override
    public boolean isWeekday(Calendar cal)
    {
        int day = cal.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK is 1 to 7, so day minus one always falls in 0 to 6.
        return _weekdays.get()[day - 1];
    }

    /**
     * Return the hour of the day (0 - 24)
     * at which business hours begin.
     */
    @Override
    public int getBusinessDayStartHour(Date date)
    {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return getBusinessDayStartHour(calendar);
    }

    /**
     * Return the hour of the day (0 - 24), in 24 hour clock time,
     * at which business hours end.
     */
    @Override
    public int getBusinessDayEndHour(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return getBusinessDayEndHour(calendar);
    }

    /**
     * Return the hour of the day (0 - 24), in 24 hour clock time, at which business
     * hours begin, as configured in the business week.
     */
    @Override
    public int getBusinessDayStartHour(Calendar date)
    {
        // Non-business days skip the switch and get the sentinel 25, above any real hour.
        if (isWeekday(date))
        {
            BusinessWeek week = _businessWeek;
            int day = date.get(Calendar.DAY_OF_WEEK);
            switch (day)
            {
                case Calendar.SUNDAY:
                    return getHourFromDate(week.getSundayBusinessStart());
                case Calendar.MONDAY:
                    return getHourFromDate(week.getMondayBusinessStart());
                case Calendar.TUESDAY:
                    return getHourFromDate(week.getTuesdayBusinessStart());
                case Calendar.WEDNESDAY:
                    return getHourFromDate(week.getWednesdayBusinessStart());
                case Calendar.THURSDAY:
                    return getHourFromDate(week.getThursdayBusinessStart());
                case Calendar.FRIDAY:
                    return getHourFromDate(week.getFridayBusinessStart());
                case Calendar.SATURDAY:
                    return getHourFromDate(week.getSaturdayBusinessStart());
            }
        }

        // Return 25 hours from any day the business week view is unable to
        // define a start hour for.
        return 25;
    }

    /**
     * Return the hour of the day (0 - 24), in 24 hour clock time, at which business
     * hours end, as configured in the business week.
     */
    @Override
    public int getBusinessDayEndHour(Calendar date)
    {
        // Non-business days get the sentinel -1, below any real hour.
        if (isWeekday(date))
        {
            BusinessWeek week = _businessWeek;
            int day = date.get(Calendar.DAY_OF_WEEK);
            switch (day)
            {
                case Calendar.SUNDAY:
                    return getHourFromDate(week.getSundayBusinessEnd());
                case Calendar.MONDAY:
                    return getHourFromDate(week.getMondayBusinessEnd());
                case Calendar.TUESDAY:
                    return getHourFromDate(week.getTuesdayBusinessEnd());
                case Calendar.WEDNESDAY:
                    return getHourFromDate(week.getWednesdayBusinessEnd());
                case Calendar.THURSDAY:
                    return getHourFromDate(week.getThursdayBusinessEnd());
                case Calendar.FRIDAY:
                    return getHourFromDate(week.getFridayBusinessEnd());
                case Calendar.SATURDAY:
                    return getHourFromDate(week.getSaturdayBusinessEnd());
            }
        }

        // Return -1 hours if the week is unable to define an end hour
        // for the given date
        return -1;
    }

    @Override
    public Weekdays getBusinessWeekEnd() {
        return _businessWeek.getBusinessWeekEnd();
    }

    /**
     * Return a Calendar instance representing the start hour of the BusinessWeek configuration.
     * The date portion of the calendar instance will have no significant meaningful value.
     * @param date - the date on which to fetch the BusinessWeek start hour
     * @return the start hour of the BusinessWeek as a Calendar, or a calendar with a value of 23:59:59 if
     *         the business week does not have a start on the given day
     */
    @Override
    public Calendar getBusinessDayStartHourAsCalendar(Date date) {
        Calendar result = new GregorianCalendar();

        // The local business day start time.  A value of 25 indicates
        // that there is no business day start on this day.
        int businessDayStartHour = getBusinessDayStartHour(date);
        // Any start hour below 25 counts as set; 25 maps to 23:59:59 so no time on that day is
        // after the start.
        if (businessDayStartHour < 25) {
            // Month index 1 is February in Calendar; only the time fields are meant to carry
            // meaning.
            result.set(1900, 1, 1, businessDayStartHour, 0, 0);
        }
        else {
            // Use the end of the day if there is no set Business Day Start time for
            // the BusinessWeek.
            result.set(1900, 1, 1, 23, 59, 59);
        }

        return result;
    }

    /**
     * Returns a Calendar instance representing the end hour of the BusinessWeek configuration.
     * The date portion of the calendar instance will have no significant meaning.
     * @param date - the date on which to fetch the BusinessWeek end hour
     * @return the end hour of the BusinessWeek as a Calendar or a calendar with a value of 0:00, if
     *         the business week does not have a business day end configured for the given day
     */
    @Override
    public Calendar getBusinessDayEndHourAsCalendar( Date date ) {
        Calendar result = new GregorianCalendar();

        int businessDayEndHour = getBusinessDayEndHour(date);
        // An end of -1 maps to midnight so no time on that day is before the end.
        if (businessDayEndHour > -1) {
            result.set(1900, 1, 1, businessDayEndHour, 0, 0);
        }
        else {
            // Use the start of the day if there is no set Business Day End time for the BusinessWeek.
            result.set(1900, 1, 1, 0, 0, 0);
        }

        return result;
    }

    /**
     * Return the Calendar instance representing the business day demarcation
     */
    @Override
    public Calendar getBusinessDayDemarcation() {
        BusinessWeek bw = _businessWeek;
        // The demarcation comes straight from the business week, with no fallback to configuration
        // parameters.
        return DateTimeUtil.newCalendar(bw.getBusinessDayDemarcation());
    }

    /**
     * Return the hour component, in 24 hour clock time, of the given date
     */
    private int getHourFromDate( Date date ) {
        // Minutes are dropped, so a stored 17:45 end yields 17.
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        return cal.get(Calendar.HOUR_OF_DAY);
    }
}
