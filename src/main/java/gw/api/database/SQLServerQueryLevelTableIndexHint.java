/*
 * Renders a SQL Server query-level table hint that forces one index. The index is found by
 * matching key columns and sort directions against the table's data-model indexes. The table is
 * given directly or taken from a query builder's table object. The index is resolved only when the
 * hint is appended, after index names are synced, and yields TABLE HINT(alias, INDEX(name)).
 */
package gw.api.database;

import com.google.common.base.Preconditions;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.SyncIndexNamesCache;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.io.IOException;
import java.util.Arrays;

/**
 * Provides a query level table hint forcing the use of the index with the given key columns and sort
 * directions for this table.
 */
public class SQLServerQueryLevelTableIndexHint extends SQLServerQueryLevelHintBase {
  private final TableObject _tableObject;
  private final String[] _indexColumns;
  private final boolean[] _ascending;

  SQLServerQueryLevelTableIndexHint( TableObject tableObject, String[] indexColumns, boolean[] ascending ) {
    Preconditions.checkNotNull( indexColumns, "indexColumns" );
    // The two arrays pair up by position, so the i-th column uses the i-th direction. A null
    // ascending array throws `NullPointerException` here.
    Preconditions.checkArgument( indexColumns.length == ascending.length );
    _tableObject = tableObject;
    _indexColumns = indexColumns;
    _ascending = ascending;
  }

  SQLServerQueryLevelTableIndexHint( ISelectQueryBuilder query, String[] indexColumns, boolean[] ascending ) {
    this( InternalMethods.asISimpleQueryBuilderInternal( query ).getOldTableObjectObject(), indexColumns, ascending );
  }

  
  private void syncIndexNames() {
    SyncIndexNamesCache.syncIndexNamesIfNotAlreadySynced();
  }

  @Override
  public void appendHintAfterQuery( Appendable sqlBuilder ) {
    // Runs before the lookup so that index names are synced before `index.getName()` is read.
    syncIndexNames();
    try {
      // look up the index matching the given key columns
      DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable( _tableObject.getPrimaryObjectType() );
      DBColumnBasedIndex index = dbTable.getColumnBasedIndexByKeys( _indexColumns, _ascending );
      if( index == null ) {
        // When no index matches the keys and directions, an exception is thrown whose message
        // holds the table name and both arrays.
        throw new IllegalArgumentException( PLDisplayKeys.Java_Database_SQLServerHint_IndexNotFound.localize( _tableObject.getPrimaryObjectType().getRelativeName(), Arrays.toString( _indexColumns), Arrays.toString( _ascending ) ) );
      }
      sqlBuilder.append( "TABLE HINT(" ).append( _tableObject.getTableAliasStore().getAlias() )
        .append( ", INDEX(" ).append( index.getName() ).append( "))" );
    }
    catch( IOException e ) {
      throw new RuntimeException( e );
    }
  }
}
