package com.elnovio.pl.domain.staging.gen;

import com.elnovio.commons.metadata.types.ColumnDynPropertyInfo;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import gw.entity.IColumnPropertyInfo;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.type.DynamicEntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.staging.entity.OrdereddLoaderObject;

/**
 * Public view of the OrdereddLoaderObject entity: its type and property handles and the accessors that are not
 * reserved to OrdereddLoaderObjectInternalStubI.
 */
public interface OrdereddLoaderObjectStubI extends Bean {
  EntityTypeReference<OrdereddLoaderObject> TYPE = new EntityIntrinsicTypeReference<OrdereddLoaderObject>("entity.OrdereddLoaderObject");
  /**
   * Built from names only, with no TYPE argument, unlike the per-entity handles. LoadOperationStub
   * reaches ExecutionOrder through an OrdereddLoaderObject delegate.
   */
  DynamicEntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONORDER_DYNPROP = new ColumnDynPropertyInfo("ExecutionOrder", "ExecutionOrder");

  public Integer getExecutionOrder();

  public void setExecutionOrder(Integer value);
}
