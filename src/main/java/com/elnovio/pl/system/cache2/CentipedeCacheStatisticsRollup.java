package com.elnovio.pl.system.cache2;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.DBDateRange;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.system.PLConfigParameters;
import gw.pl.cache2.entity.CacheStatisticsRollupSnapshot;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Random;

import org.apache.commons.lang.time.DateUtils;

/**
 * Stores the average cache metrics for every 30-minute slice of the day, giving 48 slices per day.
 * <p/>
 * The "today rollup" holds the slices from midnight up to now; the slice in progress is computed on the fly.
 * <p/>
 * The "last retention period rollup" is a 2-dimensional array with one array of 48 slices per day, covering the
 * retention period up to (but not including) today, oldest day first.
 */
public class CentipedeCacheStatisticsRollup {
    /**
     * Statistics rolled up for the current 30-minute slice
     */
    private volatile RolledUpStatistics _thisSlice = null;

    /**
     * Lower end of the current slice's time range, or -1 before the first slice
     */
    private volatile long _thisSliceTimestamp = -1;

    /** one rollup time (30 minutes) is 30 * 60 * 1000 millis */
    public static final int ROLLUP_TIME_MINS = 30;
    /**
     * 30 * 60 * 1000 = 1,800,000 millis per slice, which fits easily in an int.
     */
    public static final int ROLLUP_TIME_MILLIS = ROLLUP_TIME_MINS * 60 * 1000;

    /** there are 24 hours * 60 minutes / 30 minute rollup = 48 rollups */
    public static final int NUM_ROLLUPS_PER_DAY = 24 * 60 / ROLLUP_TIME_MINS;
    /**
     * 86,400,000 millis per day; it stays below Integer.MAX_VALUE, so the int multiplication does
     * not overflow.
     */
    private static int NUM_MILLIS_PER_DAY = 24 * 60 * 60 * 1000;

    /**
     * For testing purposes, we need historical data (one per 30 minutes) to populate the graph
     * with values. We generate rollups from 3-5 days in the past up to midnight today.
     */
    void genDataForManualTesting() {
        System.out.println("Generating historical data for testing");
        long now = PLDependencies.getSystemClock().currentTimeMillis();
        Random rand = new Random();

        // Put the data starting a few days ago
        int numDaysInPast = 3 + rand.nextInt(3);

        // All generated rollups go into one bundle, committed at the end
        Bundle bundle = new EntityBundleImpl();
        // Counts down from the oldest day so that the snapshots are created in time order, and it
        // stops before day 0, so today gets no generated data.
        for (int oneDaysWorth = numDaysInPast; oneDaysWorth > 0; oneDaysWorth--) {
            // For the following days, just insert all the 48 entries for the entire day
            int start = 0;

            // For the earliest day, we start at a random time
            if (oneDaysWorth == numDaysInPast) {
                // A random time of the day
                int randomTimeStampOfDay = rand.nextInt(NUM_MILLIS_PER_DAY);
                // Snap to 30 minutes interval before the random time stamp
                int dayIndex = CentipedeCacheStatisticsRollup.computeDayIndex(randomTimeStampOfDay);
                // The first day starts at a random slice between 0 and 47 and runs to the end of
                // the day, so that partial day exercises the gap handling.
                start = dayIndex;
            }

            // Each i maps to the slice starting at midnight + i * 30 minutes; for example, i = 3
            // is 1:30.
            for (int i = start; i < NUM_ROLLUPS_PER_DAY; i++) {
                CacheStatisticsRollupSnapshot aRollup = CacheStatisticsRollupSnapshot.TYPE.newInstance(bundle);
                aRollup.setServerId(getServerId());

                // Fill it up with the random values:
                // 1. time stamp = start of day + ROLLUP_TIME * i):
                aRollup.setSliceTimestamp(new Date(getMidnightDaysAgo(now, oneDaysWorth) + (i * CentipedeCacheStatisticsRollup
                        .ROLLUP_TIME_MILLIS)));
                // Values sit in narrow bands (for example 1,000,000 to 1,099,999), so the graph
                // shows small variation around a baseline.
                aRollup.setAverageSpaceRetained(1000000L + (rand.nextInt(100000)));
                aRollup.setAverageNumHits((10000000l + rand.nextInt(10000)));
                aRollup.setAverageNumMisses((1000000l + rand.nextInt(1000)));
                aRollup.setAverageNumMissesWhenCacheFull((long) rand.nextInt(10000));
            }
        }
        // Bundle it and commit it
        bundle.commit();
    }

