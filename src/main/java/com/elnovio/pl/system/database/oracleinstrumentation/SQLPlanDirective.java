/*
 * Carries one directive as twelve values supplied through the constructor, each returned unchanged
 * by its getter. There are no setters, but the Date objects passed in are kept and returned as the
 * same references.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.Date;

/*
  This object serves as a Data Transfer Object to transfer the individual results (directive per table) to
  the SQLPlanDirectiveGroup object(s).
 */
public class SQLPlanDirective { // TODO: make immutable
    /**
     * The table name is the key under which SQLPlanDirectiveGroup.addDirective files this
     * directive. A null name is filed under the single null key of that group's HashMap.
     */
    private String _tableName;
    /**
     * Nothing checks that this id matches the id of the group the directive is added to.
     */
    private String _directiveID;
    private String _subobjectName;
    private String _objectType;
    private String _notes;
    private String _type;
    private String _state;
    private String _reason;
    private Date _created;
    private Date _lastModified;
    private Date _lastUsed;
    /**
     * The auto-drop flag is kept as the raw string it was given, not as a boolean.
     */
    private String _autoDrop;

    /**
     * Arguments are stored positionally with no null or format checks, so the order must match the
     * caller's columns exactly.
     */
    public SQLPlanDirective(String tableName, String directiveID, String subobjectName, String objectType,
                            String notes, String type, String state, String reason, Date created, Date lastModified,
                            Date lastUsed, String autoDrop) {
        _tableName = tableName;
        _directiveID = directiveID;
        _subobjectName = subobjectName;
        _objectType = objectType;
        _notes = notes;
        _type = type;
        _state = state;
        _reason = reason;
        _created = created;
        _lastModified = lastModified;
        _lastUsed = lastUsed;
        _autoDrop = autoDrop;
    }

    public String getTableName() {
        return _tableName;
    }

    public String getDirectiveID() {
        return _directiveID;
    }

    public String getSubobjectName() {
        return _subobjectName;
    }

    public String getObjectType() {
        return _objectType;
    }

    public String getNotes() {
        return _notes;
    }

    public String getType() {
        return _type;
    }

    public String getState() {
        return _state;
    }

    public String getReason() {
        return _reason;
    }

    public Date getCreated() {
        return _created;
    }

    public Date getLastModified() {
        return _lastModified;
    }

    public Date getLastUsed() {
        return _lastUsed;
    }

    public String getAutoDrop() {
        return _autoDrop;
    }
}
