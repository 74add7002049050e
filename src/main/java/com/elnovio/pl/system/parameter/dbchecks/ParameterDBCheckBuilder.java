/*
 * Adds four counting consistency checks on the parameter table, one per typed value column, each
 * finding rows where that value is set although parametertype is not the matching type key. Type
 * key ids are resolved through the database's TypeKeyIDResolver and written into the SQL as
 * numbers. Each query goes into a HandCodedNoMatchConsistencyCheck, appended to ccList in the
 * order boolean, date, integer, string.
 */
package com.elnovio.pl.system.parameter.dbchecks;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.HandCodedNoMatchConsistencyCheck;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.pl.parameter.entity.Parameter;
import gw.pl.parameter.typekey.ParameterType;

import java.util.List;

public class ParameterDBCheckBuilder extends DBCheckBuilderBase
{
	/**
	 * Build any consistency checks for the properties of Parameter
	 * and add them to ccList.
	 * @param ccList An instance of {@link ConsistencyCheckList}
	 */
	public void buildConsistencyChecks(ConsistencyCheckList ccList)
	{
		// Type key ids are looked up from the database at build time, so the numbers embedded in
		// the SQL match how parametertype is stored there.
		final Database db = DatabaseDependencies.getDatabase();
		final TypeKeyIDResolver tc = db.getTypeKeyIDResolver();
		final int booleanTypeID = tc.getTypeKeyID(ParameterType.TC_BOOLEAN.get());
		final int dateTypeID = tc.getTypeKeyID(ParameterType.TC_DATETIME.get());
		final int intTypeID = tc.getTypeKeyID(ParameterType.TC_INTEGER.get());
		final int stringTypeID = tc.getTypeKeyID(ParameterType.TC_STRING.get());

		StringBuffer sb = new StringBuffer();
		HandCodedNoMatchConsistencyCheck cc;

		sb.append("SELECT COUNT(*) FROM " + getParameterTable() + " WHERE " +
					getParameterTable() + ".booleanvalue IS NOT NULL AND ");
		// Counts rows holding a boolean value whose type is anything but boolean; for example, a
		// row with booleanvalue set and parametertype equal to intTypeID is counted. A null
		// parametertype makes the comparison unknown, so such rows are not counted.
		sb.append(getParameterTable() + ".parametertype <> " + booleanTypeID);
		cc = new HandCodedNoMatchConsistencyCheck(sb.toString(),
				PLDisplayKeys.Java_Web_ConsistencyCheck_ParameterShouldHaveANonNullBooleanValueOnlyIfItIsABooleanParameter.localize(), Parameter.TYPE.get(), null, true, null);
		ccList.add(cc);

		// A new buffer is created before each check so its query is not appended onto the previous
		// one.
		sb = new StringBuffer();
		sb.append("SELECT COUNT(*) FROM " + getParameterTable() + " WHERE " +
					getParameterTable() + ".datevalue IS NOT NULL AND ");
		sb.append(getParameterTable() + ".parametertype <> " + dateTypeID);
		cc = new HandCodedNoMatchConsistencyCheck(sb.toString(),
				PLDisplayKeys.Java_Web_ConsistencyCheck_ParameterShouldHaveANonNullDateValueOnlyIfItIsADateParameter.localize(), Parameter.TYPE.get(), null, true, null);
		ccList.add(cc);

		sb = new StringBuffer();
		sb.append("SELECT COUNT(*) FROM " + getParameterTable() + " WHERE " +
					getParameterTable() + ".intvalue IS NOT NULL AND ");
		sb.append(getParameterTable() + ".parametertype <> " + intTypeID);
		cc = new HandCodedNoMatchConsistencyCheck(sb.toString(),
				PLDisplayKeys.Java_Web_ConsistencyCheck_ParameterShouldHaveANonNullIntegerValueOnlyIfItIsAnIntegerParameter.localize(), Parameter.TYPE.get(), null, true, null);
		ccList.add(cc);

		sb = new StringBuffer();
		sb.append("SELECT COUNT(*) FROM " + getParameterTable() + " WHERE " +
					getParameterTable() + ".stringvalue IS NOT NULL AND ");
		sb.append(getParameterTable() + ".parametertype <> " + stringTypeID);
		cc = new HandCodedNoMatchConsistencyCheck(sb.toString(),
				PLDisplayKeys.Java_Web_ConsistencyCheck_ParameterShouldHaveANonNullStringValueOnlyIfItIsAStringParameter.localize(), Parameter.TYPE.get(), null, true, null);
		ccList.add(cc);
	}

	private static String getParameterTable()
	{
		// Resolves the physical table name for parameter through SchemaConstants on every call.
		return SchemaConstants.getConstants().getTableName("parameter");
	}

	/**
	 * Parameter has no loader integrity checks.
	 */
	public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, java.util.List<LoaderSQLIntegrityCheck> lvc, LoaderIntegrityCheckContainerContext lvcc)
	{

	}
}
