package com.elnovio.pl.system.database;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Yet another query builder. This time a builder to provide a way to do basic string manipulation while still
 * safely binding variables.
 */
public class DictionaryQueryBuilder {

  /**
   * Placeholders are appended in the same order as _bindVariables, so the Nth "?" binds to the Nth
   * pair; the two must only grow together.
   */
  private final StringBuilder _sql = new StringBuilder();
  private final List<ADTValuePair> _bindVariables = new ArrayList<ADTValuePair>();

  /**
   * Append some SQL to the query being built. Do NOT use this to add user input to the query string.
   */
  public DictionaryQueryBuilder append(String sqlPart) {
    _sql.append(sqlPart);
    return this;
  }

  /**
   * Append a String bind variable to the query being built.
   */
  public DictionaryQueryBuilder appendAsBindVariable(String variable) {
    _sql.append("?");
    // The varchar size is the value's own length, e.g. "abc" is bound as varchar(3); a null
    // variable throws here before anything is added.
    _bindVariables.add(new ADTValuePair(PLDataTypes.varchar(variable.length()), variable));
    return this;
  }

  /**
   * Append a datetime bind variable to the query being built.
   */
  public DictionaryQueryBuilder appendAsBindVariable(Date variable) {
    _sql.append("?");
    _bindVariables.add(new ADTValuePair(PLDataTypes.datetime(), variable));
    return this;
  }

  /**
   * Append an int bind variable to the query being built.
   */
  public DictionaryQueryBuilder appendAsBindVariable(Integer variable) {
    _sql.append("?");
    _bindVariables.add(new ADTValuePair(PLDataTypes.integer(), variable));
    return this;
  }

  /**
   * Append a long bind variable to the query being built.
   */
  public DictionaryQueryBuilder appendAsBindVariable(Long variable) {
    _sql.append("?");
    _bindVariables.add(new ADTValuePair(PLDataTypes.longint(), variable));
    return this;
  }

  /**
   * Append a boolean bind variable to the query being built.
   */
  public DictionaryQueryBuilder appendAsBindVariable(Boolean variable) {
    _sql.append("?");
    _bindVariables.add(new ADTValuePair(PLDataTypes.bit(), variable));
    return this;
  }

  /**
   * Wraps both queries in one pair of parentheses, e.g. "A" union "B" gives "(A UNION B)". The
   * other builder's variables follow this one's, matching the placeholder order.
   */
  public DictionaryQueryBuilder union(DictionaryQueryBuilder other) {
    _sql.insert(0, "(");
    _sql.append(" UNION ").append(other._sql).append(")");
    _bindVariables.addAll(other._bindVariables);
    return this;
  }

  /**
   * The builder keeps its own list, so appending after this call also affects the returned handler
   * if it holds the same list.
   */
  public PreparedSelectStatementHandler buildPreparedSelectStatementHandler() {
    return new PreparedSelectByADTValuePairListHandler(_sql.toString(), _bindVariables);
  }
}
