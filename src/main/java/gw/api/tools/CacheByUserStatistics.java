/*
 * Holds the size, hit count and miss count of one per-user cache. Hit and miss percentages are
 * taken against accesses, meaning hits plus misses, using the CacheStatsBase helpers.
 */
package gw.api.tools;

import com.elnovio.pl.system.dependency.PLDependencies;

/** Provides statistics on the caches kept per user: the user group cache
 *  and the visible assignable queue cache.
 */
public class CacheByUserStatistics extends CacheStatsBase {
  
  public static CacheByUserStatistics[] getAllStatistics() {
    // Returns one entry per cache: the user group cache first, then the visible assignable queue
    // cache.
    return new CacheByUserStatistics[] {
      PLDependencies.getUserGroupCache().getStatistics(),
      PLDependencies.getVisibleAssignableQueueCache().getStatistics(),
    };
  }
  
  /**
   * All-zero statistics, so accesses is zero too.
   */
  public static final CacheByUserStatistics EMPTY = new gw.api.tools.CacheByUserStatistics (0, 0, 0);
  
  public CacheByUserStatistics(int size, int hits, int misses) {
    _size = size;
    _hits = hits;
    _misses = misses;
  }

  public int getSize() {
    return _size;
  }
  
  public int getHits(){
    return _hits;
  }
  
  public double getHitPercentage(){
    // For example, 30 hits and 10 misses give 40 accesses, so hits are 30 of 40.
    return getPercentage(getHits(), getAccesses());
  }
  
  public String getHitsAsPercentage(){
    return formatAsPercentage(getHits(), getAccesses());
  }
  
  public int getMisses(){
    return _misses;
  }
  
  public double getMissPercentage(){
    return getPercentage(getMisses(), getAccesses());
  }
  
  public String getMissesAsPercentage(){
    return formatAsPercentage(getMisses(), getAccesses());
  }

  public int getAccesses(){
    // Accesses are not stored but taken from the two counters on each call.
    return _hits + _misses;
  }

  
  private int _size;
  private int _hits;
  private int _misses;
}
