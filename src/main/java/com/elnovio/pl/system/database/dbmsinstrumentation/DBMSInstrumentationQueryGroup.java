/*
 * Named container for instrumentation queries that share one template name and category. Adding a
 * query through addInstrumentationQuery also sets the query's back-reference to this group, and
 * the query needs that reference to find its template.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.util.ArrayList;
import java.util.List;

public class DBMSInstrumentationQueryGroup {
  private String _name;
  private String _templateName;
  private List _queries = new ArrayList();
  private InstrumentationCategory _instrumentationCategory;
  private String _linkDescription;

  public DBMSInstrumentationQueryGroup(String name, String templateName, InstrumentationCategory instrumentationCategory, String linkDescription) {
    _name = name;
    _templateName = templateName;
    _instrumentationCategory = instrumentationCategory;
    _linkDescription = linkDescription;
  }

  public String getName() {
    return _name;
  }

  public String getTemplateName() {
    return _templateName;
  }

  public InstrumentationCategory getInstrumentationCategory() {
    return _instrumentationCategory;
  }

  public DBMSInstrumentationQuery[] getInstrumentationQuerys() {
    // Builds a new array in insertion order on each call, so changes to it leave the group's list
    // untouched.
    return (DBMSInstrumentationQuery[]) _queries.toArray(new DBMSInstrumentationQuery[]{});
  }

  public String getLinkDescription() {
    return _linkDescription;
  }

  public void addInstrumentationQuery(DBMSInstrumentationQuery instrumentationQuery) {
    _queries.add(instrumentationQuery);
    instrumentationQuery.setGroup(this);
  }
}
