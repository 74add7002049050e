/*
 * Gives every contact whose primary address is shared with other contacts its own copy of that
 * address. This runs first for abcontact when the application code is "ab", then for contact. A
 * grouped query skips the work when no address is shared. Otherwise the steps run in order: create
 * a link table and a temporary contact-ID column on address, copy each shared non-retired address
 * once per contact, record contact-to-copy pairs, repoint each contact at its copy, then drop the
 * column and empty the table.
 */
package com.elnovio.pl.system.database.upgrade.trigger;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeDBFunctionMaker;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.Version;

import gw.api.database.InOperation;
import gw.api.database.Relop;
import gw.api.database.upgrade.before.BeforeUpgradeDBFunction;
import gw.api.database.upgrade.before.BeforeUpgradeVersionTrigger;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.GWRunnable;

public class EnforceAddressUniquenessVersionTrigger extends BeforeUpgradeVersionTrigger
{
  //Temporary address column holding the contact ID of each duplicated address
  private static final String TMP_CONTACT_ID = "tmpConID";
  private static final String PRIMARY_ADDRESS_COLUMN = "primaryaddressid";
  private static final String TMP_CONTACT_ADDRESS_LINK_TABLE = "tmpContactAddressLink";

  public EnforceAddressUniquenessVersionTrigger()
  {
    super( 344 );
  }

  public void execute()
  {
    //If running in AB, execute the upgrade for AB tables
    if( isRunningInAB() )
    {
      execute( true );
    }

    //Execute the upgrade for the contact table
    execute( false );
  }

  private boolean isRunningInAB()
  {
    return Version.getAppCode().equals( "ab" );
  }

  private void execute( boolean useABTables )
  {
    String contactTableName;
    if( useABTables )
    {
      contactTableName = "abcontact";
    }
    else
    {
      contactTableName = "contact";
    }

    IBeforeUpgradeTable contactTable = getTable( contactTableName );

    IBeforeUpgradeSelectBuilder query = contactTable.query();
    query.compare( PRIMARY_ADDRESS_COLUMN, Relop.NotEquals, null );
    query.groupBy( PRIMARY_ADDRESS_COLUMN );
    // Only non-null addresses referenced by more than one contact qualify. Two contacts on address
    // 5 produce a row, and one contact does not.
    query.having().compare( BeforeUpgradeDBFunction.Count( "*" ), Relop.GreaterThan, 1 );

    //Only run the upgrade logic if some primary address is referenced by more than one contact
    if( query.rowFound() )
    {
      executeInternal( contactTableName );
    }
  }

  void executeInternal( String contactTableName )
  {
    IBeforeUpgradeTable contactTable = getTable( contactTableName );
    // Must run first, because the copy step fills the temporary column and the link step reads it.
    IBeforeUpgradeColumn tmpColumn = createTmpObjects();

    // Example: contacts 10 and 11 both on address 5 yield two new rows copied from 5, tagged 10
    // and 11. After relinking, each contact points at its own copy, and address 5 itself is left
    // in place.
    duplicateReusedAddresses( contactTable, PRIMARY_ADDRESS_COLUMN );

    //Creates a temporary link between each contact and its new duplicate address
    //The link is used later to update the contact's column to point on the correct address
    populateTmpContactAddressLinkTable();

    reLinkDuplicatedContactAddressAddresses( contactTable, PRIMARY_ADDRESS_COLUMN );

    cleanupTmpObjects( tmpColumn );
  }

  /**
   * Does nothing when the temporary column is absent. Otherwise it drops the column and empties
   * the link table.
   */
  void cleanupTmpObjects()
  {
    IBeforeUpgradeColumn column = getTable( "address" ).getColumn( TMP_CONTACT_ID );

    if( column.exists() )
    {
      cleanupTmpObjects( column );
    }
  }

  private void cleanupTmpObjects( IBeforeUpgradeColumn tmpColumn )
  {
    //Clean up temporary columns
    tmpColumn.drop();

    // The link table is emptied rather than dropped, so createTmpObjects finds it later and does
    // not recreate it.
    truncateTmpTable();
  }

