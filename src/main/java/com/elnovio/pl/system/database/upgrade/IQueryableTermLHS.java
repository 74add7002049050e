/*
 * Left-hand query term that renders itself as SQL without bind values.
 */
package com.elnovio.pl.system.database.upgrade;

interface IQueryableTermLHS extends IQueryableTerm
{
  void appendSQLString(StringBuilder stringBuilder);
}
