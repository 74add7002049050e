/*
 * Builds one batched JDBC insert statement holding every row buffered in an InsertTransaction's
 * _rows, so a single execution writes the whole batch.
 */
package gw.api.webservice.zone;

import com.elnovio.pl.system.database.SQLDebugWrapper;
import com.elnovio.pl.system.database.sqlhandler.AbstractPreparedStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

public class ZonePreparedStatementHandler extends AbstractPreparedStatementHandler
  implements PreparedUpdateStatementHandler
{
  InsertTransaction _txn;
  ZonePreparedStatementHandler( InsertTransaction txn, String sql )
  {
    super( sql );
    _txn = txn;
  }

  /**
   * Each row's values are bound by position, starting at 1. Integer values use setInt; every other
   * value is bound as its toString. Then the row is added to the batch.
   */
  public PreparedStatement prepare( Connection conn )
  {
    try
    {
      PreparedStatement ps = conn.prepareStatement( getSQLString() );
      for( List<Object> values : _txn._rows )
      {
        for( int i=0;i < values.size();i++ )
        {
          if(values.get(i) instanceof Integer)
          {
            ps.setInt( i+1, (Integer)values.get( i ));
          }
          else
          {
            ps.setString( i+1, values.get( i ).toString() );
          }
        }
        ps.addBatch();
      }
      return ps;
    }
    catch( SQLException sqle )
    {
      throw new RuntimeException( "Error preparing statement " + getSQLString(), sqle );
    }
  }

  public void postExecuteUpdate( int numRows )
  {
  }

  /**
   * Lists every buffered row for SQL debug output.
   */
  public String getParametersDebugString()
  {
    return _txn._rows.toString();
  }

  public SQLDebugWrapper getSQLDebugWrapper()
  {
    return new SQLDebugWrapper( getSQLString(), getParametersDebugString() );
  }
}
