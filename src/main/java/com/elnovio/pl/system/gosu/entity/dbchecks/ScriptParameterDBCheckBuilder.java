/*
 * Builds the database consistency check for script parameters, which flags any row with more than
 * one value column set. Loader integrity checks add nothing. buildConsistencyChecks hands one
 * SQLCheck to the base class, using the standard SQL builder. That check is assembled from one
 * subquery per value column, each produced by getSelectIDFromNonNullColumnSQL, so a single builder
 * decides the table name and null-test syntax for all of them.
 */
package com.elnovio.pl.system.gosu.entity.dbchecks;

import com.elnovio.pl.system.database.checker.CheckerSQLBuilder;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.entity.IEntityPropertyInfo;
import gw.pl.scriptparameter.entity.ScriptParameter;

import java.util.Collections;
import java.util.List;

public class ScriptParameterDBCheckBuilder extends DBCheckBuilderBase{

  public final static ScriptParameterDBCheckBuilder INSTANCE =  new ScriptParameterDBCheckBuilder();

  @Override
  public void buildLoaderIntegrityChecks(DBStagingTable tt, List<LoaderSQLIntegrityCheck> lvc,LoaderIntegrityCheckContainerContext lvcc) {

  }


  @Override
  public void buildConsistencyChecks(ConsistencyCheckList ccc) {
    // Only one check is registered, and it goes through the base-class overload with the standard
    // builder; passing a different CheckerSQLBuilder to createOnlyOneValueFieldNonNullCheck would
    // render the same logic in another form.
    buildConsistencyChecks(ccc, Collections.singletonList(createOnlyOneValueFieldNonNullCheck(StandardCheckerSQLBuilder.INSTANCE)));
  }

  /*
   * Unions the IDs of every row with a non-null value column and reports
   * any ID that appears more than once, i.e. a script parameter with more
   * than one value column set.
   */
  SQLCheck createOnlyOneValueFieldNonNullCheck(CheckerSQLBuilder cc) {
    StringBuilder sb = new StringBuilder();
    // Each result row is one offending ID with its count c. A row with no value column set never
    // appears in the union, so it is not flagged by this check.
    sb. append("SELECT COUNT(*) c");
    sb.append(" FROM (");
    // UNION ALL rather than UNION is required, because UNION would collapse repeated IDs and every
    // duplicate would vanish. For example, a row with VARCHARVALUE and INTEGERVALUE set
    // contributes its ID twice, so its group count is 2.
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.VARCHARVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.INTEGERVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.BITVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.DATETIMEVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.DECIMALVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.MONEYVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.NONNEGATIVEMONEYVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.RISKVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.POSTALCODEVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.SPEEDVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.PHONEVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.YEARVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.PERCENTAGEVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.PERCENTAGEDECVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.MONTHLYFREQUENCYVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.WEEKLYFREQUENCYVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.POSITIVEMONEYVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.POSITIVEINTEGERVALUE_PROP.get())).append(" UNION ALL ");
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.USER_PROP.get())).append(" UNION ALL ");
    // Last of the twenty subqueries, so it gets no trailing UNION ALL; a column added to the list
    // needs its own UNION ALL before this line.
    sb.append(getSelectIDFromNonNullColumnSQL(cc, ScriptParameter.GROUP_PROP.get())).append("");
    sb.append(") t1");
    // The derived table t1 has only the ID column, so the bare ID field name is unambiguous here.
    // HAVING COUNT(*) > 1 keeps IDs seen in two or more subqueries and drops rows with exactly one
    // value set.
    sb.append(" GROUP BY ").append(cc.getIDFieldName());
    sb.append(" HAVING COUNT(*) > 1 ");


    return new SQLCheck(sb.toString(), PLDisplayKeys.Java_Web_ConsistencyCheck_OnlyOneValueFieldNonNull.localize(), true, null, null, ScriptParameter.TYPE.get(), null);
  }

  /**
   * Produces one subquery of the form SELECT id FROM table WHERE column IS NOT NULL. The builder
   * supplies the ID column name, the transformed table name and the not-null expression, so they
   * match the outer GROUP BY.
   */
  private String getSelectIDFromNonNullColumnSQL(CheckerSQLBuilder cc, IEntityPropertyInfo column) {
    StringBuilder sb = new StringBuilder();
    sb.append(" SELECT ").append(cc.getIDFieldName());
    sb.append(" FROM ").append(cc.transformTableName(TableMetadata.getTableName(ScriptParameter.TYPE.get())));
    sb.append(" WHERE ");
    sb.append(cc.buildColumnNameIsNotNull(column));
    return sb.toString();
  }

}
