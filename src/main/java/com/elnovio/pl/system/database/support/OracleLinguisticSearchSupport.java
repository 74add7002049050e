/*
 * Supplies Oracle's linguistic search setup: the SQL function that normalizes searchable text, the
 * database Java sources and PL/SQL functions that implement it, and the upgrade steps that create
 * or drop them. The constructor builds the normalization objects only when GW-created objects are
 * in use, and it records a Base64 hash of the base Java source. During an upgrade,
 * addLinguisticSearchUpgradeSteps compares the source, current and target schema versions. From
 * that it decides whether denorm columns must be recomputed, which objects to create, and which
 * old locale-specific objects to drop.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.commons.metadata.schema.i18n.CollationStrength;
import com.elnovio.commons.util.CryptUtil;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBProcType;
import com.elnovio.pl.system.database.datamodel.DBStoredProcedure;
import com.elnovio.pl.system.database.datamodel.StoredProcedureSchema;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.database.upgrade.step.CreateDBJavaStep;
import com.elnovio.pl.system.database.upgrade.step.CreateStoredProcedureStep;
import com.elnovio.pl.system.database.upgrade.step.DropDBJavaObjectStep;
import com.elnovio.pl.system.database.upgrade.step.DropStoredProcedureStep;

import gw.util.Base64Util;
import gw.util.StreamUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OracleLinguisticSearchSupport extends DBLinguisticSearchSupport {

    public OracleLinguisticSearchSupport() {
        // Relies on the inherited database type and default language already being set when this
        // body runs.
        _linguisticSearchCollation = DatabaseDependencies.getCollationNameMapping().getLinguisticSearchCollationName(_dbType, _defaultLanguage);
        if (_useGwCreatedDbObjectsForDenorm) {
            _gwNormalize = buildGWNormalizeJavaClass(DBType.ORACLE);
            // The checksum covers only the base GWNormalize source text, so any change to that
            // text changes the stored value.
            _denormJavaSourceChksum = Base64Util.encode(CryptUtil.getSharedInstance().hash(StreamUtil.toBytes(_gwNormalize.getText())));
            _localeSpecificJavaClass = buildLocalSpecificJavaClass();
            _localeSpecificDenormFunction = buildLocaleSpecificDenormFunction();
        }
    }

    @Override
    protected String constructLinguisticSearchFunctionName(DBType dbType) {

        // for German or Japanese, use the 'gwdenorm' procedure instead.
        if (languageUsesLowerForSecondarySearchStrength() && _linguisticSearchStrength.equals(CollationStrength.secondary)) {
            return "LOWER";
        } else {
            return "gwdenorm" + constructLocaleSuffix();
        }
    }

    @Override
    protected boolean languageUsesLowerForSecondarySearchStrength() {
        return (!_language.equals(Locale.JAPANESE.getLanguage()) && !_language.equals(Locale.GERMAN.getLanguage()));
    }

    /**
     * Generates Java source for GWNormalize plus the locale suffix. Its normalize method calls
     * GWNormalize.normalize with this locale's language, country and collator strength, which
     * fixes the locale inside the database object.
     */
    protected DBStoredProcedure buildLocalSpecificJavaClass() {
        String localeSpecificJavaSourceName = "GWNormalize" + constructLocaleSuffix();
        String text = "public class " + localeSpecificJavaSourceName + "{\n" +
                            "  static public String normalize(String value) {\n" +
                            "    return " + "GWNormalize" + ".normalize(value, \"" + _language + "\", \"" + _country + "\", " + Integer.toString(_linguisticSearchStrength.getCollatorValue()) + ");\n" +
                            "  }\n" +
                            "}";
        return new DBStoredProcedure(localeSpecificJavaSourceName, DBProcType.JAVA_SOURCE, text);
    }

    /**
     * Builds only the signature and body of a deterministic PL/SQL function; the name is passed
     * separately. The body calls the normalize method of the class from
     * buildLocalSpecificJavaClass, so both must use the same suffix.
     */
    protected DBStoredProcedure buildLocaleSpecificDenormFunction() {
        String functionName = "gwdenorm" + constructLocaleSuffix();
        String functionText =
                " (str varchar2) return varchar2 deterministic " +
                        "as language java " +
                        "name '" + "GWNormalize" + constructLocaleSuffix() + ".normalize(java.lang.String) return java.lang.String'";
        return new DBStoredProcedure(functionName, DBProcType.FUNCTION, functionText);
    }

    @Override
    public void addLinguisticSearchUpgradeSteps(UpgraderContext upgraderContext) {
        // The three schema versions are read from the active upgrader context; the parameter only
        // receives steps and the recompute flag.
        SchemaVersion targetSchema = UpgraderContext.getActiveContext().getTargetSchemaVersion();
        SchemaVersion sourceSchema = UpgraderContext.getActiveContext().getSourceSchemaVersion();
        SchemaVersion currentSchema = UpgraderContext.getActiveContext().getCurrentSchemaVersion();

        // determine if we need to recompute the denorm columns for Oracle. This depends on
        // a. The java code changing, or
        // b. The database function we use changing

        String targetDbSearchFunction = targetSchema.getDatabaseSearchFunction();
        DatabaseDependencies.getDatabase().getDBSupport().setSearchDenormFunction(targetDbSearchFunction);

        // A new database never needs recomputing. Otherwise columns are recomputed when the search
        // function changes or, for a gwdenorm function, when the Java checksum differs between the
        // target and current versions.
        boolean updateDenormColumns = false;
        if (!UpgraderContext.getActiveContext().isNewDatabase()) {

            if (!targetDbSearchFunction.equals(currentSchema.getDatabaseSearchFunction())) {
                updateDenormColumns = true;
            } else if (!targetDbSearchFunction.equals("LOWER")) {

                // LOWER function doesn't depend on java checksums
                if (!targetSchema.getOraDenormJavaChecksum().equals(currentSchema.getOraDenormJavaChecksum())) {
                    updateDenormColumns = true;
                }
            }
        }

        upgraderContext.setUpdateAllDenormColumns(updateDenormColumns);

        DBLinguisticSearchSupport dbLinguisticSearchSupport = getInstance();
        // Java sources and functions become create steps in the order the support object returns
        // them, and other procedure types are skipped.
        if (dbLinguisticSearchSupport.isUseGwCreatedDbObjectsForDenorm()) {

            // add the java classes and stored procedures that are used for normalization
            for (DBStoredProcedure dbStoredProcedure : dbLinguisticSearchSupport.getLinguisticSearchDBStoredProcedureObjects()) {
                String procName = dbStoredProcedure.getName();
                String text = dbStoredProcedure.getText();
                if (dbStoredProcedure.getDbProcType() == DBProcType.JAVA_SOURCE) {
                    upgraderContext.addStep(new CreateDBJavaStep(procName, text));
                } else if (dbStoredProcedure.getDbProcType() == DBProcType.FUNCTION) {
                    upgraderContext.addStep(new CreateStoredProcedureStep(procName, text));
                }
            }
        }

        String currentDatabaseSearchFunction = sourceSchema.getDatabaseSearchFunction();
        // Cleanup applies only when the source version used a gwdenorm function. Its locale suffix
        // is recovered by cutting off that prefix and is reused to name the matching old
        // GWNormalize class.
        if (currentDatabaseSearchFunction.toLowerCase().startsWith("gwdenorm")) {

            String oldLocaleSuffix = currentDatabaseSearchFunction.substring("gwdenorm".length());
            String oldLocaleSpecificJavaClassName = "GWNormalize" + oldLocaleSuffix;

            // Drop the old objects if we no longer use the Java-based normalization objects, or if the linguistic search strength is changing
            List<String> procsToDrop = new ArrayList<String>();
            if (!dbLinguisticSearchSupport.isUseGwCreatedDbObjectsForDenorm()) {
                // Delete GWNormalize first
                procsToDrop.add("GWNormalize");
                // NEXT, delete previous locale-specific (java source and normalization functions)
                procsToDrop.add(oldLocaleSpecificJavaClassName);
                procsToDrop.add(sourceSchema.getDatabaseSearchFunction().toUpperCase());    // this should map to the java function (or stored Java class)
            } else if (!sourceSchema.getLinguisticSearchStrengh().equals(targetSchema.getLinguisticSearchStrengh())) {
                // no need to drop "GWNormalize" java class here
                procsToDrop.add(oldLocaleSpecificJavaClassName);
                procsToDrop.add(sourceSchema.getDatabaseSearchFunction().toUpperCase());
            }

            // Drop steps are added only for catalog objects whose name equals a list entry
            // exactly, so the case of the listed names matters. Java sources are dropped as Java
            // objects, and everything else as stored procedures.
            for (StoredProcedureSchema storedProcedureSchema : DatabaseDependencies.getDatabase().getDBCatalogSupport().getAllStoredProcedures()) {
                String name = storedProcedureSchema.getName();
                DBProcType type = storedProcedureSchema.getDbProcType();

                if (procsToDrop.contains(name)) {
                    if (type == DBProcType.JAVA_SOURCE) {
                        upgraderContext.addStep(new DropDBJavaObjectStep(name));
                    } else {
                        upgraderContext.addStep(new DropStoredProcedureStep(name));
                    }
                }
            }
        }
    }
}
