package com.elnovio.pl.system.database.dbmsinstrumentation;

import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;

import gw.datatype.JdbcType;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Runs database queries and XPath evaluations on behalf of instrumentation strategies, recording the timing and
 * usage information collected along the way.
 */
public interface InstrumentationContext
{
  /**
   * invoke a database read query
   * @param resultTypes   the JdbcType of the result values
   * @param sql           the query
   * @param description   the description of the query
   * @param tableName     the names of the accessed tables
   * @return List<Object[]> the resulting dataset from the database query
   */
  List<Object[]> read(JdbcType[] resultTypes, String sql, String description, Collection<String> tableName);


  /**
   * invoke a database read query
   * @param resultTypes   the JdbcType of the result values
   * @param pssh          a PreparedSelectStatementHandler instance
   * @param description   the description of the query
   * @param tableName     the names of the accessed tables
   * @return List<Object[]> the resulting dataset from the database query
   */
  List<Object[]> read(JdbcType[] resultTypes, PreparedSelectStatementHandler pssh, String description, Collection<String> tableName);


  /**
   * call a database stored procedure
   * @param bindClassesAndInOut   the JdbcType of the result values
   * @param sql                   the query
   * @param description           the description of the query
   * @return the resulting datasets from the call
   */
  List<Object[]>[] call(JdbcType[][] bindClassesAndInOut, String sql, String description);

  /**
   * run a query
   * @param sql               the query
   * @param description       the description of the query
   * @param tableName         the names of the accessed tables
   * @return the single Integer result of the query
   */
  Integer selectInteger(String sql, String description, Collection<String> tableName);

  /**
   * run a query
   * @param sql               the query
   * @param description       the description of the query
   * @param tableName         the names of the accessed tables
   * @return the single Long result of the query
   */
  Long selectLong(String sql, String description, Collection<String> tableName);

  /**
   * @return a List<InstrumentedInstrumentationQuery> containing all of the queries that have been run via the
   * read/call/select<> commands above
   */
  List<InstrumentedInstrumentationQuery> getInstrumentedQueries();

  /**
   * @return a Set<String> containing the names of all of the accessed system tables
   */
  Set<String> getAccessedSystemTableNames();

  /**
   * Compiles only; nothing is recorded until the expression is evaluated.
   */
  XPathExpression getXPathExpression(String xpathExpr);

  /**
   * Records the evaluation so it is counted in getXpathQueryInstances.
   */
  NodeList getNodeList(XPathExpression xPathExpression, Node contextNode, String xpathExpr, String desc);

  /**
   * Evaluates a single node; unlike getNodeList this is not counted.
   */
  Node getNode(XPathExpression xPathExpression, Node contextNode, String xpathExpr, String desc);

  /**
   * Maps each distinct XPath use to how many times it ran.
   */
  Map<InstrumentedInstrumentationXPath, Integer> getXpathQueryInstances();



}
