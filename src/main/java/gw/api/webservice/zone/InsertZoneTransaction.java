package gw.api.webservice.zone;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;

import gw.api.webservice.exception.SOAPException;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsertZoneTransaction extends InsertTransaction
{
  Map<String, String> _zoneToPID = new HashMap<String, String>();
  Integer countryId;

  String getZoneId(String key) {
    return _zoneToPID.get(key);
  }

  InsertZoneTransaction(boolean isStaging, Country country, int commitSize)
      throws SOAPException
  {
    super(Zone.TYPE.get(), commitSize, country);

    _columns = new ArrayList(7);
    _isStaging = isStaging;
    _publicIdPrefix = country.getCode();

    // The country is stored as its typekey id in direct inserts and as its code in staging.
    countryId = getTypeKeyId(country);

    if(isStaging)
    {
      _tableName = getStagingTableName(Zone.TYPE.get());

      _columns.add("LUWID");
    }
    else
    {
      _tableName = getTableName(Zone.TYPE.get());

      _columns.add(getColumnName(KeyableBean.ID_DYNPROP.get(Zone.TYPE.get())));
      _columns.add(getColumnName(Versionable.BEANVERSION_DYNPROP.get(Zone.TYPE.get())));
      // Direct inserts also fill the linguistic denorm columns for code and name. values must list
      // those columns in this same order.
      _columns.add(new InsertTransaction.DenormColumn(getColumnName(InternalMethods.asIColumnPropInfoInternal(Zone.CODE_PROP.get())
          .getLinguisticDenormColumn())));
      _columns.add(new InsertTransaction.DenormColumn(getColumnName(InternalMethods.asIColumnPropInfoInternal(Zone.NAME_PROP.get())
          .getLinguisticDenormColumn())));
    }


    _columns.add(getColumnName(KeyableBean.PUBLICID_DYNPROP.get(Zone.TYPE.get())));
    _columns.add(getColumnName(Zone.CODE_PROP.get()));
    _columns.add(getColumnName(Zone.NAME_PROP.get()));
    _columns.add(getColumnName(Zone.ZONETYPE_PROP.get()));
    _columns.add(getColumnName(Zone.COUNTRY_PROP.get()));
  } // ctor


  /**
   * Adds a zone row for the given line.
   * Note: Allows multiple zones with the same code as long as zone type is flagged unique
   * @param lineCount - LUWID
   * @param columnValues - column values of the current line
   * @param zt - Zone Type
   * @param isZoneTypeUnique - Unique?
   * @return the key of the zone (zone type + zone code)
   * @throws Exception
   */
  String addZone(int lineCount, String[] columnValues, ZoneType zt, boolean isZoneTypeUnique)
      throws Exception {

    String zoneName;
    Integer fileColumn = definition.getZoneTypeFileColumn(zt);
    String zoneCode = evaluateZoneCode(definition, zt, columnValues);
    // When a file column is configured, the name always comes from the file. The evaluated code is
    // used when present, and otherwise the name doubles as the code.
    if (fileColumn != null) { // To use CSV file column value for zone name and use java eval to set zone code
      zoneName = columnValues[fileColumn - 1];
      if (zoneCode == null) { // Default to regular parsing for zone code
        zoneCode = zoneName;
      }
    } else {  // To set zone name and use java eval to set zone code
      // Without a file column the zone can only be named by its evaluated code. A null result is
      // treated as a configuration error.
      if (zoneCode != null) {
        zoneName = zoneCode;
      } else {
        throw new SOAPException("Invalid data, unable to evaluate zone code for " + zt + ".  Please check your configuration.");
      }
    }

    return addZone(lineCount, zt, isZoneTypeUnique, zoneName, zoneCode);
  } // addZone(int lineCount, String[] columnValues, ZoneType zt, boolean isZoneTypeUnique)

  String addZone(int lineCount, ZoneType zt, boolean isZoneTypeUnique, String zoneName, String zoneCode)
    throws Exception
  {
    // Keys are the type's string form followed directly by the code, with no separator. Callers
    // must build lookup keys for getZoneId in the same way.
    String key = zt + zoneCode;

    // In staging, unique zone types are written on every occurrence. Otherwise only the first zone
    // per key is written, and later lines reuse it.
    if((isZoneTypeUnique && _isStaging) || _zoneToPID.get(key) == null)
    {
      List<Object> values = new ArrayList<Object>();

      if(_isStaging)
      {
        values.add("" + lineCount);
        values.add(getNextPublicId());
        values.add(zoneCode);
        values.add(zoneName);
        values.add(zt.getCode());
        values.add(countryCode);

        // Inside the staging branch this only excludes unique types, so repeated unique zones are
        // never cached and duplicates are left to removeDuplicateZones.
        if(!isZoneTypeUnique || !_isStaging)
        {
          // The staging map holds the public id that getNextPublicId just generated. The
          // direct-insert branch below stores the numeric database id as a string instead.
          _zoneToPID.put(key, getPublicId());
        }
      }
      else
      {
        // Column order is id, bean version, code denorm, name denorm, public id, code, name, type
        // id and country id, matching _columns.
        values.add(getNextId());
        values.add(BEAN_VERSION);

        // code denorm
        values.add(zoneCode);
        // name denorm
        values.add(zoneName);
        values.add(getPublicId());
        values.add(zoneCode);
        values.add(zoneName);
        values.add(getTypeKeyId(zt));
        values.add(countryId);

        // In this branch _isStaging is false, so the condition always holds.
        if(!isZoneTypeUnique || !_isStaging)
        {
          _zoneToPID.put(key, "" + _nextId);
        }
      }

      add(values);
    }

    return key;
  } // addZone(int lineCount, ZoneType zt, boolean isZoneTypeUnique, String zoneName, String zoneCode)

  @Override
  public String getName()
  {
    return "Zone";
  }

  /**
   * Runs inside the caller's session if one is open, and otherwise opens its own transaction.
   */
  public void removeDuplicateZones()
    throws Exception
  {
    getLogger().info("Removing duplicate zones....");
    RemoveZonesTransaction txn = new RemoveZonesTransaction();

    if (ServerDependencies.getTransactionManager().isSessionOpen()) {
      txn.run();
    } else {
      ServerDependencies.getTransactionManager().execute(txn);
    }

    getLogger().info("Removed "+ txn.numUpdates + " duplicate zones.");
  } // removeDuplicateZones()

  private class RemoveZonesTransaction extends ActiveUserTransaction
  {
    public int numUpdates = 0;

    @Override
    public void run()
      throws Exception
    {
      if (DBType.getCurrentType().isH2()) { // refresh H2 table statistics before the delete
        DatabaseDependencies.getDatabase().update("ANALYZE sample_size 0;");
      }

      String zoneTableName = InsertZoneTransaction.this.getStagingTableName(Zone.TYPE.get());
      String codeColumn = InsertZoneTransaction.this.getColumnName(Zone.CODE_PROP.get());
      String countryColumn = InsertZoneTransaction.this.getColumnName(Zone.COUNTRY_PROP.get());
      String zoneTypeColumn = InsertZoneTransaction.this.getColumnName(Zone.ZONETYPE_PROP.get());
      String publicIdColumn = InsertZoneTransaction.this.getColumnName(Zone.PUBLICID_DYNPROP.get(Zone.TYPE.get()));

      // Remove public Ids in the table where they meet the following condition:
      // Not the smallest LUWID in any sub-set of zones with the same zone code (case-insensitive), zone type, and country
      String deleteSQL = new StringBuilder()
              .append("DELETE FROM ").append(zoneTableName)
              .append(" WHERE ").append(publicIdColumn).append(" IN ( ")
              .append("SELECT T1.").append(publicIdColumn).append(" FROM ").append(zoneTableName).append(" T1, ").append(zoneTableName).append(" T2 ")
              .append(" WHERE lower(T1.").append(codeColumn).append(")=lower(T2.").append(codeColumn).append(")")
              .append(" AND T1.").append(countryColumn).append("=T2.").append(countryColumn)
              .append(" AND T1.").append(zoneTypeColumn).append("=T2.").append(zoneTypeColumn)
              .append(" AND T1.luwid > T2.luwid)")
              .toString();
      numUpdates = DatabaseDependencies.getDatabase().update(deleteSQL);
    }
  } // private class RemoveZonesTransaction

}
