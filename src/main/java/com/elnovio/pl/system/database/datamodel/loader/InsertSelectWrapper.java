package com.elnovio.pl.system.database.datamodel.loader;

import gw.pl.staging.entity.LoadInsertSelect;

/**
 * Class to encapsulate information being passed from the logic to persist insert
 * selects to the logic to execute.
 */
public class InsertSelectWrapper {
    /**
     * This holds the persisted insert select bean together with its SQL text. The SQL is carried
     * here because it is needed at execution.
     */
    private LoadInsertSelect _loadInsertSelect;
    private String _insertSelect;

    public InsertSelectWrapper(LoadInsertSelect loadInsertSelect, String insertSelect) {
      _loadInsertSelect = loadInsertSelect;
      _insertSelect = insertSelect;
    }

    public LoadInsertSelect getLoadInsertSelect() { return _loadInsertSelect; }
    public String getInsertSelect() { return _insertSelect; }
}
