/*
 * Guards against one address being shared between a contact's primary address and a ContactAddress
 * row, or between two ContactAddress rows. Consistency checks run on the live tables and loader
 * integrity checks run on the staging tables. buildConsistencyChecks adds two
 * HandCodedNoMatchConsistencyCheck entries whose SQL returns offending rows.
 * buildLoaderIntegrityChecks gathers two SQLCheck objects and hands them to the inherited
 * buildIntegrityChecks. Three private builders produce the SQL text from table names passed in.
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
import gw.pl.contact.entity.ContactAddress;
import gw.pl.staging.typekey.LoadErrorType;

import java.util.ArrayList;
import java.util.List;

public class UniqueContactAddressPrimaryAddressDBCheckBuilder extends DBCheckBuilderBase
{

  //--------------------------------------------------------------------------------------------------
  // Overrides DBCheckBuilder.buildConsistencyChecks(ConsistencyCheckList)
  //--------------------------------------------------------------------------------------------------

  public void buildConsistencyChecks(ConsistencyCheckList ccList)
  {
    // Live tables come from StandardCheckerSQLBuilder, while the loader path below uses
    // getStagingTableName; buildCADuplicateString serves both because it takes the table name as
    // input.
    String contactTableName = StandardCheckerSQLBuilder.INSTANCE.getTableName(Contact.TYPE.get());
    String contactAddressTableName = StandardCheckerSQLBuilder.INSTANCE.getTableName(ContactAddress.TYPE.get());

    //  Be sure that the address of a contactAddress is not also the primary address of a Contact
    HandCodedNoMatchConsistencyCheck cc = new HandCodedNoMatchConsistencyCheck(buildCoACheckString(contactTableName, contactAddressTableName), PLDisplayKeys.Java_Web_ConsistencyCheck_MultContactAddressPrimaryAddress.localize(), ContactAddress.TYPE.get(), null, false, null);
    // Each row this query returns is a ContactAddress public id whose address is also the primary
    // address of some contact.
    ccList.add(cc);

    //  Be sure that there are no 2 contactAddresses with the same address
    cc = new HandCodedNoMatchConsistencyCheck(buildCADuplicateString(contactAddressTableName), PLDisplayKeys.Java_Web_ConsistencyCheck_MultContactAddressAddress.localize(), ContactAddress.TYPE.get(), null, false, null);
    // Returns each address id used by more than one ContactAddress; for example, one id on three
    // rows yields one row.
    ccList.add(cc);
  }

  public void buildLoaderIntegrityChecks(DBStagingTable stagingTable, List<LoaderSQLIntegrityCheck> list, LoaderIntegrityCheckContainerContext lvcc)
  {
    String contactStagingTableName = getStagingTableName(Contact.TYPE.get());
    String contactAddressStagingTableName = getStagingTableName(ContactAddress.TYPE.get());

    // The checks are collected here and passed with list to the inherited buildIntegrityChecks in
    // one call.
    List<SQLCheck> sqlList = new ArrayList<SQLCheck>();

    // SQL checks to deal with AddressID field.
    {
      //  No two contactAddresses may share the same address
      sqlList.add(new SQLCheck(buildCADuplicateString(contactAddressStagingTableName), "CADuplicate" + PLDisplayKeys.Java_Web_ConsistencyCheck_MultContactAddressPrimaryAddress.localize(), true, false, null, LoadErrorType.TC_REFTOEXISTINGREFFEDROW.get(), ContactAddress.TYPE.get(), null));

      // No contact's primary address may also be the address of a contactAddress
      sqlList.add(new SQLCheck( buildCoAIC(contactStagingTableName, contactAddressStagingTableName), "CoAIC" + PLDisplayKeys.Java_Web_ConsistencyCheck_MultContactAddressPrimaryAddress.localize(),false, false, null,  LoadErrorType.TC_REFTOEXISTINGREFFEDROW.get(), Contact.TYPE.get(), null));
    }

    buildIntegrityChecks(list, sqlList);
  }

  /**
   * Column names here are literals, unlike buildCoAIC, which resolves them through getColumnName.
   */
  private String buildCoACheckString(String contactTableName, String contactAddressTableName)
  {
    //    select coa.publicid from contact cc, ContactAddress coa where
    //    coa.addressid = cc.primaryaddressid
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT coa.publicid ")
        .append("FROM ").append(contactTableName).append(" cc, ").append(contactAddressTableName).append(" coa ")
        .append("WHERE coa.addressid = cc.primaryaddressid");
    return sb.toString();
  }

  /**
   * Yields a fragment that starts at FROM with no select list and picks contacts whose public id
   * is in the subquery; for example, contact P with primary address A and a ContactAddress on A
   * puts P in the subquery, so P is matched.
   */
  private String buildCoAIC(String contactTableName, String contactAddressTableName)
  {
    //    publicid IN
    //    (select cc.publicid from contact cc, ContactAddress coa where
    //      coa.addressid = cc.primaryaddressid)
    StringBuilder sb = new StringBuilder();
    sb.append("FROM ").append(contactTableName)
        .append(" WHERE ").append(getColumnName(Contact.PUBLICID_DYNPROP.get(Contact.TYPE.get()))).append(" IN ")
        .append("(SELECT cc.").append(getColumnName(Contact.PUBLICID_DYNPROP.get(Contact.TYPE.get()))).append(" FROM ").append(contactTableName).append(" cc, ").append(contactAddressTableName).append(" coa ")
        .append("WHERE coa.").append(getColumnName(ContactAddress.ADDRESS_PROP.get())).append(" = cc.").append(getColumnName(Contact.PRIMARYADDRESS_PROP.get())).append(")");
    return sb.toString();
  }

  /**
   * The column name is a literal, so only the table name varies between the live and staging uses.
   */
  private String buildCADuplicateString(String contactAddressTableName)
  {
    //  select addressid from contactaddress group by addressid having count(*) > 1
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT addressid ")
        .append("FROM ").append(contactAddressTableName)
        .append(" GROUP BY addressid HAVING COUNT(*) > 1");

    return sb.toString();
  }
}
