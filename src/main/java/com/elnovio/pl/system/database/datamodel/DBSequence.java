/*
 * Models a database sequence known only by its name, as an upgradeable database object that is
 * never temporary. Each getUpgradeSupport call builds a new DBSequenceUpgradeSupport wrapping this
 * sequence.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.datamodel.upgrade.DBSequenceUpgradeSupport;
import com.elnovio.pl.system.database.datamodel.upgrade.IUpgradeableDatabaseObject;

public class DBSequence implements IUpgradeableDatabaseObject {
    private String _name;

    public DBSequence(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    @Override
    public boolean isTemporary() {
        return false;
    }

    @Override
    public DBSequenceUpgradeSupport getUpgradeSupport() {
        return new DBSequenceUpgradeSupport(this);
    }
}
