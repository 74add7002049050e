package com.elnovio.pl.system.database.datamodel.loader;

import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;

import gw.pl.staging.entity.LoadIntegrityCheck;

/**
 * Class to encapsulate information being passed from tracking logic
 * to integrity check execution logic
 *
 */
public class IntegrityCheckWrapper {
    /**
     * This pairs the persisted integrity check bean with the check object that is actually run.
     */
    private gw.pl.staging.entity.LoadIntegrityCheck _lic;
    private LoaderSQLIntegrityCheck _integrityCheck;

    public IntegrityCheckWrapper(LoadIntegrityCheck lic, LoaderSQLIntegrityCheck integrityCheck) {
      _lic = lic;
      _integrityCheck = integrityCheck;
    }

    public LoadIntegrityCheck getLoadIntegrityCheck() { return _lic; }
    public LoaderSQLIntegrityCheck getIntegrityCheck() { return _integrityCheck; }
}
