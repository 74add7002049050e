/*
 * Recomputes the contact table's denormalized first name, last name and full name columns with one
 * SQL UPDATE. Each column is set to the database-specific search-denorm function applied to its
 * source column. updateAll passes no ID range, while updateDenormalizedFields passes the caller's
 * range to the WHERE clause builder. deleteAll does nothing.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.datamodel.DBOperationResult;
import com.elnovio.pl.system.database.datamodel.IDRange;
import com.elnovio.pl.system.database.instrumentation.WrappedSQLStatement;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.triggers.RptDBUpdaterBase;

import gw.pl.contact.entity.Contact;
import gw.pl.database.typekey.SQLStatementType;

public class ContactNameDenormDBUpdater extends RptDBUpdaterBase {
  public void deleteAll(Database db) {
    // update operations only
  }

  public void updateAll(Database db) {
    updateDenormalizedFields(null, db);
  }

  public DBOperationResult updateDenormalizedFields(IDRange contactIds, Database db) {
    return updateDenormalizedContactFields(contactIds, db);
  }

  private DBOperationResult updateDenormalizedContactFields(IDRange contactIds, Database db) {

    // The SQL is built by concatenation. Commas are appended between the assignments.
    StringBuffer buf = new StringBuffer();
    // The table name is resolved through schema constants rather than written inline.
    buf.append("UPDATE " + getContactTable() + " ");
    buf.append("SET ");
    buf.append("firstnamedenorm = " + db.getDBSupport().wrapWithSearchDenormFunction("firstName") + ", ");
    buf.append("lastnamedenorm = " + db.getDBSupport().wrapWithSearchDenormFunction("lastName") + ", ");
    // This last assignment has no trailing comma, because the ID WHERE clause follows directly.
    buf.append("namedenorm = " + db.getDBSupport().wrapWithSearchDenormFunction("name"));

    appendWhereIdBetweenClause(Contact.ID_DYNPROP.get(Contact.TYPE.get()), buf, contactIds);

    // The statement carries a description, an update type and the table name for instrumentation.
    WrappedSQLStatement wrappedSQLStatement = new WrappedSQLStatement(buf.toString(),
        "Update denormalized contact fields", SQLStatementType.TC_UPDATE.get(), getContactTable());
    return executeUpdateRows(wrappedSQLStatement);
  }

  private String getContactTable() {
    return SchemaConstants.getConstants().getTableName("contact");
  }
}
