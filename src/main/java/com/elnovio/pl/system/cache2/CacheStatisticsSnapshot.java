/*
 * Holds one immutable set of cache counters taken at a moment, and converts it to and from a
 * single comma-separated line. A snapshot is built either live, stamped with the current time, or
 * by parseCSVLine, which restores the written timestamp through a private constructor.
 * getCSVHeader and getCSVLine emit the column order that parseCSVLine reads back: fourteen fixed
 * fields followed by one column per age bucket. Space is written in whole kilobytes and time to
 * the minute, so a write and read round trip rounds both down.
 */
package com.elnovio.pl.system.cache2;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Represents a snapshot of some cache's statistics at some point in time
 */
public final class CacheStatisticsSnapshot
{
  /**
   * Milliseconds since the epoch; either the clock reading at construction or the value parsed
   * from a CSV line.
   */
  private final long _snapshotTimestamp;
  private final int _numInCache;
  /**
   * Held in bytes. The CSV writes it divided by 1024 and the parser multiplies by 1024, so 5000
   * bytes is written as 4 and read back as 4096.
   */
  private final long _spaceRetained;
  /**
   * One count per age bucket, with the index as the age. The array passed in is kept and handed
   * out by the getter without copying, so every holder shares the same array.
   */
  private final int[] _sizeDistributionByAgeFromCurrentTime;
  private final int _cumulativeNumHits;
  private final int _cumulativeNumMisses;
  private final int _numHits;
  private final int _numMisses;
  private final int _numEvictsDueToReaping;
  private final int _numEvictsWithinActiveTime;
  private final int _numInsertsWhenCacheHitMax;
  private final int _numEvictsDueToCacheFull;
  private final int _numTimesNoneToEvictWhenFull;
  private final int _numMissesBecauseEvictedDueToReap;
  private final int _numMissesBecauseEvictedWhenCacheFull;

  /**
   * Minute precision in the default time zone, so seconds and milliseconds are lost on a write and
   * read. One instance is shared by every formatting and parsing call in this class.
   */
  private static final SimpleDateFormat DATE_FORMAT_FOR_CSV = new SimpleDateFormat( "yyyy/MM/dd HH:mm" );

  /**
   * All counters zero and a single zero age bucket; its timestamp is taken when the class is
   * initialised.
   */
  static final CacheStatisticsSnapshot EMPTY = new CacheStatisticsSnapshot();

  private CacheStatisticsSnapshot()
  {
    this( 0, 0, new int[] { 0 }, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 );
  }

  CacheStatisticsSnapshot( int numInCache,
                           long spaceRetained,
                           int[] sizeDistributionByAgeFromCurrentTime,
                           int cumulativeNumHits,
                           int cumulativeNumMisses,
                           int numHits,
                           int numMisses,
                           int numEvictsDueToReaping,
                           int numEvictsWithinActiveTime,
                           int numInsertsWhenCacheHitMax,
                           int numEvictsDueToCacheFull,
                           int numTimesNoneToEvictWhenFull,
                           int numMissesBecauseEvictedDueToReap,
                           int numMissesBecauseEvictedWhenCacheFull )
  {
    // Prefers the clock registered with PLDependencies when one is set, and falls back to the JVM
    // wall clock otherwise.
    if( PLDependencies.getSystemClock() == null )
    {
      _snapshotTimestamp = new Date().getTime();
    }
    else
    {
      _snapshotTimestamp = PLDependencies.getSystemClock().getDateTime().getTime();
    }
    _numInCache = numInCache;
    _spaceRetained = spaceRetained;
    _sizeDistributionByAgeFromCurrentTime = sizeDistributionByAgeFromCurrentTime;
    _cumulativeNumHits = cumulativeNumHits;
    _cumulativeNumMisses = cumulativeNumMisses;
    _numHits = numHits;
    _numMisses = numMisses;
    _numEvictsDueToReaping = numEvictsDueToReaping;
    _numEvictsWithinActiveTime = numEvictsWithinActiveTime;
    _numInsertsWhenCacheHitMax = numInsertsWhenCacheHitMax;
    _numEvictsDueToCacheFull = numEvictsDueToCacheFull;
    _numTimesNoneToEvictWhenFull = numTimesNoneToEvictWhenFull;
    _numMissesBecauseEvictedDueToReap = numMissesBecauseEvictedDueToReap;
    _numMissesBecauseEvictedWhenCacheFull = numMissesBecauseEvictedWhenCacheFull;
  }

