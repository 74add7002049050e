/*
 * Turns a cache statistics CSV into a zipped HTML app of charts, returned in memory together with
 * its byte count. The reader is consumed strictly in sequence: one header line, then snapshot
 * lines up to the first blank line or end of input, then a cache-contents section found by its
 * title line. Those two results feed a single summary page: three time charts over all snapshots,
 * a bar chart of the last snapshot's age buckets, and one pie chart per age. main runs this from
 * the command line and unpacks the zip into a directory.
 */
package com.elnovio.pl.system.cache2;

import com.google.common.base.Function;
import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppBuilderFactory;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppModule;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlAppModuleBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlChartType;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlChartValueFunction;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPage;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPanel;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.HtmlPanelSetBuilder;
import com.elnovio.pl.perfdownload.platform.analyzer.html2.InMemoryZipHtmlAppBuilderOutputHandler;

import gw.pl.util.FileUtil;
import gw.util.Pair;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders the cache statistics in a csv file as a zipped html app of charts.
 */
public class CentipedeCacheInfoPagePrinter
{
  /**
   * Width and height given to every chart built here.
   */
  private static final int WIDTH = 700;
  private static final int HEIGHT = 500;

  /**
   * Exact title line that opens the cache-contents part of the CSV; also used as the title of the
   * pie-chart set.
   */
  private static final String CURRENT_CACHE_CONTENTS_BY_AGE = "Current Cache Contents by age";
  /**
   * Prefix of each per-age subsection title. The age number follows it and must itself be followed
   * by a space.
   */
  private static final String CURRENT_CACHE_CONTENTS_FOR_AGE = "Current Cache Contents for age ";

  /**
   * Single-use: render reads what it needs and then closes it, so one printer can render only
   * once.
   */
  private final BufferedReader _csvReader;
  private final HtmlAppBuilderFactory _builderFactory;

  public CentipedeCacheInfoPagePrinter( BufferedReader csvReader )
  {
    _csvReader = csvReader;
    _builderFactory = new HtmlAppBuilderFactory();
  }

  /**
   * Reads the csv and builds the charts and pages for it
   *
   * @return an input stream of the resulting .zip app along with its size
   */
  public Pair<InputStream, Integer> render() throws IOException
  {
    try
    {
      InMemoryZipHtmlAppBuilderOutputHandler outputHandler = new InMemoryZipHtmlAppBuilderOutputHandler();
      // buildPages() runs as this chain is evaluated, so all CSV reading happens before build()
      // writes the app through outputHandler.
      _builderFactory.newAppBuilder()
          .withConsoleLogging( false )
          .withName( "Centipede Cache Info" )
          .withOutputHandler( outputHandler )
          .addModule( buildPages() )
          .build();

      // Closed before its buffer is taken, so the returned bytes include anything written on
      // close.
      outputHandler.close();

      ByteArrayOutputStream baos = outputHandler.getByteArrayOutputStream();
      byte[] buf = baos.toByteArray();
      // The integer is the length of the zip in bytes.
      return new Pair<InputStream, Integer>( new ByteArrayInputStream( buf ), buf.length );
    }
    finally
    {
      // Closes the CSV reader whether rendering succeeds or throws.
      _csvReader.close();
    }
  }

  private HtmlAppModule buildPages() throws IOException
  {
    // The order of these steps matters because all three share one sequential reader: header, then
    // snapshots, then contents.
    preamble();

    HtmlAppModuleBuilder moduleBuilder = _builderFactory.newAppModuleBuilder()
        .withName( "Centipede Cache Info" );

    // read statistics snapshots
    List<CacheStatisticsSnapshot> snapshots = readSnapshots();

    // read current contents of the cache
    Map<Integer, List<Pair<String, Number>>> cacheContents = readCacheContents();

    // build summary page
    buildSummaryPage( moduleBuilder, snapshots, cacheContents );

    return moduleBuilder.build();
  }