    /**
     * Returns a 2-dimensional array of average metrics, one array of 48 slices per day of the retention period,
     * oldest day first. Today's rollups are not included.
     */
    public CacheStatisticsRollupSnapshot[][] getLastRetentionPeriodRollup() {
        long now = PLDependencies.getSystemClock().currentTimeMillis();
        long midnightToday = getMidnightDaysAgo(now, 0);
        // The lower bound is midnight N days ago; with N = 7 and now on day D, the query covers
        // midnight of D-7 up to 23:59:59.999 of D-1.
        long midnightRetentionPeriodAgo = getMidnightDaysAgo(now, PLConfigParameters.GlobalCacheStatsRetentionPeriodDays.getValue());

        // Use db query to get the rollups ordered by time stamp
        DBDateRange dateRange = new DBDateRange(new Date(midnightRetentionPeriodAgo), new Date(midnightToday - 1), false);
        // Results come back sorted by slice timestamp, and the day splitting below depends on that
        // order.
        Iterator<CacheStatisticsRollupSnapshot> rollupsOfThisRetentionPeriodIterator = queryForRollupSnapshots(dateRange);

        // Split the rollups of this retention period into one array per day
        ArrayList<CacheStatisticsRollupSnapshot[]> lastRetentionPeriodRollup = new ArrayList<CacheStatisticsRollupSnapshot[]>(PLConfigParameters.GlobalCacheStatsRetentionPeriodDays.getValue());

        // -1 marks that no day array has been started yet, so the first snapshot always opens one.
        int prevDayIndex = -1;
        long prevMidnight = -1;
        while (rollupsOfThisRetentionPeriodIterator.hasNext()) {
            CacheStatisticsRollupSnapshot aRollup = rollupsOfThisRetentionPeriodIterator.next();
            int dayIndex = computeDayIndex(aRollup.getSliceTimestamp());
            long midnight = getMidnightDaysAgo(aRollup.getSliceTimestamp().getTime(), 0);
            // A change of the local midnight means a new calendar day began. Days with no
            // stored snapshot get no array at all, so the outer index is not a fixed day offset.
            // Slices missing within a day stay null.
            if (prevDayIndex == -1 || midnight != prevMidnight) {
                // When we reach the beginning of a day, add a new array in the End (because we start from a past day)
                CacheStatisticsRollupSnapshot[] newDayArray = new CacheStatisticsRollupSnapshot[NUM_ROLLUPS_PER_DAY];
                lastRetentionPeriodRollup.add(newDayArray);
            }
            prevDayIndex = dayIndex;
            prevMidnight = midnight;
            CacheStatisticsRollupSnapshot[] dayArray = lastRetentionPeriodRollup.get(lastRetentionPeriodRollup.size() - 1);
            // A later snapshot in the same slice overwrites an earlier one.
            dayArray[dayIndex] = aRollup;
        }
        return lastRetentionPeriodRollup.toArray(new CacheStatisticsRollupSnapshot[lastRetentionPeriodRollup.size()][]);
    }

    /**
     * Returns an array of today's rollups: the stored ones from the database since midnight,
     * plus the slice currently in progress
     */
    public CacheStatisticsRollupSnapshot[] getTodayRollup() {
        long now = PLDependencies.getSystemClock().currentTimeMillis();
        long midnightToday = getMidnightDaysAgo(now, 0);
        Iterator<CacheStatisticsRollupSnapshot> todayRollupIterator =
                queryForRollupSnapshots(new DBDateRange(new Date(midnightToday), null, false));

        // Slices with no stored snapshot and no current data remain null.
        CacheStatisticsRollupSnapshot[] overallArray = new CacheStatisticsRollupSnapshot[NUM_ROLLUPS_PER_DAY];
        while (todayRollupIterator.hasNext()) {
            CacheStatisticsRollupSnapshot aRollup = todayRollupIterator.next();
            int dayIndex = computeDayIndex(aRollup.getSliceTimestamp());
            // Only snapshots at or after midnight today are returned, so every index here belongs
            // to today.
            overallArray[dayIndex] = aRollup;//the current slice below overwrites the one for its period
        }
        if (_thisSlice != null) {
            //Add current slice to latest of the array returning from database
            int dayIndex = computeDayIndex(now);
            // getSnapshot creates a fresh entity in its own bundle on each call; that entity is
            // only displayed here and never committed by this method.
            overallArray[dayIndex] = _thisSlice.getSnapshot();
            // The in-progress slice is stamped with the current time, not with its slice's lower
            // bound.
            overallArray[dayIndex].setSliceTimestamp(new Date(now));
        }
        return overallArray;
    }

