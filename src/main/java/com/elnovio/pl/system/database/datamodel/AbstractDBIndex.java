package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.util.Nameable;
import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.pl.util.Assert;

/**
 * Base for indexes belonging to an AbstractTable. The name is the only field that can change after
 * construction, and the missing-on-synch and disallow-renaming flags can only ever be set, never
 * cleared.
 */
public abstract class AbstractDBIndex implements Nameable {
  private String _name;
  private boolean _unique;
  private boolean _clustered;
  private AbstractTable _table;
  private boolean _disallowRenaming = false;
  private boolean _trackUsage;
  private String _description;
  private boolean _missingOnSynch;

  AbstractDBIndex(AbstractTable table, String name, boolean unique, boolean clustered,
      boolean trackUsage, String description) {
    _table = table;
    _name = name;
    _unique = unique;
    _clustered = clustered;
    _trackUsage = trackUsage;
    _description = description;
  }

  /**
   * @return true if the index is in the database, but not defined in the .dmx file
   */
  public boolean isMissingOnSynch() {
    return _missingOnSynch;
  }

  /**
   * Indicate that the index is in the database, but not defined in the .dmx file
   */
  public void setMissingOnSynch() {
    _missingOnSynch = true;
  }

  public String getName() {
    return _name;
  }

  public void setName(String name) {
    // Assert.check fails when given a non-null message, so once disallowRenaming() has run, every
    // rename attempt fails and the name stays as it was.
    Assert.check(_disallowRenaming ? "Renaming of index is not allowed - " + _name : null);
    _name = name;
  }

  /**
   * Is it acceptable for the index to be renamed (in the case of checking for misnamed indexes).
   *
   * @return true if the index is renameable
   */
  public boolean isRenameable() {
    return !_disallowRenaming;
  }

  /**
   * Disallow the renaming of this index. It cannot be renamed.
   */
  public void disallowRenaming() {
    _disallowRenaming = true;
  }

  public boolean isUnique() {
    return _unique;
  }

  public AbstractTable getTable() {
    return _table;
  }

  /**
   * The number of physical disk blocks on which this index resides.
   */
  public int getBlockCount() {
    // Looked up in the live database catalog on every call, so the count follows the current
    // database, not the model.
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().getIndexBlockCount(this);
  }

  public boolean isClustered() {
    return _clustered;
  }

  public boolean isTrackUsage() {
    return _trackUsage;
  }

  public String getDescription() {
    return _description;
  }
}
