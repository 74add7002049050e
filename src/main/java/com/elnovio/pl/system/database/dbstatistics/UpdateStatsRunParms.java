package com.elnovio.pl.system.database.dbstatistics;

import java.io.Serializable;

/**
 * Options for one update-statistics run; it is Serializable so it can be passed or stored as a
 * unit.
 */
public class UpdateStatsRunParms implements Serializable
{
    private String _description;

    /**
     * Runs are full, not incremental, unless set otherwise.
     */
    private boolean _incremental = false;

    public UpdateStatsRunParms()
    {
      // A run that never sets a description still gets a readable label.
      _description = "Update Statistics"; // Default description
    }

    public String getDescription()
    {
      return _description;
    }

    public void setDescription(String description)
    {
      this._description = description;
    }

    /**
     * @return true if statistics should be updated on tables which require updated statistics, false will
     * update all statistics found in configuration regardless if they require statistics
     */
    public boolean isIncremental()
    {
      return _incremental;
    }

    public void setIncremental(boolean incremental)
    {
      this._incremental = incremental;
    }
}
