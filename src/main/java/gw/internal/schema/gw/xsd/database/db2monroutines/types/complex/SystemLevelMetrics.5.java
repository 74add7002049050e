package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IntCommits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IntRollbacks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;

/**
 * Accessors and setters for the FCM, internal commit and rollback, IPC and lock escalation
 * metric properties, each property being read and written through the type system's
 * property accessors.
 */
public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass {
    public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        @Override
        protected gw.lang.reflect.IType init() {
            return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics");
        }
    };
    

    public SystemLevelMetrics_FcmRecvWaitTime FcmRecvWaitTime_elem() {
        return (SystemLevelMetrics_FcmRecvWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmRecvWaitTime_elem$(SystemLevelMetrics_FcmRecvWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvWaitTime_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmRecvsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvsTotal").getAccessor().getValue(this);
    }

    public void setFcmRecvsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmRecvsTotal FcmRecvsTotal_elem() {
        return (SystemLevelMetrics_FcmRecvsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmRecvsTotal_elem$(SystemLevelMetrics_FcmRecvsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvsTotal_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmSendVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendVolume").getAccessor().getValue(this);
    }

    public void setFcmSendVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendVolume FcmSendVolume_elem() {
        return (SystemLevelMetrics_FcmSendVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmSendVolume_elem$(SystemLevelMetrics_FcmSendVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendVolume_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmSendWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendWaitTime").getAccessor().getValue(this);
    }

    public void setFcmSendWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendWaitTime FcmSendWaitTime_elem() {
        return (SystemLevelMetrics_FcmSendWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmSendWaitTime_elem$(SystemLevelMetrics_FcmSendWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendWaitTime_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmSendsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendsTotal").getAccessor().getValue(this);
    }

    public void setFcmSendsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendsTotal FcmSendsTotal_elem() {
        return (SystemLevelMetrics_FcmSendsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmSendsTotal_elem$(SystemLevelMetrics_FcmSendsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendsTotal_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmTqRecvVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvVolume").getAccessor().getValue(this);
    }

    public void setFcmTqRecvVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvVolume FcmTqRecvVolume_elem() {
        return (SystemLevelMetrics_FcmTqRecvVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvVolume_elem$(SystemLevelMetrics_FcmTqRecvVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvVolume_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmTqRecvWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvWaitTime").getAccessor().getValue(this);
    }

    public void setFcmTqRecvWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvWaitTime FcmTqRecvWaitTime_elem() {
        return (SystemLevelMetrics_FcmTqRecvWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvWaitTime_elem$(SystemLevelMetrics_FcmTqRecvWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmTqRecvsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().getValue(this);
    }

    public void setFcmTqRecvsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvsTotal FcmTqRecvsTotal_elem() {
        return (SystemLevelMetrics_FcmTqRecvsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvsTotal_elem$(SystemLevelMetrics_FcmTqRecvsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmTqSendVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().getValue(this);
    }

    public void setFcmTqSendVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendVolume FcmTqSendVolume_elem() {
        return (SystemLevelMetrics_FcmTqSendVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendVolume_elem$(SystemLevelMetrics_FcmTqSendVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmTqSendWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().getValue(this);
    }

    public void setFcmTqSendWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendWaitTime FcmTqSendWaitTime_elem() {
        return (SystemLevelMetrics_FcmTqSendWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendWaitTime_elem$(SystemLevelMetrics_FcmTqSendWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long FcmTqSendsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().getValue(this);
    }

    public void setFcmTqSendsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendsTotal FcmTqSendsTotal_elem() {
        return (SystemLevelMetrics_FcmTqSendsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendsTotal_elem$(SystemLevelMetrics_FcmTqSendsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long IntCommits() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntCommits").getAccessor().getValue(this);
    }

    public void setIntCommits$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntCommits").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IntCommits IntCommits_elem() {
        return (SystemLevelMetrics_IntCommits)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntCommits_elem").getAccessor().getValue(this);
    }

    public void setIntCommits_elem$(SystemLevelMetrics_IntCommits param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntCommits_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long IntRollbacks() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntRollbacks").getAccessor().getValue(this);
    }

    public void setIntRollbacks$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntRollbacks").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IntRollbacks IntRollbacks_elem() {
        return (SystemLevelMetrics_IntRollbacks)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntRollbacks_elem").getAccessor().getValue(this);
    }

    public void setIntRollbacks_elem$(SystemLevelMetrics_IntRollbacks param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntRollbacks_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long IpcRecvVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvVolume").getAccessor().getValue(this);
    }

    public void setIpcRecvVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvVolume IpcRecvVolume_elem() {
        return (SystemLevelMetrics_IpcRecvVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvVolume_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvVolume_elem$(SystemLevelMetrics_IpcRecvVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvVolume_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long IpcRecvWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvWaitTime").getAccessor().getValue(this);
    }

    public void setIpcRecvWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvWaitTime IpcRecvWaitTime_elem() {
        return (SystemLevelMetrics_IpcRecvWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvWaitTime_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvWaitTime_elem$(SystemLevelMetrics_IpcRecvWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvWaitTime_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long IpcRecvsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvsTotal").getAccessor().getValue(this);
    }

    public void setIpcRecvsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvsTotal IpcRecvsTotal_elem() {
        return (SystemLevelMetrics_IpcRecvsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvsTotal_elem$(SystemLevelMetrics_IpcRecvsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvsTotal_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long IpcSendVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendVolume").getAccessor().getValue(this);
    }

    public void setIpcSendVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendVolume IpcSendVolume_elem() {
        return (SystemLevelMetrics_IpcSendVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendVolume_elem").getAccessor().getValue(this);
    }

    public void setIpcSendVolume_elem$(SystemLevelMetrics_IpcSendVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendVolume_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long IpcSendWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendWaitTime").getAccessor().getValue(this);
    }

    public void setIpcSendWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendWaitTime IpcSendWaitTime_elem() {
        return (SystemLevelMetrics_IpcSendWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setIpcSendWaitTime_elem$(SystemLevelMetrics_IpcSendWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendWaitTime_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long IpcSendsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendsTotal").getAccessor().getValue(this);
    }

    public void setIpcSendsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendsTotal IpcSendsTotal_elem() {
        return (SystemLevelMetrics_IpcSendsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setIpcSendsTotal_elem$(SystemLevelMetrics_IpcSendsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendsTotal_elem").getAccessor().setValue(this, param);
    }



    public java.lang.Long LockEscals() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscals").getAccessor().getValue(this);
    }

    public void setLockEscals$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscals").getAccessor().setValue(this, param);
    }



    public java.lang.Long LockEscalsGlobal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().getValue(this);
    }

    public void setLockEscalsGlobal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_LockEscalsGlobal LockEscalsGlobal_elem() {
        return (SystemLevelMetrics_LockEscalsGlobal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().getValue(this);
    }

}