  private void duplicateReusedAddresses( IBeforeUpgradeTable contactTable, String columnToJoin )
  {
    //insert cursor, insert new Address entries pointing to the contact Ids stored in tempcolumn
    IBeforeUpgradeTable addressTable = getTable( "address" );
    IBeforeUpgradeInsertSelectBuilder insertSelect = addressTable.insertSelect( addressTable );

    if( isRunningInAB() )
    {
      long startID = DatabaseDependencies.getDatabase().getKeyGenerator().getNextID( Address.TYPE.get() ).getValue();
      IBeforeUpgradeColumnRef idColumnRef = insertSelect.getSourceQueryableTable().getColumnRef( "ID" );

      StringBuilder idCol = new StringBuilder();
      idColumnRef.appendSQLString( idCol );
      // startID + (-1) is added as numbers before string concatenation. With startID 1000 the
      // expression is "999 + " followed by a row number, and if that counts from 1 the copies get
      // 1000, 1001 and so on.
      String idFunction = startID + (-1) + " + " + DatabaseDependencies.getDatabase().getDBSupport().getRowNumFunction( idCol.toString() );
      insertSelect.mapColumn( KeyableBean.ID_DYNPROP.getColumnName(), BeforeUpgradeDBFunctionMaker.Literal( idFunction ) );

      // The public ID is the configured prefix, a colon and the computed ID as text, e.g. prefix
      // "ab" and ID 1000 give "ab:1000".
      String publicIdFunction = DatabaseDependencies.getDatabase().getDBSupport().getConcatenationSQL( "'" + PLConfigParameters.PublicIDPrefix.getValue() + ":'", DatabaseDependencies.getDatabase().getDBSupport().getCastIntExpressionToStringSQL( "(" + idFunction + ")" ) );
      insertSelect.mapColumn( KeyableBean.PUBLICID_DYNPROP.getColumnName(), BeforeUpgradeDBFunctionMaker.Literal( publicIdFunction ) );

      //LinkID gets the same value as the public ID
      insertSelect.mapColumn( "LinkID", BeforeUpgradeDBFunctionMaker.Literal( publicIdFunction ) );
    }

    insertSelect.getSourceQueryableTable().compare( "Retired", Relop.Equals, 0L );

    IBeforeUpgradeQueryableTable join = insertSelect.getSourceQueryableTable().join( "ID", contactTable, columnToJoin );
    IBeforeUpgradeSelectBuilder query = contactTable.query();
    query.groupBy( PRIMARY_ADDRESS_COLUMN );
    query.having().compare( BeforeUpgradeDBFunction.Count( "*" ), Relop.GreaterThan, 1 );
    // Joining address ID to the contact's primary address column yields one source row per
    // referencing contact, limited to the shared addresses. Each shared address is therefore
    // copied once per contact, including the first.
    join.subselect( columnToJoin, InOperation.CompareIn, query, columnToJoin );

    // Tags each copy with its contact, the value the link table later keys on.
    insertSelect.mapColumn( TMP_CONTACT_ID, join.getColumnRef( "Id" ) );
    // ID and PublicID are named as columns not to be copied from the source row, so copies do not
    // take the source's keys.
    insertSelect.mapAllUnmappedColumns( new Object[] {"ID", "PublicID"} );

    int rowCount = insertSelect.withLogSQL( InitTab.isRunningTests() ).execute();
    // In AB only the first copy's ID was taken above; the rest of the range is reserved now.
    if( isRunningInAB() && rowCount > 1 )
    {
      // If five copies were made, one ID was taken above, so four more are reserved here. With
      // zero or one row nothing more is reserved.
      DatabaseDependencies.getDatabase().getKeyGenerator().getNextIDRange( Address.TYPE.get(), rowCount - 1 );
    }
  }

  private void populateTmpContactAddressLinkTable()
  {
    //populate the temporary Contact-Address mapping table
    IBeforeUpgradeTable table = getTable( TMP_CONTACT_ADDRESS_LINK_TABLE );
    IBeforeUpgradeInsertSelectBuilder insertSelect = table.insertSelect( getTable( "address" ) );

    // The link row's ID is the contact ID, and TempAddressID is the copy's ID, which the contact
    // update joins on.
    insertSelect.mapColumn( "ID", insertSelect.getSourceQueryableTable().getColumnRef( TMP_CONTACT_ID ) );
    insertSelect.mapColumn( "TempAddressID", insertSelect.getSourceQueryableTable().getColumnRef( "ID" ) );
    insertSelect.mapColumn( "PublicID", insertSelect.getSourceQueryableTable().getColumnRef( "PublicID" ) );

    insertSelect.getSourceRestriction().compare( TMP_CONTACT_ID, Relop.NotEquals, null );

    insertSelect.withLogSQL( InitTab.isRunningTests() ).execute();
    // Statistics are refreshed because the table was just filled and is joined next.
    table.updateStatistics();
  }

  private void reLinkDuplicatedContactAddressAddresses( final IBeforeUpgradeTable joinTable, final String joinColumn )
  {
    //Update contacts to point to new address Ids -- specifically generates an UPDATE (contact) c SET ...
    UpgradeOperationUtil.executeInTransaction( new GWRunnable( )
    {
      public void run( ) throws Exception
      {
        IBeforeUpgradeUpdateBuilder update = joinTable.update();
        IBeforeUpgradeQueryableTable join = update.join( "ID", getTable( TMP_CONTACT_ADDRESS_LINK_TABLE ) );
        IBeforeUpgradeColumnRef tempAddressIDColumn = join.getColumnRef( "TempAddressID" );
        update.set( joinColumn, tempAddressIDColumn );
        // Contacts already pointing at their linked address are not rewritten.
        update.getRestriction().compare( joinColumn, Relop.NotEquals, tempAddressIDColumn );

        update.withLogSQL( InitTab.isRunningTests() ).execute();
      }
    }, new ProfilerTag( "ReLinkDuplicatedContactAddressAddresses" ), "reLinkDuplicatedContactAddressAddresses" );
  }

  private void truncateTmpTable()
  {
    //cleanup the temp Contact Address Link table
    IBeforeUpgradeTable table = getTable( TMP_CONTACT_ADDRESS_LINK_TABLE );
    table.truncate();
  }

  IBeforeUpgradeColumn createTmpObjects()
  {
    IBeforeUpgradeTable table = getTable( TMP_CONTACT_ADDRESS_LINK_TABLE );
    // The link table gets its primary key and indexes only when newly created. A table left from
    // an earlier run is reused as it is.
    if( !table.exists() )
    {
      table.create();
      table.createPrimaryKey();
      table.createAllIndexes();
    }

    IBeforeUpgradeTable addressTable = getTable( "address" );
    // Holds a contact ID as a soft entity reference, and is indexed because the link step filters
    // on it.
    IBeforeUpgradeColumn tmpColumn = addressTable.createTempColumn( TMP_CONTACT_ID, PLDataTypes.softentityreference() );

    addressTable.createIndex( false, TMP_CONTACT_ID );

    return tmpColumn;
  }

  public String getDescription()
  {
    return "Generates new address rows for duplicates";
  }

  public boolean hasVersionCheck()
  {
    return false;
  }
}
