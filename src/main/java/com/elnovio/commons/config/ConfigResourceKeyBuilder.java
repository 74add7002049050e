/*
 * Base for fluent key builders: name and path are fixed at construction, and each setter stores
 * one option and returns the builder cast to T, so chained calls keep the concrete builder type.
 */
package com.elnovio.commons.config;

public abstract class ConfigResourceKeyBuilder<T extends ConfigResourceKeyBuilder>
{
  protected String _path;
  protected String _name;
  protected String _desc;
  protected boolean _required;
  protected boolean _locked;
  protected String _overridingSysProp;

  ConfigResourceKeyBuilder( String name, String path ) {
    _name = name;
    _path = path;
  }

  public T required() {
    _required = true;
    return (T)this;
  }

  public T locked() {
    _locked = true;
    return (T)this;
  }

  public T desc( String description ) {
    _desc = description;
    return (T)this;
  }

  public T withOverridingSysProp( String overridingSysProp ) {
    _overridingSysProp = overridingSysProp;
    return (T)this;
  }
}
