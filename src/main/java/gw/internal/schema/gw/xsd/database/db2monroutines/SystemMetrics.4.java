package gw.internal.schema.gw.xsd.database.db2monroutines;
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
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

public class SystemMetrics extends XmlElement implements IXmlGeneratedClass {

    // Resolved lazily; every property below is read and written through this type's info.
    public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        @Override
        protected IType init() {
            return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.SystemMetrics");
        }
    };

    public SystemLevelMetrics_FcmRecvsTotal FcmRecvsTotal_elem() {
        return (SystemLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getProperty("FcmRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmRecvsTotal_elem$(SystemLevelMetrics_FcmRecvsTotal param) {
        TYPE.get().getTypeInfo().getProperty("FcmRecvsTotal_elem").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendVolume FcmSendVolume_elem() {
        return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getProperty("FcmSendVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmSendVolume_elem$(SystemLevelMetrics_FcmSendVolume param) {
        TYPE.get().getTypeInfo().getProperty("FcmSendVolume_elem").getAccessor().setValue(this, param);
    }

    public Long FcmSendVolume() {
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmSendVolume").getAccessor().getValue(this);
    }

    public void setFcmSendVolume$(Long param) {
        TYPE.get().getTypeInfo().getProperty("FcmSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendWaitTime FcmSendWaitTime_elem() {
        return (SystemLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getProperty("FcmSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmSendWaitTime_elem$(SystemLevelMetrics_FcmSendWaitTime param) {
        TYPE.get().getTypeInfo().getProperty("FcmSendWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long FcmSendWaitTime() {
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmSendWaitTime").getAccessor().getValue(this);
    }

    public void setFcmSendWaitTime$(Long param) {
        TYPE.get().getTypeInfo().getProperty("FcmSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendsTotal FcmSendsTotal_elem() {
        return (SystemLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getProperty("FcmSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmSendsTotal_elem$(SystemLevelMetrics_FcmSendsTotal param) {
        TYPE.get().getTypeInfo().getProperty("FcmSendsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long FcmSendsTotal() {
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmSendsTotal").getAccessor().getValue(this);
    }

    public void setFcmSendsTotal$(Long param) {
        TYPE.get().getTypeInfo().getProperty("FcmSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvVolume FcmTqRecvVolume_elem() {
        return (SystemLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getProperty("FcmTqRecvVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvVolume_elem$(SystemLevelMetrics_FcmTqRecvVolume param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvVolume_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqRecvVolume() {
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqRecvVolume").getAccessor().getValue(this);
    }

    public void setFcmTqRecvVolume$(Long param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvWaitTime FcmTqRecvWaitTime_elem() {
        return (SystemLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvWaitTime_elem$(SystemLevelMetrics_FcmTqRecvWaitTime param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqRecvWaitTime() {
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime").getAccessor().getValue(this);
    }

    public void setFcmTqRecvWaitTime$(Long param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvsTotal FcmTqRecvsTotal_elem() {
        return (SystemLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvsTotal_elem$(SystemLevelMetrics_FcmTqRecvsTotal param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqRecvsTotal() {
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().getValue(this);
    }

    public void setFcmTqRecvsTotal$(Long param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendVolume FcmTqSendVolume_elem() {
        return (SystemLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendVolume_elem$(SystemLevelMetrics_FcmTqSendVolume param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqSendVolume() {
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().getValue(this);
    }

    public void setFcmTqSendVolume$(Long param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendWaitTime FcmTqSendWaitTime_elem() {
        return (SystemLevelMetrics_FcmTqSendWaitTime) TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendWaitTime_elem$(SystemLevelMetrics_FcmTqSendWaitTime param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqSendWaitTime() {
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().getValue(this);
    }

    public void setFcmTqSendWaitTime$(Long param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendsTotal FcmTqSendsTotal_elem() {
        return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendsTotal_elem$(SystemLevelMetrics_FcmTqSendsTotal param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqSendsTotal() {
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().getValue(this);
    }

    public void setFcmTqSendsTotal$(Long param) {
        TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IntCommits IntCommits_elem() {
        return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getProperty("IntCommits_elem").getAccessor().getValue(this);
    }

    public void setIntCommits_elem$(SystemLevelMetrics_IntCommits param) {
        TYPE.get().getTypeInfo().getProperty("IntCommits_elem").getAccessor().setValue(this, param);
    }

    public Long IntCommits() {
        return (Long) TYPE.get().getTypeInfo().getProperty("IntCommits").getAccessor().getValue(this);
    }

    public void setIntCommits$(Long param) {
        TYPE.get().getTypeInfo().getProperty("IntCommits").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IntRollbacks IntRollbacks_elem() {
        return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getProperty("IntRollbacks_elem").getAccessor().getValue(this);
    }

    public void setIntRollbacks_elem$(SystemLevelMetrics_IntRollbacks param) {
        TYPE.get().getTypeInfo().getProperty("IntRollbacks_elem").getAccessor().setValue(this, param);
    }

    public Long IntRollbacks() {
        return (Long) TYPE.get().getTypeInfo().getProperty("IntRollbacks").getAccessor().getValue(this);
    }

    public void setIntRollbacks$(Long param) {
        TYPE.get().getTypeInfo().getProperty("IntRollbacks").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvVolume IpcRecvVolume_elem() {
        return (SystemLevelMetrics_IpcRecvVolume) TYPE.get().getTypeInfo().getProperty("IpcRecvVolume_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvVolume_elem$(SystemLevelMetrics_IpcRecvVolume param) {
        TYPE.get().getTypeInfo().getProperty("IpcRecvVolume_elem").getAccessor().setValue(this, param);
    }

    public Long IpcRecvVolume() {
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcRecvVolume").getAccessor().getValue(this);
    }

    public void setIpcRecvVolume$(Long param) {
        TYPE.get().getTypeInfo().getProperty("IpcRecvVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvWaitTime IpcRecvWaitTime_elem() {
        return (SystemLevelMetrics_IpcRecvWaitTime) TYPE.get().getTypeInfo().getProperty("IpcRecvWaitTime_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvWaitTime_elem$(SystemLevelMetrics_IpcRecvWaitTime param) {
        TYPE.get().getTypeInfo().getProperty("IpcRecvWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long IpcRecvWaitTime() {
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcRecvWaitTime").getAccessor().getValue(this);
    }

    public void setIpcRecvWaitTime$(Long param) {
        TYPE.get().getTypeInfo().getProperty("IpcRecvWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvsTotal IpcRecvsTotal_elem() {
        return (SystemLevelMetrics_IpcRecvsTotal) TYPE.get().getTypeInfo().getProperty("IpcRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvsTotal_elem$(SystemLevelMetrics_IpcRecvsTotal param) {
        TYPE.get().getTypeInfo().getProperty("IpcRecvsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long IpcRecvsTotal() {
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcRecvsTotal").getAccessor().getValue(this);
    }

    public void setIpcRecvsTotal$(Long param) {
        TYPE.get().getTypeInfo().getProperty("IpcRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendVolume IpcSendVolume_elem() {
        return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getProperty("IpcSendVolume_elem").getAccessor().getValue(this);
    }

    public void setIpcSendVolume_elem$(SystemLevelMetrics_IpcSendVolume param) {
        TYPE.get().getTypeInfo().getProperty("IpcSendVolume_elem").getAccessor().setValue(this, param);
    }

    public Long IpcSendVolume() {
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcSendVolume").getAccessor().getValue(this);
    }

    public void setIpcSendVolume$(Long param) {
        TYPE.get().getTypeInfo().getProperty("IpcSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendWaitTime IpcSendWaitTime_elem() {
        return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getProperty("IpcSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setIpcSendWaitTime_elem$(SystemLevelMetrics_IpcSendWaitTime param) {
        TYPE.get().getTypeInfo().getProperty("IpcSendWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long IpcSendWaitTime() {
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcSendWaitTime").getAccessor().getValue(this);
    }

    public void setIpcSendWaitTime$(Long param) {
        TYPE.get().getTypeInfo().getProperty("IpcSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendsTotal IpcSendsTotal_elem() {
        return (SystemLevelMetrics_IpcSendsTotal) TYPE.get().getTypeInfo().getProperty("IpcSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setIpcSendsTotal_elem$(SystemLevelMetrics_IpcSendsTotal param) {
        TYPE.get().getTypeInfo().getProperty("IpcSendsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long IpcSendsTotal() {
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcSendsTotal").getAccessor().getValue(this);
    }

    public void setIpcSendsTotal$(Long param) {
        TYPE.get().getTypeInfo().getProperty("IpcSendsTotal").getAccessor().setValue(this, param);
    }

    public Long LockEscals() {
        return (Long) TYPE.get().getTypeInfo().getProperty("LockEscals").getAccessor().getValue(this);
    }

    public void setLockEscals$(Long param) {
        TYPE.get().getTypeInfo().getProperty("LockEscals").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_LockEscalsGlobal LockEscalsGlobal_elem() {
        return (SystemLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().getValue(this);
    }

    public void setLockEscalsGlobal_elem$(SystemLevelMetrics_LockEscalsGlobal param) {
        TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().setValue(this, param);
    }

    public Long LockEscalsGlobal() {
        return (Long) TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().getValue(this);
    }

    public void setLockEscalsGlobal$(Long param) {
        TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_LockEscalsLocklist LockEscalsLocklist_elem() {
        return (SystemLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist_elem").getAccessor().getValue(this);
    }

    public void setLockEscalsLocklist_elem$(SystemLevelMetrics_LockEscalsLocklist param) {
        TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist_elem").getAccessor().setValue(this, param);
    }

    public Long LockEscalsLocklist() {
        return (Long) TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist").getAccessor().getValue(this);
    }

    public void setLockEscalsLocklist$(Long param) {
        TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist").getAccessor().setValue(this, param);
    }
}
