/*
 * Gathers zone rows in memory and writes them to one database table in a single batch insert. A
 * subclass sets the table name, column list and public ID prefix, queues rows with add, and run
 * sends them through a ZonePreparedStatementHandler built from the cached SQL, then empties the
 * queue. IDs come from the key generator once, and later public IDs count up from there locally.
 * Zone codes are derived from a country's zone definition and raw column values.
 */
package gw.api.webservice.zone;

import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.domain.geodata.zone.config.ZoneCodeExpression;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.webservice.exception.SOAPException;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.TypeKey;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.logging.LoggerCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

// Base for transactions that batch insert statements. The insert SQL columns & data are accumulated here,
// and run executes them as a batch update.
public abstract class InsertTransaction extends ActiveUserTransaction {

  /**
   * Rows waiting for the next run; the list's starting capacity is the commit size passed to the
   * constructor.
   */
  List<List<Object>> _rows = null;
  int _insertedSQL = 0;
  String _sql = null;
  /**
   * String entries bind as a plain placeholder and other entries, such as DenormColumn, get the
   * denorm wrapper; each entry's toString supplies the column name.
   */
  List<Object> _columns = null;
  String _tableName = null;
  boolean _isStaging = false;
  long _nextId = 0;
  IEntityType _entityType = null;
  String _publicIdPrefix = null;
  final Integer BEAN_VERSION = 0;

  CountryZonesDefinition definition;
  String countryCode;

  abstract public String getName();

  void add(List<Object> values) throws Exception {
    _rows.add(values);
  }

  InsertTransaction(IEntityType entityType, int commitSize, Country country) {
    _rows = new ArrayList<List<Object>>(commitSize);
    _entityType = entityType;
    definition = PLDependencies.getZoneConfiguration().getCountryZonesDefinition(country);
    countryCode = country.getCode();
  }

  long getNextId() {
    // Overwrites the local counter with a fresh key, so a later getNextPublicId counts up from
    // here, e.g. prefix "zc" and key 41 give "zc:42".
    _nextId = DatabaseDependencies.getKeyGenerator().getNextID(_entityType).getValue();
    return _nextId;
  }

  String getPublicId() {
    return _publicIdPrefix + ":" + _nextId;
  }

  String getNextPublicId() {
    _nextId++;
    return getPublicId();
  }

  String getSql() {
    // The SQL is built once and cached, so _tableName and _columns must be set before the first
    // call; changes made later are ignored.
    if (_sql == null) {
      StringBuilder sql = new StringBuilder("INSERT INTO ")
          .append(_tableName)
          .append("(")
          .append(StringUtils.join(_columns.iterator(), ","))
          .append(") VALUES (");

      for (int i = 0; i < _columns.size(); i++) {
        Object column = _columns.get(i);
        if (i != 0) {
          sql.append(',');
        }
        // if it is a string, it is replaced by a question mark
        // other columns are wrapped by the search denorm function
        if (column instanceof String) {
          sql.append('?');
        } else {
          // With columns "A" and DenormColumn "B" on table T, this gives INSERT INTO T(A,B) VALUES
          // (?,wrapped ?).
          sql.append(DatabaseDependencies.getDatabase().getDBSupport().wrapWithSearchDenormFunction("?"));
        }
      }
      sql.append(')');
      _sql = sql.toString();
    }
    return _sql;
  }

  @Override
  public void run() throws java.lang.Exception {
    ZonePreparedStatementHandler psh = new ZonePreparedStatementHandler(this, getSql());
    // Holds the value returned by the batch update; the queue is cleared only after it returns, so
    // rows stay queued if the update throws.
    _insertedSQL = ConnectionHandlerFactory.getActiveConnection().executeBatchUpdate(psh);
    _rows.clear();
  }

  Integer getTypeKeyId(TypeKey tk) {
    return DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(tk);
  }

  static class DenormColumn {
    private String _name;

    DenormColumn(String name) {
      this._name = name;
    }

    public String getName() {
      return _name;
    }

    @Override
    public String toString() {
      return _name;
    }
  }

  protected String getColumnName(IEntityPropertyInfo colInfo) {
    return TableMetadata.getColumnMetadata(colInfo).getColumnName();
  }

  protected String getStagingTableName(IEntityType entityType) throws SOAPException {
    if (entityType == null) {
      throw new SOAPException("This application does not support zone data.");
    }
    // The staging name is derived from the entity's main table name.
    return SchemaConstants.getConstants().transformTableToStagingTable(TableMetadata.getTableMetadata(entityType).getTableName());
  }

  protected String getTableName(IEntityType entityType) {
    if (entityType == null) {
      throw new RuntimeException("This application does not support zone data.");
    }
    return TableMetadata.getTableMetadata(entityType).getTableName();
  }

  protected String evaluateZoneCode(CountryZonesDefinition definition, ZoneType zt, String[] zoneValues) {
    ZoneCodeExpression expression = definition.getZoneCodeExpression(zt);
    if (expression == null) {
      return null;
    }
    // Values are matched to zone types by position, so zoneValues needs at least one entry per
    // zone type; types ordered "state","city" with values {"CA","Aurora"} map state to CA and city
    // to Aurora.
    List<ZoneType> zoneTypes = definition.getZoneTypesOrderedByFileColumn();
    Map<String, String> zoneTypeNameToValue = new HashMap<String, String>(zoneTypes.size());
    for (int i = 0; i < zoneTypes.size(); i++) {
      zoneTypeNameToValue.put(zoneTypes.get(i).getCode(), zoneValues[i]);
    }
    return expression.getValue(zoneTypeNameToValue);
  }

  static Logger getLogger() {
    return LoggerCategory.API;
  }
}
