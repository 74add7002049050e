/*
 * Gathers directives sharing one directive id. Each added directive goes into one list that keeps
 * arrival order and into a per-table list looked up by table name. Duplicates are added twice to
 * both lists.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SQLPlanDirectiveGroup {
    private String _directiveID;
    /**
     * Per-table lists are created only when their first directive arrives, so tables with no
     * directives have no entry.
     */
    private Map<String, List<SQLPlanDirective>> _directivesByTable = new HashMap<String, List<SQLPlanDirective>>();
    private List<SQLPlanDirective> _directives = new ArrayList<SQLPlanDirective>();

    public SQLPlanDirectiveGroup(String directiveID) {
        super();
        _directiveID = directiveID;
    }

    public String getDirectiveID() {
        return _directiveID;
    }

    public void addDirective(SQLPlanDirective directive) {
        String tableName = directive.getTableName();

        List<SQLPlanDirective> directives = _directivesByTable.get(tableName);
        if (directives == null) {
            directives = new ArrayList<SQLPlanDirective>();
            _directivesByTable.put(tableName, directives);
        }

        directives.add(directive);
        _directives.add(directive);
    }

    public List<SQLPlanDirective> getDirectives(String tableName) {
        // Returns null, not an empty list, for a table name that was never added.
        return _directivesByTable.get(tableName);
    }

    public List<SQLPlanDirective> getAllDirectives() {
        // Returns the internal list itself, not a copy, so changes made through it do not reach
        // the per-table map.
        return _directives;
    }
}