    /**
     * Fetches the Rollup snapshots from the database
     * Make sure to order by timeStamp
     *
     * @return an Iterator to read them in an orderly fashion
     */
    private Iterator<CacheStatisticsRollupSnapshot> queryForRollupSnapshots(DBDateRange dateRange) {
        return Queries.<CacheStatisticsRollupSnapshot>createQuery(CacheStatisticsRollupSnapshot.TYPE.get())
                .compare(CacheStatisticsRollupSnapshot.SERVERID_PROP.get(), Relop.Equals, getServerId())
                .compare(CacheStatisticsRollupSnapshot.SLICETIMESTAMP_PROP.get(), dateRange)
                .select()
                .orderBy(CacheStatisticsRollupSnapshot.SLICETIMESTAMP_PROP.get())
                .iterator();
    }

    /**
     * DateUtils.truncate uses the default time zone, so "midnight" is local midnight.
     */
    private long getMidnightDaysAgo(long now, int daysAgo) {
        Date midnightToday = DateUtils.truncate(new Date(now), Calendar.DAY_OF_MONTH);
        // Subtracting whole 24-hour days can land an hour off from local midnight across a
        // daylight-saving change.
        long millisPerDay = 24 * 60 * 60 * 1000;
        return midnightToday.getTime() - (daysAgo * millisPerDay);
    }

    /**
     * Averages snapshots into the current slice. When a snapshot falls outside that slice, the
     * finished slice is persisted, stamped with its lower bound, and a new slice starts. The first
     * snapshot only starts a slice and persists nothing.
     */
    void rollupSnapshot(final CacheStatisticsSnapshot latestSnapshot) {
        long newTimeStamp = latestSnapshot.getSnapshotTimestamp();
        if (isNewSlice(newTimeStamp)) {
            if (_thisSlice != null) {
                CacheStatisticsRollupSnapshot snapshot = _thisSlice.getSnapshot();
                snapshot.setSliceTimestamp(new Date(_thisSliceTimestamp));
                // The old-row deletions join the finished slice's bundle, so the last partial
                // batch commits together with the new rollup.
                Bundle bundle = deleteEarlierThanRetentionPeriod(newTimeStamp, snapshot.getBundle());
                bundle.commit();
            }
            setThisSliceTimestamp(newTimeStamp);
            _thisSlice = new RolledUpStatistics();
        }
        _thisSlice.rollup(latestSnapshot);
    }

    /**
     * We would not allow data to linger around more than retention period.
     * Deletes the older rollups, committing every 1000 deletions so that not too many objects
     * are held in one bundle; returns the bundle that still has to be committed.
     */
    private Bundle deleteEarlierThanRetentionPeriod(long currentTimeMillis, Bundle bundle) {
        // The cutoff is measured from the new snapshot's time, so rows before midnight N days
        // earlier are removed.
        long earliestOkDate = getMidnightDaysAgo(currentTimeMillis, PLConfigParameters.GlobalCacheStatsRetentionPeriodDays.getValue());
        int numDeleted = 0;
        Iterator<CacheStatisticsRollupSnapshot> earlyRollupIter = queryForRollupSnapshots(new DBDateRange(null, new Date(earliestOkDate - 1), false));
        while (earlyRollupIter.hasNext()) {
            bundle.delete(earlyRollupIter.next());
            numDeleted++;
            // Commits every 1000 deletions and continues in a fresh bundle, which keeps each
            // bundle bounded. With 2,500 old rows, two commits happen here and 500 deletions are
            // left in the returned bundle.
            if (numDeleted % 1000 == 0) {
                bundle.commit();
                bundle = new EntityBundleImpl();
            }
        }
        return bundle;
    }

    /*
      * A new slice starts when there is no slice yet, or when the new snapshot is more than
      * 30 minutes past the lower end of the current slice.
      */
    boolean isNewSlice(long newTimeStamp) {
        assert newTimeStamp > _thisSliceTimestamp : "New snapshot's time stamp should be greater than the lower end of this slice's time range";
        // The gap is measured from the slice's lower bound. Snapshots at 5:00 through 5:30
        // inclusive stay in the 5:00 slice, and anything later starts a new slice. After a long
        // gap, the empty slices in between are simply skipped.
        return _thisSliceTimestamp == -1 || newTimeStamp - _thisSliceTimestamp > ROLLUP_TIME_MILLIS;
    }

