/*
 * Provides DB2's part of linguistic search. It picks the SQL function that denormalizes search
 * text, builds the DDL for a locale-specific Java user-defined function, and queues upgrade steps
 * that create that function and drop an outdated one. The constructor fills the inherited fields
 * (_gwNormalize, the collation name and the denorm function) that the later methods read. The
 * function object is built only when _useGwCreatedDbObjectsForDenorm is set.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.commons.metadata.schema.i18n.CollationStrength;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.connection.DBInfo;
import com.elnovio.pl.system.database.datamodel.DBProcType;
import com.elnovio.pl.system.database.datamodel.DBStoredProcedure;
import com.elnovio.pl.system.database.datamodel.StoredProcedureSchema;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.database.upgrade.step.CreateStoredProcedureStep;
import com.elnovio.pl.system.database.upgrade.step.DropStoredProcedureStep;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * DB2-specific code for linguistic search
 */
public class DB2LinguisticSearchSupport extends DBLinguisticSearchSupport {

  /**
   * Root of the installed jar id. The function's EXTERNAL NAME joins it to the database name as
   * dbname_GWNORMALIZE, so the jar must be installed under that id.
   */
  final static String DB2JARFILEROOT = "GWNORMALIZE";

  public DB2LinguisticSearchSupport() {
    _gwNormalize = buildGWNormalizeJavaClass(DBType.DB2);
    _linguisticSearchCollation = DatabaseDependencies.getCollationNameMapping().getLinguisticSearchCollationName(_dbType, _defaultLanguage);

    if (_useGwCreatedDbObjectsForDenorm) {
      _localeSpecificDenormFunction = buildLocaleSpecificDenormFunction();
    }
  }

  @Override
  protected String constructLinguisticSearchFunctionName(DBType dbType) {
    // LOWER is chosen only when the strength is secondary and the language is neither Japanese nor
    // German. Otherwise the result is the upper-cased gwdenorm name plus the locale suffix, which
    // matches buildLocaleSpecificDenormFunction's name apart from case.
    if (languageUsesLowerForSecondarySearchStrength() && _linguisticSearchStrength.equals(CollationStrength.secondary)) {
      return "LOWER";
    } else
      return ("gwdenorm" + constructLocaleSuffix()).toUpperCase();
  }

  @Override
  protected boolean languageUsesLowerForSecondarySearchStrength() {
    // Japanese and German always use the locale-specific stored procedures instead of LOWER.
    return !(_language.equals(Locale.JAPANESE.getLanguage()) || _language.equals(Locale.GERMAN.getLanguage()));
  }

  /**
   * Return the DBStoredProcedure that is the locale specific version of the user-defined denorm function.
   * Defaults to the current _language and _country, and to the strength in _linguisticSearchStrength.
   *
   */
  protected DBStoredProcedure buildLocaleSpecificDenormFunction() {
    StringBuilder functionText;
    // The name is kept lower-case here, while the upgrade code compares upper-cased names against
    // the catalog.
    String functionName = ("gwdenorm" + constructLocaleSuffix());
    String dbName = DBInfo.getDBInfo().getDBName();

    // The DEFAULT clauses bake the current language, country and collator strength into the
    // signature, so a call that passes only INPUT normalizes with this instance's locale. Under
    // RETURNS NULL ON NULL INPUT, DB2 returns NULL without invoking the Java method. Both input
    // and result are capped at VARCHAR(8192).
    functionText = new StringBuilder()
            .append(" (INPUT VARCHAR(8192),")
            .append(" LANG VARCHAR(10) DEFAULT '" + _language + "' ,")
            .append(" COUNTRY ").append("VARCHAR").append("(10) DEFAULT '" + _country + "',")
            .append(" STRENGTH INT DEFAULT " + Integer.toString(_linguisticSearchStrength.getCollatorValue()))
            .append(") RETURNS ")
            .append("VARCHAR")
            .append("(8192)\n")
            .append("LANGUAGE JAVA" + "\n")
            .append("PARAMETER STYLE JAVA" + "\n")
            .append("NO SQL" + "\n")
            .append("FENCED THREADSAFE" + "\n")
            .append("DETERMINISTIC" + "\n")
            .append("RETURNS NULL ON NULL INPUT" + "\n")
            .append("EXTERNAL NAME '")
            .append(dbName)
            .append("_")
            .append(DB2JARFILEROOT)
            .append(":")
            .append("GWNormalize")
            .append(".normalize'");


    return new DBStoredProcedure(functionName, DBProcType.FUNCTION, functionText.toString());
  }

