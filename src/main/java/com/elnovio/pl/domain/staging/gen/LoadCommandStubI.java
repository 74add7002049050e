/*
 * Declares the LoadCommand type reference, one property-info reference per property, and the
 * accessor signatures that LoadCommandStub implements. TYPE names the entity by the string
 * "entity.LoadCommand". Every _PROP constant is built from TYPE plus a property name, and its
 * reference class matches the kind of property: column, link, typekey or array. The stub passes
 * each constant's get() result to the proxy's field calls, so these constants are the keys that
 * tie accessors to stored values.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.TimedLoaderObject;

@SuppressWarnings({"UnnecessaryInterfaceModifier"})
public interface LoadCommandStubI extends KeyableBean, TimedLoaderObject {
  // Interface fields are implicitly static and final, and the initializers below read TYPE, so it
  // must stay above them: a forward reference by simple name in a field initializer does not
  // compile.
  public static final EntityTypeReference<gw.pl.staging.entity.LoadCommand> TYPE = new EntityIntrinsicTypeReference<gw.pl.staging.entity.LoadCommand>("entity.LoadCommand");
  // The name string, together with TYPE, is the only thing that identifies the property, so it has
  // to stay in step with the entity's property name.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ERRORCOUNT_PROP = new ColumnPropertyInfoCache(TYPE, "ErrorCount");
  // LoadCommandStub reads this one link constant both as a User, through getFieldValue, and as a
  // Key, through getRawFieldValue.
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CALLINGUSER_PROP = new LinkPropertyInfoCache(TYPE, "CallingUser");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> COMMANDTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "CommandType");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE, "Description");
  // The stub uses array constants only with getFieldValue, addArrayElement and removeArrayElement.
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> STEPS_PROP = new ArrayPropertyInfoCache(TYPE, "Steps");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ROWCOUNTS_PROP = new ArrayPropertyInfoCache(TYPE, "RowCounts");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> CALLBACKS_PROP = new ArrayPropertyInfoCache(TYPE, "Callbacks");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> UPDATEDBSTATISTICSCOMMANDS_PROP = new ArrayPropertyInfoCache(TYPE, "UpdateDBStatisticsCommands");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> PARAMETERNAMEVALUEPAIRS_PROP = new ArrayPropertyInfoCache(TYPE, "ParameterNameValuePairs");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> INTEGRITYCHECKS_PROP = new ArrayPropertyInfoCache(TYPE, "IntegrityChecks");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> INSERTSELECTS_PROP = new ArrayPropertyInfoCache(TYPE, "InsertSelects");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> ENCRYPTTABLES_PROP = new ArrayPropertyInfoCache(TYPE, "EncryptTables");
  // No accessor in LoadCommandStub uses ID_PROP or PUBLICID_PROP.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  // StartTime and EndTime are described as columns of LoadCommand, yet LoadCommandStub reaches
  // their values through the TimedLoaderObject delegate and not through these constants.
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP = new ColumnPropertyInfoCache(TYPE, "StartTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP = new ColumnPropertyInfoCache(TYPE, "EndTime");

  // Integer rather than int, so null can be passed and returned, and it is distinct from zero.
  public abstract java.lang.Integer getErrorCount();

  public abstract void setErrorCount(java.lang.Integer value);

  // Only the User form of the link is declared here; the Key form in LoadCommandStub is not part
  // of this interface.
  public abstract gw.pl.community.entity.User getCallingUser();

  public abstract void setCallingUser(gw.pl.community.entity.User value);

  public abstract gw.pl.staging.typekey.LoadCommandType getCommandType();

  public abstract void setCommandType(gw.pl.staging.typekey.LoadCommandType value);

  public abstract java.lang.String getDescription();

  public abstract void setDescription(java.lang.String value);

  // Array properties get a getter plus add and remove methods and no setter, so callers change a
  // collection one element at a time.
  public abstract gw.pl.staging.entity.LoadStep[] getSteps();

  public abstract void addToSteps(gw.pl.staging.entity.LoadStep value);

  public abstract void removeFromSteps(gw.pl.staging.entity.LoadStep value);

  public abstract gw.pl.staging.entity.LoadRowCount[] getRowCounts();

  public abstract void addToRowCounts(gw.pl.staging.entity.LoadRowCount value);

  public abstract void removeFromRowCounts(gw.pl.staging.entity.LoadRowCount value);

  public abstract gw.pl.staging.entity.LoadCallback[] getCallbacks();

  public abstract void addToCallbacks(gw.pl.staging.entity.LoadCallback value);

  public abstract void removeFromCallbacks(gw.pl.staging.entity.LoadCallback value);

  public abstract gw.pl.staging.entity.UpdateDBStatisticsCommand[] getUpdateDBStatisticsCommands();

  public abstract void addToUpdateDBStatisticsCommands(gw.pl.staging.entity.UpdateDBStatisticsCommand value);

  public abstract void removeFromUpdateDBStatisticsCommands(gw.pl.staging.entity.UpdateDBStatisticsCommand value);

  public abstract gw.pl.staging.entity.LoadParameter[] getParameterNameValuePairs();

  public abstract void addToParameterNameValuePairs(gw.pl.staging.entity.LoadParameter value);

  public abstract void removeFromParameterNameValuePairs(gw.pl.staging.entity.LoadParameter value);

  public abstract gw.pl.staging.entity.LoadIntegrityCheck[] getIntegrityChecks();

  public abstract void addToIntegrityChecks(gw.pl.staging.entity.LoadIntegrityCheck value);

  public abstract void removeFromIntegrityChecks(gw.pl.staging.entity.LoadIntegrityCheck value);

  public abstract gw.pl.staging.entity.LoadInsertSelect[] getInsertSelects();

  public abstract void addToInsertSelects(gw.pl.staging.entity.LoadInsertSelect value);

  public abstract void removeFromInsertSelects(gw.pl.staging.entity.LoadInsertSelect value);

  public abstract gw.pl.staging.entity.LoadEncryptTable[] getEncryptTables();

  public abstract void addToEncryptTables(gw.pl.staging.entity.LoadEncryptTable value);

  public abstract void removeFromEncryptTables(gw.pl.staging.entity.LoadEncryptTable value);
}
