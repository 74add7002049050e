/*
 * Flags two or more contacts sharing one primary address, both as a consistency check on the live
 * Contact table and as a loader integrity check on the staging Contact table. Each query keeps
 * non-null primary address ids and groups them, keeping those with a count above one. The
 * consistency SQL lists the shared ids, while the loader SQL is a FROM fragment that picks every
 * contact row holding one of them.
 */
package com.elnovio.pl.domain.contact.dbchecks;

import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.checker.DBCheckBuilderBase;
import com.elnovio.pl.system.database.checker.HandCodedNoMatchConsistencyCheck;
import com.elnovio.pl.system.database.checker.SQLCheck;
import com.elnovio.pl.system.database.checker.StandardCheckerSQLBuilder;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.LoaderIntegrityCheckContainerContext;
import com.elnovio.pl.system.database.datamodel.LoaderSQLIntegrityCheck;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.contact.entity.Contact;
import gw.pl.staging.typekey.LoadErrorType;

import java.util.ArrayList;
import java.util.List;

public class UniqueContactPrimaryAddressDBCheckBuilder extends DBCheckBuilderBase
{
  //----------------------------------------------------------------------------------
  // Overrides DBCheckBuilder
  //----------------------------------------------------------------------------------

  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    String contactTableName = StandardCheckerSQLBuilder.INSTANCE.getTableName(Contact.TYPE.get());

    //  Check that two different Contact objects do not have the same primary address
    String ccString = buildCheckSQL(contactTableName);
    // Each row returned by buildCheckSQL is one primary address id held by two or more contacts.
    HandCodedNoMatchConsistencyCheck cc = new HandCodedNoMatchConsistencyCheck(ccString, PLDisplayKeys.Java_Web_ConsistencyCheck_MultPrimaryAddresses.localize(), Contact.TYPE.get(), null, false, null);
    ccList.add(cc);
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext lvcc)
  {
    String contactStagingTableName = getStagingTableName(Contact.TYPE.get());
    String icString = buildIC(contactStagingTableName);

    // Holds a single check, which is passed with list to the inherited buildIntegrityChecks.
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // SQL checks to deal with AddressID field
    {
      sqlList.add(new SQLCheck(icString, PLDisplayKeys.Java_Web_ConsistencyCheck_MultPrimaryAddresses.localize(), false, false, null, LoadErrorType.TC_REFTOEXISTINGREFFEDROW.get(), Contact.TYPE.get(), null));
    }

    this.buildIntegrityChecks(list, sqlList);
  }

  /**
   * IS NOT NULL stops contacts without a primary address from forming one group; for example, ids
   * A, A, B, null, null give one row, A.
   */
  private String buildCheckSQL(String contactTableName)
  {
    //    Select PrimaryAddressID from Contact where PrimaryAddressID is not null group by PrimaryAddressID having count(*) > 1
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT primaryaddressid ")
        .append("FROM ").append(contactTableName)
        .append(" WHERE primaryaddressid IS NOT NULL")
        .append(" GROUP BY primaryaddressid HAVING COUNT(*) > 1");
    return sb.toString();
  }

  /**
   * Unlike buildCheckSQL, this matches every contact on a shared address (for example, both
   * contacts on A) and takes the column name from getColumnName rather than a literal.
   */
  private String buildIC(String contactTableName)
  {
    //    PrimaryAddressID in (select PrimaryAddressID from Contact where PrimaryAddressID is not null
    //      group by PrimaryAddressID having count(*) > 1)
    StringBuilder sb = new StringBuilder();
    // Looked up once and reused in all four places the column appears.
    String primaryAddressID = getColumnName(Contact.PRIMARYADDRESS_PROP.get());
    sb.append("FROM ").append(contactTableName)
        .append(" WHERE ").append(primaryAddressID).append(" IN ")
        .append("(SELECT ").append(primaryAddressID).append(" FROM ").append(contactTableName)
        .append(" WHERE ").append(primaryAddressID).append(" IS NOT NULL")
        .append(" GROUP BY ").append(primaryAddressID).append(" HAVING COUNT(*) > 1)");
    return sb.toString();
  }


}
