package gw.api.database;

import com.elnovio.pl.system.locale.DisplayKey;

import static com.elnovio.pl.system.locale.PLDisplayKeys.*;

/**
 * An enum that represents the various table selection methods for the
 * DBConsistCheckRun screen.
 */
public enum ConsistCheckRunTableSelectType{
  ALL_TABLES(Web_InternalTools_DBConsistCheckRun_AllTables),
  SPECIFY_TABLES(Web_InternalTools_DBConsistCheckRun_SpecifyTables),
  SPECIFY_TABLEGROUPS(Web_InternalTools_DBConsistCheckRun_SpecifyTablegroups);

  private DisplayKey _displayKey;

  private ConsistCheckRunTableSelectType(DisplayKey displayKey) {
    _displayKey = displayKey;
  }

  public String toString() {
    // toString returns the localized label, so displays show that text and it changes with the
    // locale; use name() for a stable identifier.
    return _displayKey.localize();
  }

}
