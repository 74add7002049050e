/*
 * Declares the UpgradeVTDBMSDump entity contract: a type reference named
 * "entity.UpgradeVTDBMSDump" and one property reference per field. Each reference is built from
 * TYPE and a property name, and implementations pass these references to the field getters and
 * setters. By extending KeyableBean and TimedUpgraderObject, the entity also takes on keyed
 * identity and the timing properties, whose references are also declared here.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Stub interface for the UpgradeVTDBMSDump entity.
 */
@SuppressWarnings("RedundantIfStatement")
public interface UpgradeVTDBMSDumpStubI extends KeyableBean, gw.pl.upgrader.entity.TimedUpgraderObject {

    /**
     * Interface fields are initialised in textual order, so TYPE has to stay above every property
     * reference that is constructed with it, or they would receive null.
     */
    final public EntityTypeReference<gw.pl.upgrader.entity.UpgradeVTDBMSDump> TYPE =
        new EntityIntrinsicTypeReference<gw.pl.upgrader.entity.UpgradeVTDBMSDump>("entity.UpgradeVTDBMSDump");

    /**
     * UpgradeInstance is the only link property; it uses a link cache, while every other reference
     * here is a column cache.
     */
    public final static EntityPropertyInfoReference<ILinkPropertyInfo> UPGRADEINSTANCE_PROP =
        new LinkPropertyInfoCache(TYPE, "UpgradeInstance");

    public final static EntityPropertyInfoReference<IColumnPropertyInfo> VERSIONACTIONNAME_PROP =
        new ColumnPropertyInfoCache(TYPE, "VersionActionName");

    public final static EntityPropertyInfoReference<IColumnPropertyInfo> CONTENTS_PROP =
        new ColumnPropertyInfoCache(TYPE, "Contents");

    /**
     * ID and PublicID have references here but no accessors in this interface; they come from the
     * keyable base type.
     */
    public final static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
        new ColumnPropertyInfoCache(TYPE, "ID");

    public final static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
        new ColumnPropertyInfoCache(TYPE, "PublicID");

    /**
     * The timing columns are declared on this entity's type, although the stub's accessors forward
     * their values to a TimedUpgraderObject delegate.
     */
    public final static EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP =
        new ColumnPropertyInfoCache(TYPE, "StartTime");

    public final static EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP =
        new ColumnPropertyInfoCache(TYPE, "EndTime");

    public final static EntityPropertyInfoReference<IColumnPropertyInfo> EXECDURATION_PROP =
        new ColumnPropertyInfoCache(TYPE, "ExecDuration");

    /**
     * A related upgrade instance.
     */
    abstract public gw.pl.upgrader.entity.UpgradeInstance getUpgradeInstance();

    /**
     * A related upgrade instance.
     */
    abstract public void setUpgradeInstance(gw.pl.upgrader.entity.UpgradeInstance value);

    /**
     * Version and action name.
     */
    abstract public java.lang.String getVersionActionName();

    /**
     * Version and action name.
     */
    abstract public void setVersionActionName(java.lang.String value);

    /**
     * Contents is held as a Blob column.
     */
    abstract public gw.lang.Blob getContents();

    abstract public void setContents(gw.lang.Blob value);

}