  /**
   * Used only by parseCSVLine, so a restored snapshot keeps the time it was written with instead
   * of the time it was read.
   */
  private CacheStatisticsSnapshot( long snapshotTimestamp,
                                   int numInCache,
                                   long spaceRetained,
                                   int[] sizeDistributionByAgeFromCurrentTime,
                                   int cumulativeNumHits,
                                   int cumulativeNumMisses,
                                   int numHits,
                                   int numMisses,
                                   int numEvictsDueToReaping,
                                   int numEvictsWithinActiveTime,
                                   int numInsertsWhenCacheHitMax,
                                   int numEvictsDueToCacheFull,
                                   int numTimesNoneToEvictWhenFull,
                                   int numMissesBecauseEvictedDueToReap,
                                   int numMissesBecauseEvictedWhenCacheFull )
  {
    _snapshotTimestamp = snapshotTimestamp;
    _numInCache = numInCache;
    _spaceRetained = spaceRetained;
    _sizeDistributionByAgeFromCurrentTime = sizeDistributionByAgeFromCurrentTime;
    _cumulativeNumHits = cumulativeNumHits;
    _cumulativeNumMisses = cumulativeNumMisses;
    _numHits = numHits;
    _numMisses = numMisses;
    _numEvictsDueToReaping = numEvictsDueToReaping;
    _numEvictsWithinActiveTime = numEvictsWithinActiveTime;
    _numInsertsWhenCacheHitMax = numInsertsWhenCacheHitMax;
    _numEvictsDueToCacheFull = numEvictsDueToCacheFull;
    _numTimesNoneToEvictWhenFull = numTimesNoneToEvictWhenFull;
    _numMissesBecauseEvictedDueToReap = numMissesBecauseEvictedDueToReap;
    _numMissesBecauseEvictedWhenCacheFull = numMissesBecauseEvictedWhenCacheFull;
  }

  public long getSnapshotTimestamp()
  {
    return _snapshotTimestamp;
  }

  public int getNumInCache()
  {
    return _numInCache;
  }

  public long getSpaceRetained()
  {
    return _spaceRetained;
  }

  public int[] getSizeDistributionByAgeFromCurrentTime()
  {
    return _sizeDistributionByAgeFromCurrentTime;
  }

  /**
   * Walks the age buckets to find the one holding the middle item. With buckets {2, 3, 1} the
   * total is 6 and the target (6+1)/2 is 3; bucket 0 takes 2, leaving 1, and 1 < 3 at bucket 1, so
   * 1 is returned. An empty array or all-zero counts never pass the test and end with 0. The index
   * is narrowed to a byte.
   */
  public byte getMedianAge()
  {
    int totalCount = 0;
    for( int i : _sizeDistributionByAgeFromCurrentTime )
    {
      totalCount += i;
    }

    // Rounds up so that an odd total picks the true middle: 5 items gives a target of 3.
    int medianCount = ( totalCount + 1 ) / 2;

    for( int i = 0; i < _sizeDistributionByAgeFromCurrentTime.length; i++ )
    {
      int count = _sizeDistributionByAgeFromCurrentTime[i];
      // Strict less-than: when the remaining target equals this bucket's count, the walk moves on
      // to the next bucket.
      if( medianCount < count )
      {
        return (byte)i;
      }
      else
      {
        medianCount -= count;
      }
    }

    // if we exhausted the loop then just return 0
    return 0;
  }

  public int getCumulativeNumHits()
  {
    return _cumulativeNumHits;
  }

  public int getCumulativeNumMisses()
  {
    return _cumulativeNumMisses;
  }

  public int getNumHits()
  {
    return _numHits;
  }

  public int getNumMisses()
  {
    return _numMisses;
  }

  public int getNumEvictsDueToReaping()
  {
    return _numEvictsDueToReaping;
  }

  public int getNumEvictsWithinActiveTime()
  {
    return _numEvictsWithinActiveTime;
  }

  public int getNumInsertsWhenCacheHitMax()
  {
    return _numInsertsWhenCacheHitMax;
  }

  public int getNumEvictsDueToCacheFull()
  {
    return _numEvictsDueToCacheFull;
  }

  public int getNumTimesNoneToEvictWhenFull()
  {
    return _numTimesNoneToEvictWhenFull;
  }

  public int getNumMissesBecauseEvictedDueToReap()
  {
    return _numMissesBecauseEvictedDueToReap;
  }

  public int getNumMissesBecauseEvictedWhenCacheFull()
  {
    return _numMissesBecauseEvictedWhenCacheFull;
  }

  /**
   * Column titles are localized display keys in the same order getCSVLine writes values. The final
   * title stands for all the per-age columns that follow, and the line ends with a newline.
   */
  public static String getCSVHeader()
  {
    return PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_Timestamp.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_TotalInCache.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_SpaceRetained.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_CumulativeNumHits.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_CumulativeNumMisses.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_Hits.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_Misses.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_NumEvictsDueToReaping.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_NumEvictsWithinActiveTime.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_NumInsertsWhenCacheIsFull.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_NumEvictsDueToCacheFull.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_NumTimesNoneToEvictWhenFull.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_NumMissesBecauseEvictedDueToReap.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_NumMissesBecauseEvictedWhenCacheFull.localize() + "," +
      PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_AgeDistributionByTime.localize() + "\n";
  }