  /**
   * reads all the {@link CacheStatisticsSnapshot}s in the csv file
   *
   * @return the list of snapshots read
   */
  private List<CacheStatisticsSnapshot> readSnapshots() throws IOException
  {
    List<CacheStatisticsSnapshot> snapshots = new ArrayList<CacheStatisticsSnapshot>();
    // The loop ends when parseCSVLine returns null, at end of input or at the first empty line.
    // That line is consumed and separates the snapshots from the contents section.
    String line = _csvReader.readLine();
    CacheStatisticsSnapshot snapshot = CacheStatisticsSnapshot.parseCSVLine( line );
    while( snapshot != null )
    {
      snapshots.add( snapshot );
      line = _csvReader.readLine();
      snapshot = CacheStatisticsSnapshot.parseCSVLine( line );
    }
    return snapshots;
  }

  /**
   * Reads the section in the csv file that describes cache contents by age at the end of the run.
   * Returns a map of age to a list of space/size tuples at that age
   *
   * @return a map of the cache contents
   */
  private Map<Integer, List<Pair<String, Number>>> readCacheContents() throws IOException
  {
    // advance the reader until the first cache contents section
    String line = _csvReader.readLine();
    // Skips any lines between the snapshots and the section title. If the title never appears, the
    // reader hits the end and an empty map is returned.
    while( line != null && !line.equals( CURRENT_CACHE_CONTENTS_BY_AGE ) )
    {
      line = _csvReader.readLine();
    }

    // loop and collect, looking for lines that start with the magic start of section line
    Map<Integer, List<Pair<String, Number>>> cacheContents = new LinkedHashMap<Integer, List<Pair<String, Number>>>();
    // Rows seen before any per-age title go into this initial list, which is never put in the map.
    List<Pair<String, Number>> cacheContentsForCurrentAge = new ArrayList<Pair<String, Number>>();
    line = _csvReader.readLine();
    while( line != null )
    {
      // section change detected
      if (line.startsWith( CURRENT_CACHE_CONTENTS_FOR_AGE ) )
      {
        cacheContentsForCurrentAge = new ArrayList<Pair<String, Number>>();
        int index = line.indexOf( ' ', CURRENT_CACHE_CONTENTS_FOR_AGE.length() );
        // The age is the text between the prefix and the next space, so "Current Cache Contents
        // for age 3 x" maps key 3 to a fresh list, and the rows after it are added there. A
        // repeated age replaces the earlier list.
        cacheContents.put( Integer.parseInt( line.substring( CURRENT_CACHE_CONTENTS_FOR_AGE.length(), index ) ), cacheContentsForCurrentAge );
      }
      // guard against space type lines i.e. not starting with an alphabetic character, if we hit one stop
      else if( line.length() > 0 && Character.isAlphabetic( line.charAt( 0 ) ) )
      {
        // Splits at the last comma so that names may themselves contain commas: "a,b,120" becomes
        // ("a,b", 120).
        int index = line.lastIndexOf( "," );
        cacheContentsForCurrentAge.add( new Pair<String, Number>( line.substring( 0, index ), Long.parseLong( line.substring( index + 1 ) ) ) );
      }
      else
      {
        // An empty line, or one starting with a non-letter, ends the section.
        break;
      }

      line = _csvReader.readLine();
    }
    return cacheContents;
  }

  /**
   * Builds a summary page that tracks various columns of various snapshots of the cache statistics.
   *
   * @param moduleBuilder the page will be added to this module builder
   * @param snapshots     the snapshots to build charts from
   */
  private void buildSummaryPage( HtmlAppModuleBuilder moduleBuilder, List<CacheStatisticsSnapshot> snapshots, Map<Integer, List<Pair<String, Number>>> cacheContents ) throws IOException
  {
    // X-axis source for the time charts: turns each snapshot's millisecond timestamp into a Date.
    Function<CacheStatisticsSnapshot, Date> timeFunction = new Function<CacheStatisticsSnapshot, Date>()
    {
      @Override
      public Date apply( CacheStatisticsSnapshot snapshot )
      {
        return new Date( snapshot.getSnapshotTimestamp() );
      }
    };

    // The age chart takes the last snapshot, so the list needs at least one entry; with an empty
    // list, get(-1) throws.
    HtmlPage page = _builderFactory.newPageBuilder()
        .withPageName( "Cache summary" )
        .withPanel( _builderFactory.newPanelSetBuilder()
                        .addPanel( createCacheSizeChart( snapshots, timeFunction ) )
                        .addPanel( createHitsAndMissesChart( snapshots, timeFunction ) )
                        .addPanel( createMissesPercentChart( snapshots, timeFunction ) )
                        .addPanel( createAgeDistributionChart( snapshots.get( snapshots.size() - 1 ) ) )
                        .addPanel( createCacheContentsPieCharts( cacheContents ) )
                        .build() )
        .build();
    moduleBuilder.addPage( page );
  }

