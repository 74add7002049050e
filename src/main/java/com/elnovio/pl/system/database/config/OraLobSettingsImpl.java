package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.server.config.database.OraLobsXMLNode;
import com.elnovio.pl.system.server.config.database.OracleLobType;

import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.List;

class OraLobSettingsImpl {
  // Case Insensitive table name to OraLobSetting map.
  private CiHashMap<String, OraLobSetting> _tablesByName = new CiHashMap<String, OraLobSetting>();

  // The LOB setting for the database.
  private OraLobSetting _oraLobDbSetting;

  /**
   * Whether any LOBs are configured as secure file LOBs anywhere within the database configuration (dbddl/system settings)
   * Used as a toggle within the database upgrade and install process to optimize --verify runs and also generally
   * make the checks for secure file settings on LOBs a simple boolean return calls
   * {@link #isSecureFileLobsConfiguredForDatabase()} and {@link #isOraSecureFileLobConfiguredAnywhere()}
   */
  private boolean _oraSecureFileLobConfiguredAnywhere;

  OraLobSettingsImpl(final OraLobsXMLNode OraLobsXmlNode) {
    // A missing node becomes an empty one, so the database setting falls back to the default type
    // with caching off.
    final OraLobsXMLNode xmlNode = OraLobsXmlNode != null ? OraLobsXmlNode : new OraLobsXMLNode();
    final OracleLobType oraType = xmlNode.getLobType() != null ? xmlNode.getLobType() : OraLobsXMLNode.DEFAULT_LOB_TYPE;
    // Database-level caching is never null, so getOraLobCaching always has a boolean to return.
    final boolean oraCaching = xmlNode.getCaching() != null ? xmlNode.getCaching() : false;
    _oraLobDbSetting = new OraLobSetting(oraType, oraCaching);
    //seed the value, will need to be updated, but it will start at the database default
    _oraSecureFileLobConfiguredAnywhere = _oraLobDbSetting.getOracleLobType().isSecureFile();
  }

  /**
   * For the supplied physical DB table, what is the effective defined LOB type, taking defaults into account
   *
   * @param tableName physical database table name
   * @return OracleLobType
   */
  OracleLobType getOraLobType(final String tableName) {
    final OraLobSetting oraTableLobSetting = _tablesByName.get(tableName);
    if (oraTableLobSetting != null) {
      final OracleLobType tableLobType = oraTableLobSetting.getOracleLobType();
      if (tableLobType != null) {
        // A table entry with a null type falls back to the database type, so the result is never
        // null.
        return tableLobType;
      }
    }

    // return DB default
    return _oraLobDbSetting.getOracleLobType();
  }

  /**
   * Whether the database default LOB type is SecureFile in the db-ddl.xml configuration
   *
   * @return true if secure file is set as the default lob setting for a db
   */
  boolean isSecureFileLobsConfiguredForDatabase() {
    return _oraLobDbSetting.getOracleLobType().isSecureFile();
  }

  /**
   * Returns a list of any tables which are configured with SecureFile LOBs within the standard db configuration.
   *
   * @return names of the tables configured with SecureFile LOBs
   */
  List<String> getTablesConfiguredWithSecureFileLobs() {
    final ArrayList<String> tableNames = new ArrayList<String>();
    for (String tableName : _tablesByName.keySet()) {
      final OraLobSetting oraLobSetting = _tablesByName.get(tableName);
      // Checks only the table's own type; tables that inherit a SecureFile database default are
      // not listed.
      if (oraLobSetting.getOracleLobType() != null && oraLobSetting.getOracleLobType().isSecureFile()) {
        tableNames.add(tableName);
      }
    }

    return tableNames;
  }

  /**
   * For the supplied physical DB table, is the LOB set to be cached?
   *
   * @param tableName physical database table name
   * @return caching policy for this LOB
   */
  boolean getOraLobCaching(final String tableName) {
    final OraLobSetting oraTableLobSetting = _tablesByName.get(tableName);
    if (oraTableLobSetting != null) {
      final Boolean isCached = oraTableLobSetting.isCaching();
      if (isCached != null) {
        return isCached.booleanValue();
      }
    }

    // return DB default
    return _oraLobDbSetting.isCaching();
  }

  /**
   * Returns whether secure file lobs are configured as part of the db-ddl configuration.
   *
   * @return will return true if the database OR any table is configured with SECUREFILE
   */
  public boolean isOraSecureFileLobConfiguredAnywhere() {
    return _oraSecureFileLobConfiguredAnywhere;
  }

  /**
   * Handle per table lob setting configuration. Prepares all lobs settings defined within the ora DB-DDL.xml
   *
   * @param tableName        The table who's ora settings are being stored upon
   * @param oraLobsXMLNode   A table level configuration defining storage settings for lobs
   */
  void storeOraLobSetting(final String tableName, final OraLobsXMLNode oraLobsXMLNode) {
    if (oraLobsXMLNode != null) {
      final OraLobSetting oraLobSetting = new OraLobSetting(oraLobsXMLNode.getLobType(), oraLobsXMLNode.getCaching());
      _tablesByName.put(tableName, oraLobSetting);
      //set to true if any of the settings are instructed to create a secure file anywhere
      _oraSecureFileLobConfiguredAnywhere |= getOraLobType(tableName).isSecureFile();
    }
  }

  /**
   * Internal class to track LOB settings per table and/or DB Default.
   */
  private class OraLobSetting {
    OracleLobType _oracleLobType;
    /**
     * Null means the table does not set caching and the database value applies.
     */
    Boolean _caching;

    private OraLobSetting(OracleLobType oracleLobType, Boolean caching) {
      _oracleLobType = oracleLobType;
      _caching = caching;
    }

    public OracleLobType getOracleLobType() {
      return _oracleLobType;
    }

    // returns whether lobs are cached, returning null indicates one is not set.
    public Boolean isCaching() {
      return _caching;
    }
  }
}
