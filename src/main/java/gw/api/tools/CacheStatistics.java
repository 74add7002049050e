/*
 * Keeps per-cache counters (hits, misses, cached entries, ejections, misses caused by eviction)
 * for one cache, optionally labelled with an entity name, and derives request totals, percentages
 * and a one-line summary from them. The percentage helpers come from CacheStatsBase: the double
 * form is on a 0 to 100 scale and gives 0 when there are no requests, while the string form gives
 * "N/A". Two maps count how often each caller frame string is seen. These counts can be merged
 * from another map and returned as arrays sorted by frequency. Instances order by entity name.
 */
package gw.api.tools;

import gw.entity.IEntityType;
import gw.lang.PublishInGosu;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/* Class that provides statistics about a given cache
 *
  */
@PublishInGosu
@Deprecated
public class CacheStatistics extends CacheStatsBase implements Comparable {
    /**
     * True only when the ENABLE_EXTENDED_CACHE_INFO system property is exactly "true"; it is read
     * once, when the class loads.
     */
    private final static boolean extendedStatsEnabled = "true".equals(System.getProperty("ENABLE_EXTENDED_CACHE_INFO"));

    private long _numHits;
    private long _numMisses;
    private long _numInCache;
    private long _numEjections;
    /**
     * Held as an int, unlike the other counters, which are longs.
     */
    private int _numMissesDueToEviction;
    /**
     * Keys are caller frame strings and values are Integer counts, which is what
     * buildStackTraceFrequencyArray and mergeTraceMaps expect.
     */
    private Map _hitTraces = new HashMap();
    private Map _missTraces = new HashMap();
    private final String _entityName;

    /**
     * Create the statistics for a non-entity type cache
     */
    public CacheStatistics() {
        // A null entity name marks a cache that is not tied to an entity type.
        this((String) null);
    }
    /**
     * Create the statistics for the supplied
     * <p/>
     * entity type so the entity name is available.
     *
     * @param entityType the entity type this statistics object refers to.
     */
    public CacheStatistics(IEntityType entityType) {
        // Only the relative name of the type is kept.
        this(entityType.getRelativeName());
    }

    /**
     * Create the statistics for the supplied
     * <p/>
     * entity name.
     *
     * @param entityName the name of the entity type this statistics object refers to.
     */
    public CacheStatistics(String entityName) {
        _entityName = entityName;
    }

    public String getEntityName() {
        return _entityName;
    }

    public boolean isBlank() {
        // True only when all five counters are zero, so a cache that has only ejections is not
        // blank.
        return _numHits == 0 && _numMisses == 0 && _numInCache == 0 && _numEjections == 0 && _numMissesDueToEviction == 0;
    }

    /**
     * Orders by the natural String order of the entity names, which is case-sensitive; passing a
     * non-CacheStatistics object throws ClassCastException.
     */
    public int compareTo(Object o) {
        CacheStatistics cs = (CacheStatistics)o;
        return this.getEntityName().compareTo(cs.getEntityName());
    }

    /**
     * For example "3 hits, 1 misses, 0 ejections, 5 currently cached"; the eviction-miss count is
     * not included.
     */
    public String getStatsString() {
        return
                _numHits + " hits, " +
                _numMisses + " misses, " +
                _numEjections + " ejections, " +
                _numInCache + " currently cached";
    }

    public Map getHitTraces() {
        return _hitTraces;
    }

    /**
     * Least frequent traces come first; see buildStackTraceFrequencyArray.
     */
    public StackTraceFrequencyEntry[] getSortedHitTraces() {
        Map table = getHitTraces();
        return buildStackTraceFrequencyArray(table);
    }

    public Map getMissTraces() {
        return _missTraces;
    }

    public StackTraceFrequencyEntry[] getSortedMissTraces() {
        Map table = getMissTraces();
        return buildStackTraceFrequencyArray(table);
    }

    public long getNumHits() {
        return _numHits;
    }

    /**
     * With 3 hits and 1 miss this gives 3 * 100.0 / 4 = 75.0; with no requests it gives 0.
     */
    public double getHitPercentage() {
      return getPercentage(getNumHits(), getNumRequests());
    }
    
    /**
     * Same ratio formatted as "75%", or "N/A" when there are no requests.
     */
    public String getNumHitsAsPercentage() {
        return formatAsPercentage(getNumHits(), getNumRequests());
    }    

    public long getNumMisses() {
        return _numMisses;
    }

    public double getMissPercentage() {
        return getPercentage(getNumMisses(), getNumRequests());
    }
    
    public String getNumMissesAsPercentage() {
        return formatAsPercentage(getNumMisses(), getNumRequests());
    }

