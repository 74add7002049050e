/*
 * Reads the stored outlines visible to the schema's user and keeps each one as an immutable record
 * with its hints. getAll takes one pooled connection and runs OUTLINES_SQL. For each outline row
 * it calls readHints on the same connection, so the hints are read while the outer result set is
 * still open. Outlines come sorted by name, and hints by node, stage and join position. Any
 * SQLException is rethrown unchecked, and the connection is closed in every case.
 */
package gw.api.database;

import com.elnovio.pl.system.database.DatabaseDependencies;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A stored Oracle outline (a saved execution plan) of the schema's user, with its hints, as read
 * from the USER_OUTLINES and USER_OUTLINE_HINTS views.
 */
public class DatabaseOutlineInfo implements Serializable {
  /**
   * Columns are read by position, so the select order here must match the indexes used in getAll
   * and readHints.
   */
  private static final String OUTLINES_SQL =
      "SELECT name, category, used, timestamp, version, sql_text, signature, compatible, enabled FROM user_outlines ORDER BY name";
  private static final String HINTS_SQL =
      "SELECT node, stage, join_pos, hint FROM user_outline_hints WHERE name = ? ORDER BY node, stage, join_pos";

  private final String _name;
  private final String _category;
  private final String _used;
  private final Date _timeStamp;
  private final String _version;
  private final String _sqlText;
  private final String _signature;
  private final String _compatible;
  private final String _enabled;
  private final DatabaseOutlineHintInfo[] _hints;

  public DatabaseOutlineInfo(String name, String category, String used, Date timeStamp, String version, String sqlText,
                             String signature, String compatible, String enabled, DatabaseOutlineHintInfo[] hints) {
    _name = name;
    _category = category;
    _used = used;
    _timeStamp = timeStamp;
    _version = version;
    _sqlText = sqlText;
    _signature = signature;
    _compatible = compatible;
    _enabled = enabled;
    _hints = hints;
  }

  /**
   * Reads every outline of the current schema, with its hints.
   */
  public static DatabaseOutlineInfo[] getAll() {
    Connection connection = DatabaseDependencies.getDatabase().getConnectionPool().getConnection();
    try {
      List<DatabaseOutlineInfo> outlines = new ArrayList<DatabaseOutlineInfo>();
      PreparedStatement ps = connection.prepareStatement(OUTLINES_SQL);
      try {
        ResultSet rs = ps.executeQuery();
        while (rs.next()) {
          String name = rs.getString(1);
          // readHints runs inside the loop, one extra query per outline, so N outlines cost N + 1
          // queries.
          outlines.add(new DatabaseOutlineInfo(name, rs.getString(2), rs.getString(3), rs.getTimestamp(4), rs.getString(5),
              rs.getString(6), rs.getString(7), rs.getString(8), rs.getString(9), readHints(connection, name)));
        }
        rs.close();
      } finally {
        ps.close();
      }
      // When the view has no rows, this returns an empty array rather than null.
      return outlines.toArray(new DatabaseOutlineInfo[outlines.size()]);
    } catch (SQLException e) {
      // Wraps the checked exception so callers need no throws clause; the finally block still
      // closes the connection.
      throw new RuntimeException("Could not read the database outlines", e);
    } finally {
      try {
        connection.close();
      } catch (SQLException e) {
        // the connection goes back to the pool either way
      }
    }
  }

  /**
   * Runs HINTS_SQL with the outline name bound as its only parameter. The caller owns the
   * connection, so only the statement is closed here.
   */
  private static DatabaseOutlineHintInfo[] readHints(Connection connection, String outlineName) throws SQLException {
    List<DatabaseOutlineHintInfo> hints = new ArrayList<DatabaseOutlineHintInfo>();
    PreparedStatement ps = connection.prepareStatement(HINTS_SQL);
    try {
      ps.setString(1, outlineName);
      ResultSet rs = ps.executeQuery();
      while (rs.next()) {
        // getBigDecimal returns null for a null column, so any of the three Number fields may be
        // null.
        hints.add(new DatabaseOutlineHintInfo(rs.getBigDecimal(1), rs.getBigDecimal(2), rs.getBigDecimal(3), rs.getString(4)));
      }
      rs.close();
    } finally {
      ps.close();
    }
    return hints.toArray(new DatabaseOutlineHintInfo[hints.size()]);
  }

  public String getName() {
    return _name;
  }

  public String getCategory() {
    return _category;
  }

  public String getUsed() {
    return _used;
  }

  public Date getTimeStamp() {
    return _timeStamp;
  }

  public String getVersion() {
    return _version;
  }

  public String getSQLText() {
    return _sqlText;
  }

  public String getSignature() {
    return _signature;
  }

  public String getCompatible() {
    return _compatible;
  }

  public String getEnabled() {
    return _enabled;
  }

  public DatabaseOutlineHintInfo[] getHints() {
    return _hints;
  }
}
