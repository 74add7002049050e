/*
 * Right-hand term rendering SQL, optionally as placeholders whose values it appends to the list.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import java.util.List;

interface IQueryableTermRHS extends IQueryableTerm
{
  void appendSQLString(StringBuilder stringBuilder, List<ADTValuePair> bindValues, boolean useBindVariables);
}