    /**
     * The request total is hits plus misses, and every percentage here uses it as the whole.
     */
    public long getNumRequests() {
        return _numHits + _numMisses;
    }
    
    public long getNumInCache() {
        return _numInCache;
    }

    public long getNumEjections() {
        return _numEjections;
    }
    
    public int getNumMissesDueToEviction() {
        return _numMissesDueToEviction;
    }

    /**
     * The eviction misses are divided by all requests, not by misses alone.
     */
    public String getNumMissesDueToEvictionAsPercentage() {
        return formatAsPercentage(getNumMissesDueToEviction(), getNumRequests());
    }    

    /**
     * Throwing and catching an exception gives a stack trace of the current call, which is printed
     * to a string and split into lines.
     */
    private String getCallerStackTraceLine() {
        try {
            throw new Exception("Needed to get stack trace");
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            String stackTrace = sw.toString();

            String[] lines = StringUtils.split(stackTrace, '\n');

            for (int i=0;i<lines.length;i++) {
                String line = lines[i];
                // Skips the exception header line and frames in the platform's system util, cache,
                // bundle and entity packages, and returns the first line that remains.
                if (line.indexOf("java.lang.Exception") == -1 &&
                        line.indexOf("com.elnovio.pl.system.util") == -1 &&
                        line.indexOf("com.elnovio.pl.system.cache") == -1 &&
                        line.indexOf("com.elnovio.pl.system.bundle") == -1 &&
                        line.indexOf("com.elnovio.pl.system.entity") == -1) {
                    // the first line thats not in the cache or system packages is the one we want,
                    // strip off private parameter info by getting rid of everything after the (
                    if (line.indexOf(" ") > -1 && line.indexOf("(") > -1) {
                        // A frame line such as "\tat a.b.C.m(C.java:10)" becomes "a.b.C.m": the
                        // text after the first space and before the parenthesis.
                        line = line.substring(line.indexOf(" ")+1, line.indexOf("("));
                    }
                    return line;
                }
            }
        }

        // shouldn't get here, but...
        return "Unknown stack trace.";
    }

    /**
     * Each key must be a String and each value an Integer, or the casts throw.
     */
    private StackTraceFrequencyEntry[] buildStackTraceFrequencyArray(Map table) {
        List frequencies = new ArrayList();

        Iterator iterator = table.keySet().iterator();

        while (iterator.hasNext()) {
            String trace = (String) iterator.next();
            int frequency = ((Integer) table.get(trace)).intValue();

            frequencies.add(new StackTraceFrequencyEntry(trace, frequency));
        }

        // StackTraceFrequencyEntry sorts in ascending order of count, so {a=5, b=2} gives [b(2),
        // a(5)]. The sort is stable, so equal counts keep the HashMap's iteration order.
        Collections.sort(frequencies);

        return (StackTraceFrequencyEntry[]) frequencies.toArray(new StackTraceFrequencyEntry[frequencies.size()]);
    }

    /* Assumes trace keys are String and counts are Integer */
    private void mergeTraceMaps(Map thisHitTraces, Map thatHitTraces) {
        // Only the first map changes; counts from the second are added into it. For example {x=2}
        // merged with {x=3, y=1} becomes {x=5, y=1}.
        Set hitTraces = thatHitTraces.keySet();
        Iterator iterator = hitTraces.iterator();

        while (iterator.hasNext()) {
            String trace = (String) iterator.next();

            Integer thisCount = (Integer) thisHitTraces.get(trace);
            Integer thatCount = (Integer) thatHitTraces.get(trace);

            // A trace that is new to the first map takes the second map's count unchanged.
            if (thisCount == null) {
                thisHitTraces.put(trace, thatCount);
            } else {
                thisHitTraces.put(trace, new Integer(thisCount.intValue() + thatCount.intValue()));
            }

        }
    }

    /**
     * Pairs a trace string with how often it was seen, for the sorted trace arrays.
     */
    public static class StackTraceFrequencyEntry implements Comparable {
        private String trace;
        private int frequency;

        public StackTraceFrequencyEntry(String trace, int frequency) {
            this.trace = trace;
            this.frequency = frequency;
        }

        public String getTrace() {
            return trace;
        }

        public int getFrequency() {
            return frequency;
        }

        /**
         * Compares only the counts, so two entries with different traces but the same count
         * compare as 0.
         */
        public int compareTo(Object o) {
            int otherFrequency = ((StackTraceFrequencyEntry) o).frequency;

            if (this.frequency == otherFrequency) {
                return 0;
            } else if (this.frequency < otherFrequency) {
                return -1;
            } else {
                return 1;
            }
        }

    }

}