  private HtmlPanel createCacheSizeChart( List<CacheStatisticsSnapshot> snapshots, Function<CacheStatisticsSnapshot, Date> timeFunction )
  {
    return _builderFactory.newTimeChartBuilder()
        .withName( "Cache Size" )
        .withWidth( WIDTH )
        .withHeight( HEIGHT )
        .withYAxis1Label( "Space Retained (KB)" )
        .withYAxis2Label( "Total in cache" )
        .withTimeFunction( timeFunction )
        .addYAxis1Function( new HtmlChartValueFunction<CacheStatisticsSnapshot, Number>()
        {
          @Override
          public Number getValue( CacheStatisticsSnapshot bean )
          {
            // Bytes shown in whole kilobytes, by integer division.
            return bean.getSpaceRetained() / 1024;
          }

          public String getLabel()
          {
            return "Space Retained (KB)";
          }
        } )
        .addYAxis2Function( new HtmlChartValueFunction<CacheStatisticsSnapshot, Number>()
        {
          @Override
          public Number getValue( CacheStatisticsSnapshot bean )
          {
            return bean.getNumInCache();
          }

          public String getLabel()
          {
            return "Total in cache";
          }
        } )
        .withData( snapshots )
        .build();
  }

  private HtmlPanel createHitsAndMissesChart( List<CacheStatisticsSnapshot> snapshots, Function<CacheStatisticsSnapshot, Date> timeFunction )
  {
    return _builderFactory.newTimeChartBuilder()
        .withName( "Hits and Misses -- Stacked" )
        .withWidth( WIDTH )
        .withHeight( HEIGHT )
        .withYAxis1Label( "Count" )
        .withTimeFunction( timeFunction )
        .addYAxis1Function( new HtmlChartValueFunction<CacheStatisticsSnapshot, Number>()
        {
          @Override
          public Number getValue( CacheStatisticsSnapshot bean )
          {
            return bean.getNumMisses();
          }

          public String getLabel()
          {
            return "Number of Misses";
          }
        } )
        .addYAxis1Function( new HtmlChartValueFunction<CacheStatisticsSnapshot, Number>()
        {
          @Override
          public Number getValue( CacheStatisticsSnapshot bean )
          {
            // Misses plus hits, so on the stacked chart the gap between this line and the misses
            // line is the hits.
            return bean.getNumMisses() + bean.getNumHits();
          }

          public String getLabel()
          {
            return "Number of Hits";
          }
        } )
        .withData( snapshots )
        .build();
  }

  private HtmlPanel createMissesPercentChart( List<CacheStatisticsSnapshot> snapshots, Function<CacheStatisticsSnapshot, Date> timeFunction )
  {
    return _builderFactory.newTimeChartBuilder()
        .withName( "Miss Percent" )
        .withWidth( WIDTH )
        .withHeight( HEIGHT )
        .withYAxis1Label( "Miss %" )
        .withTimeFunction( timeFunction )
        .addYAxis1Function( new HtmlChartValueFunction<CacheStatisticsSnapshot, Number>()
        {
          @Override
          public Number getValue( CacheStatisticsSnapshot bean )
          {
            int totalRequests = bean.getNumHits() + bean.getNumMisses();
            // Integer percent, rounded down: 1 miss and 2 hits gives 100/3 = 33. Zero requests
            // shows 0 rather than dividing by zero.
            return totalRequests == 0 ? 0 : bean.getNumMisses() * 100 / totalRequests;
          }

          public String getLabel()
          {
            return "Miss %";
          }
        } )
        .withData( snapshots )
        .build();
  }