    /*
      * We need to calculate the lower end time stamp of the time range that the
      * incoming timeStamp will fall on. So if incoming time stamp is 5:23:11pm,
      * lower end time stamp will be 5:00pm
      */
    long getLowerEndTimestampForSliceRange(long timeStampInTheMiddleOfRange) {
        // Rounds down to a multiple of 30 minutes since the epoch. This equals the local half-hour
        // boundary only when the time zone offset is a whole number of half hours.
        return timeStampInTheMiddleOfRange - (timeStampInTheMiddleOfRange % ROLLUP_TIME_MILLIS);
    }

    void setThisSliceTimestamp(long timestamp) {
        _thisSliceTimestamp = getLowerEndTimestampForSliceRange(timestamp);
    }

    static int computeDayIndex(long timeStampOfDay) {
        return computeDayIndex(new Date(timeStampOfDay));
    }

    /** days start at midnight and end 23:59, and the 48 rollup time periods will correspond to array indices in the following
     *  order (:-values are inclusive)
     * 0:0-0:29
     * 0:30-0:59
     * ...
     * 23:0-23:29
     * 23:30-23:59
     */
    static int computeDayIndex(Date dateOfDay) {
        // Extract the time of the day and check which 30-minute slice in the day the timestamp is in
        Calendar cal = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, so the index reflects local wall-clock
        // time.
        cal.setTime(dateOfDay);
        int hours = cal.get(Calendar.HOUR_OF_DAY);
        int mins = cal.get(Calendar.MINUTE);
        // Floor the minutes of the day to the 30-minute slice
        return (hours * 60 + mins) / ROLLUP_TIME_MINS;
    }

    /** Final concrete class which is a struct for the rollup data of one 30-minute slice */
    static final class RolledUpStatistics {

        /**
         * Each tick is one rolled-up snapshot; the averages divide by it.
         */
        private volatile int _numTicks = 0;
        private volatile long _totalSpaceRetained = 0;
        private volatile int _totalNumHits = 0;
        private volatile int _totalNumMisses = 0;
        private volatile int _totalNumMissesBecauseEvictedWhenCacheFull = 0;

        public RolledUpStatistics() {
        }

        public long getAverageSpaceRetained() {
            // Only called after at least one rollup; with zero ticks this would throw
            // ArithmeticException.
            return _totalSpaceRetained / _numTicks;
        }

        public long getAverageNumHits() {
            // The division is in int before widening to long.
            return _totalNumHits / _numTicks;
        }

        public long getAverageNumMisses() {
            return _totalNumMisses / _numTicks;
        }

        public long getAverageNumMissesBecauseEvictedWhenCacheFull() {
            return _totalNumMissesBecauseEvictedWhenCacheFull / _numTicks;
        }

        void rollup(CacheStatisticsSnapshot cacheStatisticsSnapshot) {
            _numTicks++;
            _totalSpaceRetained += cacheStatisticsSnapshot.getSpaceRetained();
            _totalNumHits += cacheStatisticsSnapshot.getNumHits();
            _totalNumMisses += cacheStatisticsSnapshot.getNumMisses();
            _totalNumMissesBecauseEvictedWhenCacheFull += cacheStatisticsSnapshot.getNumMissesBecauseEvictedWhenCacheFull();
        }

        public CacheStatisticsRollupSnapshot getSnapshot() {
            EntityBundleImpl bundle = new EntityBundleImpl();
            // These rollup snapshots are committed without generating messages.
            bundle.getCommitOptions().setIgnoreMessageGeneration(true);

            final CacheStatisticsRollupSnapshot snapshot = CacheStatisticsRollupSnapshot.TYPE.newInstance(bundle);
            snapshot.setServerId(CentipedeCacheStatisticsRollup.getServerId());
            snapshot.setAverageSpaceRetained(getAverageSpaceRetained());
            snapshot.setAverageNumHits(getAverageNumHits());
            snapshot.setAverageNumMisses(getAverageNumMisses());
            snapshot.setAverageNumMissesWhenCacheFull(getAverageNumMissesBecauseEvictedWhenCacheFull());
            return snapshot;
        }

    }

    private static String getServerId() {
        return PLDependencies.getEnvironment().getServerId();
    }

}
