/*
 * Holds three arrays of loader check nodes: typekey-in-set validations, typekey-not-in-set
 * validations and DB check builders. The getters return the stored arrays themselves, not copies.
 */
package com.elnovio.pl.system.database.metadata;

import com.elnovio.commons.metadata.schema.dm2.DBCheckBuilderNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyInSetNode;
import com.elnovio.commons.metadata.schema.dm2.ValidateTypekeyNotInSetNode;

public class LoaderIntegrityChecks
{
      private ValidateTypekeyInSetNode[] _validatetypekeyinsets;
      private ValidateTypekeyNotInSetNode[] _validatetypekeynotinsets;
      private DBCheckBuilderNode[] _dbcheckbuilders;

      /**
       * Uses zero-length arrays, so each getter returns an empty array rather than null.
       */
      public LoaderIntegrityChecks() {
        _validatetypekeyinsets = new ValidateTypekeyInSetNode[0];
        _validatetypekeynotinsets = new ValidateTypekeyNotInSetNode[0];
        _dbcheckbuilders = new DBCheckBuilderNode[0];
      }

      /**
       * Stores the given arrays as passed, with no copy or null check, so a null argument makes
       * the matching getter return null and later changes to a passed array show through.
       */
      public LoaderIntegrityChecks(ValidateTypekeyInSetNode[] validate_typekey_in_sets,
                                  ValidateTypekeyNotInSetNode[] validate_typekey_not_in_sets,
                                  DBCheckBuilderNode[] db_check_builders) {
        _validatetypekeyinsets = validate_typekey_in_sets;
        _validatetypekeynotinsets = validate_typekey_not_in_sets;
        _dbcheckbuilders = db_check_builders;
      }

      public DBCheckBuilderNode[] getDbcheckbuilders() {
        return _dbcheckbuilders;
      }

      public ValidateTypekeyInSetNode[] getValidatetypekeyinsets() {
        return _validatetypekeyinsets;
      }

      public ValidateTypekeyNotInSetNode[] getValidatetypekeynotinsets() {
        return _validatetypekeynotinsets;
      }

}
