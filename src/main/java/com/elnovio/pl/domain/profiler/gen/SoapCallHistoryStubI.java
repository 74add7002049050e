/*
 * Defines the SOAP call history entity contract: a type reference naming the entity, one column
 * property reference for each of its three string columns, the names of its added, changed and
 * removed events, and getters and setters for those columns. The column references are interface
 * constants, so every implementor shares the same instances. Each one is built from TYPE, so TYPE
 * must stay declared above them, because interface constants initialise in textual order.
 */
package com.elnovio.pl.domain.profiler.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;

import gw.entity.IColumnPropertyInfo;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.profiler.entity.InboundHistory;
import gw.pl.profiler.entity.SoapCallHistory;

public interface SoapCallHistoryStubI
        extends EventAware, InboundHistory
{
    // Entity interface
    EntityTypeReference<SoapCallHistory> TYPE =
            new EntityIntrinsicTypeReference<SoapCallHistory>("entity.SoapCallHistory");

    // Column properties
    EntityPropertyInfoReference<IColumnPropertyInfo> SERVERNAME_PROP =
            new ColumnPropertyInfoCache(TYPE, "ServerName");

    // Column properties
    EntityPropertyInfoReference<IColumnPropertyInfo> SERVICENAME_PROP =
            new ColumnPropertyInfoCache(TYPE, "ServiceName");

    // Column properties
    EntityPropertyInfoReference<IColumnPropertyInfo> OPERATIONNAME_PROP =
            new ColumnPropertyInfoCache(TYPE, "OperationName");

    // Events
    String SOAPCALLHISTORYADDED_EVENT = "SoapCallHistoryAdded";

    /**
     * Event names are plain string constants, so a misspelt name where they are used is not caught
     * at compile time.
     */
    String SOAPCALLHISTORYCHANGED_EVENT = "SoapCallHistoryChanged";

    String SOAPCALLHISTORYREMOVED_EVENT = "SoapCallHistoryRemoved";

    // Column properties

    String getServerName();

    /**
     * The setters accept any String, including null, and the stub passes it to the field
     * unchecked.
     */
    void setServerName(String value);

    String getServiceName();

    void setServiceName(String value);

    String getOperationName();

    void setOperationName(String value);

}
