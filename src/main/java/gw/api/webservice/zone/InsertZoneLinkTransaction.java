/*
 * Loads zone links for one country in one of two modes, chosen at construction. In staging mode
 * each input line is passed in with setColumnValues, getZoneCode reads a code for each zone type,
 * and each linked pair from getLinkedZoneTypes becomes an INSERT ... SELECT that resolves both
 * codes to staging zone public ids; removeDuplicateZoneLinks can then prune repeated pairs. In the
 * other mode addZoneLink takes two numeric zone ids and queues a row with a generated id, version
 * and public id. Both modes skip pairs already recorded in the shared _alreadyInsertedLinks set.
 */
package gw.api.webservice.zone;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;

import gw.api.webservice.exception.SOAPException;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.entity.ZoneLink;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.core.entity.Versionable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class InsertZoneLinkTransaction extends InsertTransaction
{
  /**
   * Keys of links already queued, in the format each addZoneLink overload builds; it lives as long
   * as the transaction, so duplicates are skipped across input lines, not only within one.
   */
  HashSet<String> _alreadyInsertedLinks = new HashSet<String>();
  private String zoneTableName;  
  private String countryCode;

  /**
   * Built on first use by getLinkedZoneTypes and reused after that.
   */
  private List<LinkedZoneTypes> linkedZoneTypes = null;
  // store off a map of ZoneType to Zone Code for the current line we're processing.
  HashMap<ZoneType, String> zoneTypeToZoneCodeMap = new HashMap<ZoneType, String>();
  /**
   * Raw fields of the current line; setColumnValues must be called before getZoneCode.
   */
  private String[] columnValues;

  InsertZoneLinkTransaction(boolean isStaging, Country country, int commitSize)
    throws SOAPException
  {
    super(ZoneLink.TYPE.get(), commitSize, country);

    _isStaging = isStaging;
    _publicIdPrefix = country.getCode();
    countryCode = country.getCode();

    if(_isStaging)
    {
      _tableName = getStagingTableName(ZoneLink.TYPE.get());
    }
    else
    {
      _tableName = getTableName(ZoneLink.TYPE.get());
    }

    // Staging rows get LUWID, public id, zone1 and zone2; other rows get id and bean version in
    // place of LUWID. The values built in each addZoneLink overload must follow this column order.
    _columns = new ArrayList(5);

    if(isStaging)
    {
      _columns.add("LUWID");
    }
    else
    {
      _columns.add(getColumnName(KeyableBean.ID_DYNPROP.get(Zone.TYPE.get())));
      _columns.add(getColumnName(Versionable.BEANVERSION_DYNPROP.get(Zone.TYPE.get())));
    }

    _columns.add(getColumnName(KeyableBean.PUBLICID_DYNPROP.get(Zone.TYPE.get())));
    _columns.add(getColumnName(ZoneLink.ZONE1_PROP.get()));
    _columns.add(getColumnName(ZoneLink.ZONE2_PROP.get()));

    // Zones are looked up in the same kind of table, staging or live, that links are written to.
    zoneTableName = _isStaging ? getStagingTableName(Zone.TYPE.get()) : getTableName(Zone.TYPE.get());
  }

  public void setColumnValues(String[] columnValues)
  {
    // called once per input line; resets the cached zone codes
    this.columnValues = columnValues;
    // The cache must be cleared because the same ZoneType maps to a different code on each line.
    this.zoneTypeToZoneCodeMap.clear();
  }

  public String getZoneCode(ZoneType zt)
      throws Exception {
    // A code that is not cached comes first from the evaluated expression and then from the CSV
    // column. The column number is 1-based, so column 3 reads columnValues[2].
    if (zoneTypeToZoneCodeMap.get(zt) == null) {
      // try to get zone code from user defined java eval
      // defaults to regular CSV parsing
      String zoneCode = evaluateZoneCode(definition, zt, columnValues);
      if (zoneCode == null) {
        zoneCode = columnValues[definition.getZoneTypeFileColumn(zt) - 1];
      }
      zoneTypeToZoneCodeMap.put(zt, zoneCode);
    }

    assert zoneTypeToZoneCodeMap.get(zt) != null;
    return zoneTypeToZoneCodeMap.get(zt);
  }

  public List<LinkedZoneTypes> getLinkedZoneTypes() {
    if (linkedZoneTypes == null) {
      linkedZoneTypes = new ArrayList<LinkedZoneTypes>();
      // Adds one entry per pair of zone type and linked zone type. unique is true when either side
      // is unique, so a unique type linked to a non-unique one gives true.
      for (ZoneType zt : definition.getAllZoneTypes()) {
        for (ZoneType lzt : definition.getOrderedLinkedZoneTypes(zt)) {
          linkedZoneTypes.add(new LinkedZoneTypes(zt, lzt, (definition.isZoneTypeUnique(zt) || definition.isZoneTypeUnique(lzt))));
        }
      }
    }

    return linkedZoneTypes;
  }

  //Used when _isStaging is false
  public void addZoneLink(String zone1Id, String zone2Id)
    throws Exception
  {
    assert !_isStaging;

    // Ids "12" and "40" give the key "12:40"; the reversed pair "40:12" counts as a different
    // link.
    String key = zone1Id + ":" + zone2Id;

    if(_alreadyInsertedLinks.contains(key))
    {
      return;
    }

    _alreadyInsertedLinks.add(key);

    List<Object> values = new ArrayList<Object>();
    values.add(getNextId());
    values.add(BEAN_VERSION);
    values.add(getPublicId());
    // Ids must be decimal strings, otherwise new Long throws NumberFormatException.
    values.add(new Long(zone1Id));
    values.add(new Long(zone2Id));

    add(values);
  } // addZoneLink(String zone1Id, String zone2Id)

  //Used when _isStaging is true
  public void addZoneLink(ZoneType zone1Type, ZoneType zone2Type, int LUWID, boolean unique)
    throws Exception
  {
    assert _isStaging;

    String zone1Code = getZoneCode(zone1Type);
    String zone2Code = getZoneCode(zone2Type);
    // The key holds both types and both codes, so equal codes under different zone types count as
    // different links.
    String key = zone1Type + ":" + zone1Code + ":" + zone2Type + ":" + zone2Code;

    if(_alreadyInsertedLinks.contains(key))
    {
      return;
    }

    // Links with a unique side are not recorded, so they are queued again each time they come up,
    // which can leave repeated pairs for removeDuplicateZoneLinks to delete.
    if(!unique)
    {
      // record for future duplicate detection
      _alreadyInsertedLinks.add(key);
    }

    List<Object> values = new ArrayList<Object>();
    // These eight values fill, in order, the two selected placeholders and the six WHERE
    // placeholders of the staging SQL from getSql.
    values.add("" + LUWID); // LUWID
    values.add(getNextPublicId()); // public id of the zone link
    values.add(countryCode); // zone1 country

    values.add(zone1Type.getCode()); // zone1 type
    values.add(zone1Code);  // first zone
    values.add(countryCode); // zone2 country

    values.add(zone2Type.getCode()); // zone2 type
    values.add(zone2Code); // second zone

    add(values);
  } // addZoneLink(ZoneType zone1Type, ZoneType zone2Type, int LUWID, boolean unique)

  @Override
  public String getName()
  {
    return "ZoneLink";
  }

  @Override
  String getSql()
  {
    // The SQL is built once and cached in _sql.
    if (_sql == null)
    {
      if(_isStaging)
      {
        String codeColumn = getColumnName(Zone.CODE_PROP.get());
        String countryColumn = getColumnName(Zone.COUNTRY_PROP.get());
        String zoneTypeColumn = getColumnName(Zone.ZONETYPE_PROP.get());

        // The zone table is joined to itself. A row is written only if both zones are found by
        // country, type and code, and one row is written for each matching pair when a code
        // matches more than one zone.
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(_tableName).append("(")
            .append(StringUtils.join(_columns.iterator(), ",")).append(") ")
            .append("SELECT ?,?,z1.PublicId, z2.PublicId FROM ").append(zoneTableName).append(" z1, ").append(zoneTableName).append(" z2 ")
                            .append("WHERE z1.").append(countryColumn).append("=? AND z1.").append(zoneTypeColumn).append("=? AND z1.").append(codeColumn).append("=? AND ")
                            .append("z2.").append(countryColumn).append("=? AND z2.").append(zoneTypeColumn).append("=? AND z2.").append(codeColumn).append("=?");

        _sql = sql.toString();
      }
      else
      {
        super.getSql();
      }
    }

    return _sql;
  } // getSql()

  /**
   * Holds a zone type, a zone type linked to it, and whether either of the two is a unique zone
   * type.
   */
  static class LinkedZoneTypes {

    ZoneType zt;
    ZoneType lzt;
    boolean unique;

    LinkedZoneTypes(ZoneType zt, ZoneType lzt, boolean unique) {
      this.zt = zt;
      this.lzt = lzt;
      this.unique = unique;
    }
  }

  public void removeDuplicateZoneLinks()
    throws Exception
  {
    getLogger().info("Removing duplicate zone links....");
    RemoveZoneLinksTransaction txn = new RemoveZoneLinksTransaction();
    // Runs inline when a session is already open, otherwise through the transaction manager.
    if (ServerDependencies.getTransactionManager().isSessionOpen()) {
      txn.run();
    } else {
      ServerDependencies.getTransactionManager().execute(txn);
    }

    getLogger().info("Removed " + txn.numUpdates + " duplicate zone links.");
  } // removeDuplicateZoneLinks()

  private class RemoveZoneLinksTransaction extends ActiveUserTransaction
  {
    public int numUpdates = 0;

    @Override
    public void run()
      throws Exception
    {
      if (DBType.getCurrentType().isH2()) { // refresh H2 table statistics before the delete
        DatabaseDependencies.getDatabase().update("ANALYZE sample_size 0;");
      }

      // Always targets the staging link table, whatever the staging flag is.
      String zoneLinkTableName = InsertZoneLinkTransaction.this.getStagingTableName(ZoneLink.TYPE.get());
      String zone1Column = InsertZoneLinkTransaction.this.getColumnName(ZoneLink.ZONE1_PROP.get());
      String zone2Column = InsertZoneLinkTransaction.this.getColumnName(ZoneLink.ZONE2_PROP.get());
      String publicIdColumn = InsertZoneLinkTransaction.this.getColumnName(ZoneLink.PUBLICID_DYNPROP.get(ZoneLink.TYPE.get()));

      // Remove public Ids in the table where they meet the following condition:
      // Not the smallest LUWID in any sub-set of zone links with the same first zone & second zone
      String deleteSQL = new StringBuilder()
              .append("DELETE FROM ").append(zoneLinkTableName)
              .append(" WHERE ").append(publicIdColumn).append(" IN ( ")
              .append("SELECT T1. ").append(publicIdColumn).append(" FROM ").append(zoneLinkTableName).append(" T1, ").append(zoneLinkTableName).append(" T2 ")
              .append(" WHERE T1.").append(zone1Column).append("=T2.").append(zone1Column).append(" AND t1.").append(zone2Column)
              .append("=T2.").append(zone2Column).append(" AND T1.luwid > T2.luwid)")
              .toString();
      // For each zone1/zone2 pair only the rows with the smallest LUWID are kept. LUWIDs 3, 5 and
      // 5 for one pair delete both rows with 5, and two rows that both have LUWID 3 would both
      // stay.
      numUpdates = DatabaseDependencies.getDatabase().update(deleteSQL);
    }
  } // private class RemoveZoneLinksTransaction

}
