/*
 * Loads comma-separated zone data for a country into the zone and zone-link tables, either the
 * staging copies or production, and deletes from those tables. Public entry points check the
 * country code against the Country typekey and the zone configuration, then read the text line by
 * line, skipping blank and comment lines. Each line becomes zone rows on an InsertZoneTransaction
 * and link rows on an InsertZoneLinkTransaction. Rows build up in each transaction's _rows and are
 * flushed through commit once COMMIT_SIZE is reached and again at the end, inside the open session
 * if there is one, otherwise in a new transaction.
 */
package gw.api.webservice.zone;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;

import gw.api.webservice.exception.SOAPException;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.logging.LoggerCategory;
import gw.pl.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class ZoneImportHelper
{
  /**
   * Batch threshold: passed to both transaction constructors, and the import loops commit once the
   * buffered row count reaches it.
   */
  public static final int COMMIT_SIZE = 1000;

  /**
   * Resolves the code to a Country, rejecting an unknown code with a SOAPException, then runs the
   * two-pass staging import and returns its line count.
   */
  public static int importToStaging( String countryCode, String zoneData, boolean clearStaging ) throws SOAPException
  {
    Country country = Country.getTypeKey( countryCode );
    if( country == null )
    {
      throw new SOAPException( "The specified country is not defined." );
    }
    return importZoneDataToStagingTwoPhase( country, zoneData, clearStaging );
  }

  /**
   * True when the Zone entity type resolves, which getTableName and getStagingTableName also
   * require.
   */
  public static boolean appSupportsZoneData()
  {
    return Zone.TYPE.get() != null;
  }

  /**
   * A code that was given but resolves to no Country is rejected, as is a country without a zone
   * configuration. When the code resolves to no country and was not rejected, clearTables gets
   * null and deletes every production zone and link row without a country filter.
   */
  public static void clearProductionTables( String countryCode ) throws SOAPException
  {
    Country country = Country.getTypeKey( countryCode );
    if( countryCode != null && country == null )
    {
      throw new SOAPException( "The specified country is not defined." );
    }
    if( country != null && !PLDependencies.getZoneConfiguration().getAllCountriesThatHaveZonesDefined().contains( country ) )
    {
      throw new SOAPException( "The country does not have a zone configuration defined: " + country );
    }
    clearTables( country, false );
  }

  /**
   * Same code check as for production, but without the zone-configuration check.
   */
  public static void clearStagingTables( String countryCode ) throws SOAPException
  {
    if( countryCode != null && Country.getTypeKey( countryCode ) == null )
    {
      throw new SOAPException( "The specified country is not defined." );
    }
    clearTables( Country.getTypeKey( countryCode ), true );
  }

  @Deprecated
  @gw.lang.Deprecated( "Please check documentation for loading zone data through staging table" )
  public static void importDefaultDataToProduction() throws IOException
  {
    if( !appSupportsZoneData() )
    {
      return;
    }

    try
    {
      clearTables( null, false );

      for( Country country : PLDependencies.getZoneConfiguration().getAllCountriesThatHaveZonesDefined())
      {
        CountryZonesDefinition definition = PLDependencies.getZoneConfiguration().getCountryZonesDefinition( country );
        String fileName = definition.getDataFileName();
        if( fileName != null )
        {
          File file = PLConfigResourceKeys.GEODATA_DIR.getDir().getFile( fileName );
          if( file.exists() )
          {
            getLogger().info( "Importing zone data for " + country.getCode() + " country from file named " + fileName );
            String data = FileUtil.readFile( file );
            importZoneData( country, data, false, false );
          }
          else
          {
            getLogger().warn( "Could not import zone data for " + country.getCode() + " country from file named " + fileName + " as the file does not exist." );
          }
        }
        else
        {
          // A country with no data file and no zone types gets an empty import. That yields zero
          // data lines, but importZoneData still inserts the single COUNTRY zone because the
          // zone-type list is empty.
          if( definition.getAllZoneTypes().isEmpty() )
          {
            importZoneData( country, "", false, false );
          }
        }
      }
    }
    catch( IOException e )
    {
      // The failure is logged and rethrown, so countries after the failing one are not imported.
      getLogger().warn( "Failed to load zone data", e );
      throw e;
    }
  }

  @Deprecated
  @gw.lang.Deprecated( "This should only be used internally for elnovio testing because it bypasses all integrity checking. Please check documentation for loading zone data through staging table" )
  public static int importZoneData( Country country, String zoneData, boolean isStaging, boolean clearStaging ) throws SOAPException
  {
    BufferedReader reader = null;
    getLogger().debug( "Begin zone data import..." );
    checkCountryHasZoneConfigThrows( country );

    // Clearing applies only to a staging import. A production import appends to what is already
    // there.
    if( isStaging && clearStaging )
      clearTables( country, true );

    try
    {
      reader = new BufferedReader( new StringReader( zoneData ) );
      String line;
      int lineCount = 0;
      InsertZoneTransaction transaction = new InsertZoneTransaction( isStaging, country, COMMIT_SIZE );
      InsertZoneLinkTransaction linkTransaction = new InsertZoneLinkTransaction( isStaging, country, COMMIT_SIZE );
      long time = System.currentTimeMillis();
      while( (line = reader.readLine()) != null )
      {
        if( skipline( line ) )
        {
          continue;
        }
        insertZoneLine( transaction, linkTransaction, line, lineCount );
        lineCount++;
        // Only the zone row count triggers a flush. The zone batch is committed first, then the
        // links built from the same lines.
        if( transaction._rows.size() >= COMMIT_SIZE )
        {
          getLogger().debug( "It took " + timeCheckPoint( time ) + "ms to process " + transaction._rows.size() );
          time = System.currentTimeMillis();
          commit( transaction );
          commit( linkTransaction, lineCount );
          getLogger().debug( "Stored " + lineCount + " lines (" + line + ")." );
        }
      }

      //Insert Country Zone
      if( (lineCount > 0) || PLDependencies.getZoneConfiguration().getCountryZonesDefinition( country ).getAllZoneTypes().isEmpty() )
      {
        lineCount = insertCountryZone( country, lineCount, transaction );
      }

      commit( transaction );
      commit( linkTransaction, lineCount );

      return lineCount;
    }
    catch( Exception e )
    {
      e.printStackTrace();
      throw new SOAPException( e.getMessage() );
    }
    finally
    {
      closeReader( reader );
      getLogger().debug( "End zone data import..." );
    }
  }

  /**
   * Blank lines and lines starting with "#" are skipped. A leading backslash before "#" or "\" is
   * dropped before the "#" test, so "\#x" becomes "#x" and is skipped. The change is local, so
   * callers still parse the original line.
   */
  private static boolean skipline( String line )
  {
    if( line.startsWith( "\\#" ) || line.startsWith( "\\\\" ) )
    {
      line = line.substring( 1 );
    }
    return StringUtils.isBlank( line ) || line.startsWith( "#" );
  }

  /**
   * Two passes over the same text. The first adds only zones, honouring each zone type's
   * uniqueness flag, plus the country zone; it commits and then removes duplicate zones. The
   * second re-reads the text and adds only links, then removes duplicate links. The returned count
   * comes from the second pass, so it excludes the country zone.
   */
  private static int importZoneDataToStagingTwoPhase( Country country, String zoneData, boolean clearStaging ) throws SOAPException
  {
    BufferedReader reader = null;
    getLogger().debug( "Begin zone data import..." );
    checkCountryHasZoneConfigThrows( country );

    if( clearStaging )
    {
      clearTables( country, true );
    }

    long totalTime = System.currentTimeMillis();
    try
    {
      reader = new BufferedReader( new StringReader( zoneData ) );
      String line;
      int lineCount = 0;
      InsertZoneTransaction transaction = new InsertZoneTransaction( true, country, COMMIT_SIZE );
      long time = 0;

      //Insert only Zones in first phase
      while( (line = reader.readLine()) != null )
      {
        if( skipline( line ) )
        {
          continue;
        }
        if( time == 0 )
        {
          time = System.currentTimeMillis();
        }
        insertZonesForLine( transaction, line, lineCount );
        lineCount++;

        if( transaction._rows.size() >= COMMIT_SIZE )
        {
          time = 0;
          commit( transaction, lineCount );
          getLogger().debug( "Stored " + lineCount + " lines (" + line + ")." );
        }
      }

      //Insert Country Zone on first phase
      if( (lineCount > 0) || PLDependencies.getZoneConfiguration().getCountryZonesDefinition( country ).getAllZoneTypes().isEmpty() )
      {
        lineCount = insertCountryZone( country, lineCount, transaction );
      }

      commit( transaction, lineCount );

      //Remove Zone Duplicates
      transaction.removeDuplicateZones();

      //Insert only Zone Links on second phase.
      InsertZoneLinkTransaction linkTransaction = new InsertZoneLinkTransaction( true, country, COMMIT_SIZE );
      // The first pass used up the StringReader, so a fresh reader over the same string is needed
      // for the link pass.
      closeReader( reader );
      reader = new BufferedReader( new StringReader( zoneData ) );
      time = 0;
      lineCount = 0;
      while( (line = reader.readLine()) != null )
      {
        if( skipline( line ) )
        {
          continue;
        }
        if( time == 0 )
        {
          time = System.currentTimeMillis();
        }
        insertZoneLinksForLine( linkTransaction, line, lineCount );
        lineCount++;

        if( linkTransaction._rows.size() >= COMMIT_SIZE )
        {
          time = 0;
          commit( linkTransaction, lineCount );
          getLogger().debug( "Stored " + lineCount + " lines (" + line + ")." );
        }
      }

      //We don't have country zone link to process.
      commit( linkTransaction, lineCount );

      //Remove zone link duplicates
      linkTransaction.removeDuplicateZoneLinks();

      getLogger().info( "Zone importing took " + timeCheckPoint( totalTime ) + " ms." );
      return lineCount;
    }
    catch( Exception e )
    {
      e.printStackTrace();
      throw new SOAPException( e.getMessage() );
    }
    finally
    {
      closeReader( reader );
      getLogger().debug( "End zone data import..." );
    }
  }

  /**
   * Increments the count and adds one COUNTRY-type zone, using the country code for both string
   * values. Example: after 5 data lines the zone is added under index 6 and 6 is returned.
   */
  private static int insertCountryZone( Country country, int lineCount, InsertZoneTransaction transaction ) throws Exception
  {
    lineCount++;
    transaction.addZone( lineCount, ZoneType.TC_COUNTRY.get(), false, country.getCode(), country.getCode() );
    return lineCount;
  }

  private static void checkCountryHasZoneConfigThrows( Country country ) throws SOAPException
  {
    if( !PLDependencies.getZoneConfiguration().getAllCountriesThatHaveZonesDefined().contains( country ) )
    {
      throw new SOAPException( "The country does not have a zone configuration defined: " + country );
    }
  }

  /**
   * Builds two DELETE statements, filtered by country when one is given. Staging matches zones by
   * PublicID and the country code text; production matches by the ID column and the typekey id.
   * Both statements run in the open session or in a new transaction. Any failure, including the
   * SOAPException from getStagingTableName, is rethrown as a RuntimeException.
   */
  private static void clearTables( Country country, final boolean isStaging ) throws SOAPException
  {
    try
    {
      String zoneLinkTableName = isStaging ? getStagingTableName( ZoneLink.TYPE.get() ) : getTableName( ZoneLink.TYPE.get() );
      String zoneTableName = isStaging ? getStagingTableName( Zone.TYPE.get() ) : getTableName( Zone.TYPE.get() );
      String idColName = isStaging ? "PublicID" : getColumnName( Zone.ID_PROP.get() );

      String deleteZoneLinksSQL = "DELETE FROM " + zoneLinkTableName;
      String deleteZonesSQL = "DELETE FROM " + zoneTableName;

      if( country != null )
      {
        String allZonesForCountrySQL = "SELECT " + idColName + " FROM " + zoneTableName + " WHERE " + getCompareEqualsCountrySQL( country, isStaging );
        // Removes a link row when either of its zones belongs to the country, using a subquery on
        // the zone table.
        deleteZoneLinksSQL += " WHERE " + getColumnName( ZoneLink.ZONE1_PROP.get() ) + " IN (" + allZonesForCountrySQL + ")" + " OR " + getColumnName( ZoneLink.ZONE2_PROP.get() ) + " IN (" + allZonesForCountrySQL + ")";
        deleteZonesSQL += " WHERE " + getCompareEqualsCountrySQL( country, isStaging );
      }

      final String deleteZoneLinksSQL1 = deleteZoneLinksSQL;
      final String deleteZonesSQL1 = deleteZonesSQL;
      ActiveUserTransaction txn = new ActiveUserTransaction()
      {
        public void run() throws Exception
        {
          // Links are deleted first because their WHERE subquery reads the zone table; deleting
          // zones first would leave that country's links unmatched.
          executeUpdate( deleteZoneLinksSQL1 );
          executeUpdate( deleteZonesSQL1 );
        }
      };
      if( ServerDependencies.getTransactionManager().isSessionOpen() )
      {
        txn.run();
      }
      else
      {
        ServerDependencies.getTransactionManager().execute( txn );
      }
    }
    catch( Exception e )
    {
      throw new RuntimeException( e );
    }
  }

  private static String getCompareEqualsCountrySQL( Country country, boolean isStaging )
  {
    // Staging stores the country as its code text, so the value is quoted. Production stores the
    // numeric typekey id, compared unquoted.
    return isStaging
            ? getColumnName( Zone.COUNTRY_PROP.get() ) + "='" + country.getCode() + "'"
            : getColumnName( Zone.COUNTRY_PROP.get() ) + "=" + DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID( country );
  }

  /**
   * Returns the milliseconds elapsed since the given start time; reassigning the parameter does
   * not change the caller's variable.
   */
  private static long timeCheckPoint( long time )
  {
    long prev = time;
    time = System.currentTimeMillis();
    return time - prev;
  }

  private static void commit( InsertTransaction transaction ) throws Exception
  {
    commit (transaction, null);
  }

  /**
   * The row count is read before the run so the log reports the batch size. The transaction runs
   * in the open session when there is one, otherwise through the transaction manager. A non-null
   * lineCount prefixes the log line with "Line n".
   */
  private static void commit( InsertTransaction transaction, Integer lineCount ) throws Exception
  {
    long time = System.currentTimeMillis();
    int numRows = transaction._rows.size();
    if( ServerDependencies.getTransactionManager().isSessionOpen() )
    {
      transaction.run();
    }
    else
    {
      ServerDependencies.getTransactionManager().execute( transaction );
    }
    StringBuilder messasge = (lineCount == null) ? new StringBuilder() : new StringBuilder( "Line " ).append( lineCount ).append( " " );
    messasge.append( "It took " ).append( timeCheckPoint( time ) ).append( "ms to commit " ).append( numRows ).append( " rows for " ).append( transaction.getName() ).append( " transaction." );
    getLogger().info( messasge.toString() );
    
  }

  /**
   * A null reader is ignored; an IOException on close becomes a SOAPException.
   */
  private static void closeReader( Reader reader ) throws SOAPException
  {
    if( reader != null )
    {
      try
      {
        reader.close();
      }
      catch( IOException e )
      {
        throw new SOAPException( e );
      }
    }
  }

  /**
   * Commons-lang split treats adjacent commas as one, so "a,,b" yields two values, not three. A
   * line with fewer values than the file's zone columns is rejected. One zone is added per zone
   * type, and the returned key is kept per type. Links are then added for each configured type
   * pair by looking up the zone ids from those keys. A failing link is only logged, so the rest of
   * the line still loads.
   */
  private static void insertZoneLine( InsertZoneTransaction transaction, InsertZoneLinkTransaction linkTransaction, String line, int lineCount ) throws Exception
  {
    String[] columnValues = StringUtils.split( line, ',' );
    List<ZoneType> orderedZoneTypes = transaction.definition.getAllZoneTypes();
    int numZoneTypes = orderedZoneTypes.size();//We only take the first numZoneTypes columns, ignoring any extra values that are on the line from the input file.
    if( transaction.definition.getZoneTypesOrderedByFileColumn().size() > columnValues.length )
    {
      throw new SOAPException( "Invalid data, This line (line #" + lineCount + ") is poorly formatted or does not have the correct number of zones(" + numZoneTypes + ") :" + line );
    }

    HashMap<ZoneType, String> zonePIDKeys = new HashMap<ZoneType, String>();
    for( ZoneType zt : orderedZoneTypes )
    {
      zonePIDKeys.put( zt, transaction.addZone( lineCount, columnValues, zt, false ) );
    }

    for( InsertZoneLinkTransaction.LinkedZoneTypes linkedzones : linkTransaction.getLinkedZoneTypes() )
    {
      String zoneId = transaction.getZoneId( zonePIDKeys.get( linkedzones.zt ) );
      String linkedToZoneId = transaction.getZoneId( zonePIDKeys.get( linkedzones.lzt ) );
      try
      {
        linkTransaction.addZoneLink( zoneId, linkedToZoneId );
      }
      catch( Throwable t )
      {
        getLogger().error( "Adding link (zoneId=" + zoneId + ",linkedzoneId" + linkedToZoneId + ") on line " + lineCount + " encountered exception: " + t.toString() );
      }
    }
  }

  /**
   * First-pass counterpart of insertZoneLine: the same column check, but each zone is added with
   * its type's uniqueness flag and no links are built.
   */
  private static void insertZonesForLine( InsertZoneTransaction transaction, String line, int lineCount ) throws Exception
  {
    String[] columnValues = StringUtils.split( line, ',' );
    List<ZoneType> orderedZoneTypes = transaction.definition.getAllZoneTypes();
    int numZoneTypes = orderedZoneTypes.size();//We only take the first numZoneTypes columns, ignoring any extra values that are on the line from the input file.
    if( transaction.definition.getZoneTypesOrderedByFileColumn().size() > columnValues.length )
    {
      throw new SOAPException( "Invalid data, This line (line #" + lineCount + ") is poorly formatted or does not have the correct number of zones(" + numZoneTypes + ") :" + line );
    }

    for( ZoneType zt : orderedZoneTypes )
    {
      transaction.addZone( lineCount, columnValues, zt, transaction.definition.isZoneTypeUnique( zt ) );
    }
  }

  /**
   * Second-pass step: hands the line's values to the link transaction, then adds one link per
   * configured type pair. A failing pair is logged with both zone codes and skipped.
   */
  private static void insertZoneLinksForLine( InsertZoneLinkTransaction linkTransaction, String line, int lineCount ) throws Exception
  {
    String[] columnValues = StringUtils.split( line, ',' );
    linkTransaction.setColumnValues( columnValues );

    for( InsertZoneLinkTransaction.LinkedZoneTypes linkedZones : linkTransaction.getLinkedZoneTypes() )
    {
      try
      {
        linkTransaction.addZoneLink( linkedZones.zt, linkedZones.lzt, lineCount, linkedZones.unique );
      }
      catch( Throwable t )
      {
        getLogger().error( "Adding link (zone1" + "=" + linkedZones.zt + ":" + linkTransaction.getZoneCode( linkedZones.zt ) + ",zone2" + "=" + linkedZones.lzt + ", " + linkTransaction.getZoneCode( linkedZones.lzt ) + ") encountered exception: " + t.toString() );
      }
    }
  }

  /**
   * An absent entity type fails with a SOAPException here, but with a RuntimeException in
   * getTableName.
   */
  private static String getStagingTableName( IEntityType entityType ) throws SOAPException
  {
    if( entityType == null )
    {
      throw new SOAPException( "This application does not support zone data." );
    }
    return SchemaConstants.getConstants().transformTableToStagingTable( TableMetadata.getTableMetadata( entityType ).getTableName() );
  }

  private static String getTableName( IEntityType entityType )
  {
    if( entityType == null )
    {
      throw new RuntimeException( "This application does not support zone data." );
    }
    return TableMetadata.getTableMetadata( entityType ).getTableName();
  }

  private static String getColumnName( IEntityPropertyInfo colInfo )
  {
    return TableMetadata.getColumnMetadata( colInfo ).getColumnName();
  }

  /**
   * Returns the affected row count, which clearTables ignores.
   */
  private static int executeUpdate( String sql )
  {
    return DatabaseDependencies.getDatabase().update( sql );
  }

  public static Logger getLogger()
  {
    return LoggerCategory.API;
  }

}
