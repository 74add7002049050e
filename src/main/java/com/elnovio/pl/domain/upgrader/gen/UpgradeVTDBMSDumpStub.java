/*
 * Implements the UpgradeVTDBMSDump entity's accessors on top of the keyable proxy base class. Each
 * stored property is read and written through the base class, using the property references
 * declared for this entity type, and the getter casts the returned value. The upgrade instance is
 * a link: one getter returns the linked entity and the other returns its raw Key, while both
 * setters write the same property. Start time, end time and duration are not stored on this proxy;
 * each call fetches the TimedUpgraderObject delegate and forwards to it.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.domain.upgrader.impl.TimedUpgraderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;

/**
 * Stub for the UpgradeVTDBMSDump entity.
 */
@SuppressWarnings("RedundantIfStatement")
abstract public class UpgradeVTDBMSDumpStub extends AbstractKeyableBeanProxy implements UpgradeVTDBMSDumpInternalStubI {

    /**
     * A related upgrade instance.
     */
    public gw.pl.upgrader.entity.UpgradeInstance getUpgradeInstance() {
        return (gw.pl.upgrader.entity.UpgradeInstance) getFieldValue(UPGRADEINSTANCE_PROP.get());
    }

    /**
     * A related upgrade instance.
     */
    public void setUpgradeInstance(gw.pl.upgrader.entity.UpgradeInstance value) {
        setFieldValue(UPGRADEINSTANCE_PROP.get(), value);
    }

    /**
     * Reads the link's stored Key through getRawFieldValue rather than getFieldValue, so the
     * result is cast to Key and not to the linked entity.
     */
    public Key getUpgradeInstanceID() {
        return (Key) getRawFieldValue(UPGRADEINSTANCE_PROP.get());
    }

    /**
     * Writes the same property as setUpgradeInstance, so setting a Key here replaces any link set
     * there, and the reverse.
     */
    public void setUpgradeInstanceID(Key value) {
        setFieldValue(UPGRADEINSTANCE_PROP.get(), value);
    }

    /**
     * Version and action name.
     */
    public java.lang.String getVersionActionName() {
        // Uses the codegen variants of field access, unlike the other stored properties in this
        // class.
        return (java.lang.String) getFieldValueForCodegen(VERSIONACTIONNAME_PROP.get());
    }

    /**
     * Version and action name.
     */
    public void setVersionActionName(java.lang.String value) {
        setFieldValueForCodegen(VERSIONACTIONNAME_PROP.get(), value);
    }

    public gw.lang.Blob getContents() {
        return (gw.lang.Blob) getFieldValue(CONTENTS_PROP.get());
    }

    public void setContents(gw.lang.Blob value) {
        setFieldValue(CONTENTS_PROP.get(), value);
    }

    public java.util.Date getStartTime() {
        // Timing values belong to the TimedUpgraderObject delegate, looked up again on every call
        // and cast to its internal interface.
        return ((TimedUpgraderObjectInternal) getEntityDelegate(gw.pl.upgrader.entity.TimedUpgraderObject.class)).getStartTime();
    }

    public void setStartTime(java.util.Date value) {
        ((TimedUpgraderObjectInternal) getEntityDelegate(gw.pl.upgrader.entity.TimedUpgraderObject.class)).setStartTime(value);
    }

    public java.util.Date getEndTime() {
        return ((TimedUpgraderObjectInternal) getEntityDelegate(gw.pl.upgrader.entity.TimedUpgraderObject.class)).getEndTime();
    }

    public void setEndTime(java.util.Date value) {
        ((TimedUpgraderObjectInternal) getEntityDelegate(gw.pl.upgrader.entity.TimedUpgraderObject.class)).setEndTime(value);
    }

    /**
     * Duration is read from the delegate and is not worked out here from the start and end times.
     */
    public java.lang.Integer getExecDuration() {
        return ((TimedUpgraderObjectInternal) getEntityDelegate(gw.pl.upgrader.entity.TimedUpgraderObject.class)).getExecDuration();
    }

    public void setExecDuration(java.lang.Integer value) {
        ((TimedUpgraderObjectInternal) getEntityDelegate(gw.pl.upgrader.entity.TimedUpgraderObject.class)).setExecDuration(value);
    }
}