  public void addLinguisticSearchUpgradeSteps(UpgraderContext upgraderContext) {
    // Schema versions are read from the active context, while the denorm flag and the steps go to
    // the context passed in.
    SchemaVersion targetSchema = UpgraderContext.getActiveContext().getTargetSchemaVersion();
    SchemaVersion sourceSchema = UpgraderContext.getActiveContext().getSourceSchemaVersion();
    SchemaVersion currentSchema = UpgraderContext.getActiveContext().getCurrentSchemaVersion();
    String targetDbSearchFunction = targetSchema.getDatabaseSearchFunction();
    // The target search function is pushed into the DB support before any step is queued.
    DatabaseDependencies.getDatabase().getDBSupport().setSearchDenormFunction(targetDbSearchFunction);

    boolean updateDenormColumns = false;

    // For a new database the flag stays false. For example, an existing database whose current
    // function is LOWER and whose target is a gwdenorm function gets every denorm column updated.
    if (!UpgraderContext.getActiveContext().isNewDatabase()
        && !targetDbSearchFunction.equals(currentSchema.getDatabaseSearchFunction())) {
      // The search function has changed since the last run;
      // update all denorm columns
      updateDenormColumns = true;
    }

    // The flag is set on every call, whether true or false.
    upgraderContext.setUpdateAllDenormColumns(updateDenormColumns);

    DBLinguisticSearchSupport dbLinguisticSearchSupport = getInstance();

    // add gwdenorm function to the database.
    if (dbLinguisticSearchSupport.isUseGwCreatedDbObjectsForDenorm()) {
      for (DBStoredProcedure dbStoredProcedure : dbLinguisticSearchSupport.getLinguisticSearchDBStoredProcedureObjects()) {
        String procName = dbStoredProcedure.getName();
        String text = dbStoredProcedure.getText();
        // Only FUNCTION-type objects get a create step; other types in the list are skipped.
        if (dbStoredProcedure.getDbProcType() == DBProcType.FUNCTION) {
          upgraderContext.addStep(new CreateStoredProcedureStep(procName, text));
        }
      }
    }

    String currentDatabaseSearchFunction = sourceSchema.getDatabaseSearchFunction();

    // Drops are considered only when the source schema's function starts with gwdenorm, ignoring
    // case. A source function of LOWER queues no drop at all.
    if (currentDatabaseSearchFunction.toLowerCase().startsWith("gwdenorm")) {
      // The existing gwdenorm function is only dropped if it is no longer used or the collation strength changed.

      List<String> procsToDrop = new ArrayList<String>();

      if (!dbLinguisticSearchSupport.isUseGwCreatedDbObjectsForDenorm()) {
        // We no longer use a locale specific procedure. Drop it.
        procsToDrop.add(sourceSchema.getDatabaseSearchFunction().toUpperCase());
      } else {
        // We're using a gwdenorm procedure. If the strength is changing, drop the procedure, otherwise leave it alone.
        if (!sourceSchema.getLinguisticSearchStrengh().equals(targetSchema.getLinguisticSearchStrengh())) {
          // For example, a source strength of secondary and a target of primary queues the old
          // name for dropping; an equal strength leaves it in place.
          procsToDrop.add(sourceSchema.getDatabaseSearchFunction().toUpperCase());
        }
      }

      // A drop step is queued only for a catalog procedure whose name exactly equals the
      // upper-cased source name. Nothing is dropped if that procedure is absent or stored in a
      // different case.
      for (StoredProcedureSchema storedProcedureSchema : DatabaseDependencies.getDatabase().getDBCatalogSupport().getAllStoredProcedures()) {
        String name = storedProcedureSchema.getName();
        if (procsToDrop.contains(name))
          upgraderContext.addStep(new DropStoredProcedureStep(name));
      }
    }
  }

}
