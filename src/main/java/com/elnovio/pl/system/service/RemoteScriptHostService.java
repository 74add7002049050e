/*
 * Remote contract for binding entity symbols, evaluating expressions, running templates and
 * removing symbols in a script host.
 */
package com.elnovio.pl.system.service;

import gw.pl.persistence.core.Key;

public interface RemoteScriptHostService extends Service
{
  void addEntitySymbols(Key [] entityIds);
  void addEntitySymbols(Object [] objects);
  String[] evaluate(String strExpression);
  String executeTemplate(String readerTemplate);
  void removeSymbol(String strName);
}
