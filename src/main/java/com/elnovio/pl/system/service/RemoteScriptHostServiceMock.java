/*
 * Test double that records the arguments it receives for later inspection. evaluate echoes the
 * expression as a one-element array, executeTemplate returns its input unchanged, and removeSymbol
 * does nothing. The getters return the last recorded key array, object array and template, or null
 * before any call.
 */
package com.elnovio.pl.system.service;

import gw.pl.persistence.core.Key;

public class RemoteScriptHostServiceMock implements RemoteScriptHostService
{
  private String _execuatedTemplate = null;
  private Key [] _entities = null;
  private Object [] _entityValues = null;

  public void addEntitySymbols(Key [] entityIds)
  {
    _entities = entityIds;
  }

  public String[] evaluate(String strExpression)
  {
    return new String [] {strExpression};
  }

  public String executeTemplate(String readerTemplate)
  {
    _execuatedTemplate = readerTemplate;
    return readerTemplate;
  }

  public void addEntitySymbols(Object[] objects)
  {
    _entityValues = objects;
  }

  public void removeSymbol(String strName)
  {    
  }

  public String getExecuatedTemplate()
  {
    return _execuatedTemplate;
  }

  public Key [] getEntities()
  {
    return _entities;
  }

  public Object [] getEntityValues()
  {
    return _entityValues;
  }
}
