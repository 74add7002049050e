package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.DBStagingTable;

/**
 * Class used for timing the insert selects.
 *
 * This is a container class for the insert select, with the time taken to perform the insertselect and
 * the staging table used to perform that action
 *
 */
public class TimedInsertSelect {
    private DBStagingTable _stagingTable;
    /**
     * The duration is a boxed Integer and may be null. Its unit is set by whoever creates the
     * object.
     */
    private Integer _duration;
    private String _sql;

    public TimedInsertSelect(DBStagingTable stagingTable, Integer duration, String sql) {
      _stagingTable = stagingTable;
      _duration = duration;
      _sql = sql;
    }

    public DBStagingTable getStagingTable() {
      return _stagingTable;
    }
    public Integer getDuration() {
      return _duration;
    }
    public String getSql() {
      return _sql;
    }
}