  /**
   * Every value, including the last age bucket, is followed by a comma before the newline.
   * parseCSVLine copes with this because String.split drops trailing empty fields.
   */
  public String getCSVLine()
  {
    StringBuilder chars = new StringBuilder( 200 );
    // The timestamp is formatted to the minute, and space retained goes out as integer kilobytes,
    // matching the multiply by 1024 in parseCSVLine.
    chars.append( DATE_FORMAT_FOR_CSV.format( new Date( _snapshotTimestamp ) ) ).append( "," )
        .append( _numInCache ).append( "," )
        .append( _spaceRetained / 1024 ).append( "," )
        .append( _cumulativeNumHits ).append( "," )
        .append( _cumulativeNumMisses ).append( "," )
        .append( _numHits ).append( "," )
        .append( _numMisses ).append( "," )
        .append( _numEvictsDueToReaping ).append( "," )
        .append( _numEvictsWithinActiveTime ).append( "," )
        .append( _numInsertsWhenCacheHitMax ).append( "," )
        .append( _numEvictsDueToCacheFull ).append( "," )
        .append( _numTimesNoneToEvictWhenFull ).append( "," )
        .append( _numMissesBecauseEvictedDueToReap ).append( "," )
        .append( _numMissesBecauseEvictedWhenCacheFull ).append( "," );
    // One column per age bucket in index order, so the number of columns after the fixed fields
    // equals the array length.
    for( int i: _sizeDistributionByAgeFromCurrentTime )
    {
      chars.append( i ).append( "," );
    }
    chars.append( "\n" );
    return chars.toString();
  }

  /**
   * Returns null for a null or empty line, which readSnapshots uses as the end of the snapshot
   * list. Otherwise the line needs at least 14 fields. A bad date is rethrown wrapped in a
   * RuntimeException, while a bad number escapes as the NumberFormatException from
   * Integer.parseInt or Long.parseLong.
   */
  public static CacheStatisticsSnapshot parseCSVLine( String line )
  {
    if (line == null)
      return null;

    String[] splits = line.split( "," );
    // A line of only commas such as ",,," splits to an empty array and is treated like an empty
    // line.
    if ( line.equals( "" ) || splits.length == 0 )
      return null;

    try
    {
      long snapshotTimestamp = DATE_FORMAT_FOR_CSV.parse( splits[0] ).getTime();
      int numInCache = Integer.parseInt( splits[1] );
      // Turns the kilobyte column back into bytes; any remainder below 1024 was lost when the line
      // was written.
      long spaceRetained = 1024 * Long.parseLong( splits[2] );
      int cumulativeNumHits = Integer.parseInt( splits[3] );
      int cumulativeNumMisses = Integer.parseInt( splits[4] );
      int numHits = Integer.parseInt( splits[5] );
      int numMisses = Integer.parseInt( splits[6] );
      int numEvictsDueToReaping = Integer.parseInt( splits[7] );
      int numEvictsWithinActiveTime = Integer.parseInt( splits[8] );
      int numInsertsWhenCacheHitMax = Integer.parseInt( splits[9] );
      int numEvictsDueToCacheFull = Integer.parseInt( splits[10] );
      int numTimesNoneToEvictWhenFull = Integer.parseInt( splits[11] );
      int numMissesBecauseEvictedDueToReap = Integer.parseInt( splits[12] );
      int numMissesBecauseEvictedWhenCacheFull = Integer.parseInt( splits[13] );

      // Every field past the 14 fixed ones belongs to the age distribution, so a line with exactly
      // 14 fields gives an empty array.
      int[] sizeDistributionByAgeFromCurrentTime = new int[splits.length - 14];
      for( int i = 14; i < splits.length; i++ )
      {
        sizeDistributionByAgeFromCurrentTime[i - 14] = Integer.parseInt( splits[i] );
      }
      return new CacheStatisticsSnapshot( snapshotTimestamp,
                                     numInCache,
                                     spaceRetained,
                                     sizeDistributionByAgeFromCurrentTime,
                                     cumulativeNumHits,
                                     cumulativeNumMisses,
                                     numHits,
                                     numMisses,
                                     numEvictsDueToReaping,
                                     numEvictsWithinActiveTime,
                                     numInsertsWhenCacheHitMax,
                                     numEvictsDueToCacheFull,
                                     numTimesNoneToEvictWhenFull,
                                     numMissesBecauseEvictedDueToReap,
                                     numMissesBecauseEvictedWhenCacheFull );
    }
    catch( ParseException e )
    {
      // Wrapped unchecked so callers need no throws clause; the wrapped ParseException keeps its
      // error offset.
      throw new RuntimeException( e );
    }
  }
}
