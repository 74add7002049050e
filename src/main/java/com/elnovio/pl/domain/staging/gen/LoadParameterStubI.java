/*
 * Declares the public contract of LoadParameter and the metadata handles LoadParameterStub reads
 * through. TYPE names the entity, and each property cache is built from TYPE and a property name.
 * Only the name, the value and the owning command are exposed here; the raw key accessor for the
 * link is declared in LoadParameterInternalStubI.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadParameter;

/**
 * One name and value pair given to a load command.
 */
public interface LoadParameterStubI extends KeyableBean {
  /**
   * Every property cache below is built from this reference, so all of their lookups are made
   * against this entity.
   */
  EntityTypeReference<LoadParameter> TYPE = new EntityIntrinsicTypeReference<LoadParameter>("entity.LoadParameter");
  EntityPropertyInfoReference<IColumnPropertyInfo> PARAMETERNAME_PROP = new ColumnPropertyInfoCache(TYPE, "ParameterName");
  /**
   * The parameter value is typed as a String, so callers must parse any other type from its text.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> PARAMETERVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "ParameterValue");
  /**
   * A link cache, so the stub can read this property either as a bean or, through
   * getRawFieldValue, as a Key.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> LOADCOMMAND_PROP = new LinkPropertyInfoCache(TYPE, "LoadCommand");
  /**
   * ID and PublicID have handles, but their accessors come from KeyableBean.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

  public String getParameterName();

  public void setParameterName(String value);

  public String getParameterValue();

  public void setParameterValue(String value);

  /**
   * Only the bean form of the link is public; the Key form is declared in the internal interface.
   */
  public LoadCommand getLoadCommand();

  public void setLoadCommand(LoadCommand value);
}