  /**
   * Creates a chart for the {@link CacheStatisticsSnapshot#getSizeDistributionByAgeFromCurrentTime()} field where we
   * graph number of items in cache (y axis) vs age (x axis).
   *
   * @param lastSnapshot the last snapshot's age distribution is used.
   */
  private HtmlPanel createAgeDistributionChart( CacheStatisticsSnapshot lastSnapshot )
  {
    // Each pair is (age index, count); the chart takes the age from the first element and the
    // count from the second.
    List<Pair<Integer, Integer>> counts = new ArrayList<Pair<Integer, Integer>>();
    int[] sizeDistributionByAgeFromCurrentTime = lastSnapshot.getSizeDistributionByAgeFromCurrentTime();
    for( int i = 0, sizeDistributionByAgeFromCurrentTimeLength = sizeDistributionByAgeFromCurrentTime.length;
         i < sizeDistributionByAgeFromCurrentTimeLength;
         i++ )
    {
      int count = sizeDistributionByAgeFromCurrentTime[i];
      counts.add( new Pair<Integer, Integer>( i, count ) );
    }

    return _builderFactory.newLineChartBuilder()
        .withName( "Current Age Distribution" )
        .withWidth( WIDTH )
        .withHeight( HEIGHT )
        .withXAxisLabel( "Age" )
        .withYAxis1Label( "Count" )
        .withXFunction( new Function<Pair<Integer, Integer>, Integer>()
        {
          @Override
          public Integer apply( Pair<Integer, Integer> input )
          {
            return input.getFirst();
          }
        } )
        .addYAxis1Function( HtmlChartType.Bar, new HtmlChartValueFunction<Pair<Integer, Integer>, Number>()
        {
          @Override
          public Number getValue( Pair<Integer, Integer> bean )
          {
            return bean.getSecond();
          }

          public String getLabel()
          {
            return "Count";
          }
        } )
        .withData( counts )
        .build();
  }

  /**
   * Creates a pie chart for the space consumption by type of resource in each age bucket
   */
  private HtmlPanel createCacheContentsPieCharts( Map<Integer, List<Pair<String, Number>>> cacheContents )
  {
    HtmlPanelSetBuilder panelSetBuilder = _builderFactory.newPanelSetBuilder()
        .withTitle( CURRENT_CACHE_CONTENTS_BY_AGE );
    // One pie per age, in the order the ages appeared in the CSV, since the map is a
    // LinkedHashMap.
    for( Map.Entry<Integer, List<Pair<String, Number>>> entry : cacheContents.entrySet() )
    {
      // Titles each pie with the prefix, an extra space and the age key.
      String name = CURRENT_CACHE_CONTENTS_FOR_AGE + " " + entry.getKey().toString();
      panelSetBuilder.addPanel( _builderFactory.newPieChartBuilder()
                                    .withWidth( WIDTH )
                                    .withHeight( HEIGHT )
                                    .withName( name )
                                    .withTopN( 10 )
                                    .withData( entry.getValue() )
                                    .build() );

    }
    return panelSetBuilder.build();
  }

  /**
   * Reads/advances csv header that was just for Human readability.
   */
  private void preamble() throws IOException
  {
    // Discards the first line unread, so the CSV must begin with a header; a snapshot placed there
    // would be lost.
    _csvReader.readLine(); // skip csv header
  }

  public static void main( String[] args ) throws Exception
  {
    // Prints usage and does nothing else unless exactly two arguments are given.
    if( args.length != 2 )
    {
      System.out.println( "Usage: " + CentipedeCacheInfoPagePrinter.class.getSimpleName() + " [output dir] [source csv]" );
    }
    else
    {
      String outputDir = args[0];
      String sourceCSV = args[1];
      CentipedeCacheInfoPagePrinter printer = new CentipedeCacheInfoPagePrinter( new BufferedReader( FileUtil.getFileReader( new File( sourceCSV ) ) ) );
      Pair<InputStream, Integer> results = printer.render();
      // Deletes the output directory before unzipping, so anything already in it is removed.
      FileUtil.deleteDirectoryRecursively( outputDir );
      ZipUtil.unzip( results.getFirst(), new File( outputDir ) );
    }
  }

}
