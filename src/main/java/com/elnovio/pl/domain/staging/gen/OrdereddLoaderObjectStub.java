/*
 * Aspect stub that wraps an owning bean proxy and reads and writes the ExecutionOrder column on
 * it, resolving the property against the owner's intrinsic type at each call.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.staging.entity.OrdereddLoaderObject;

public abstract class OrdereddLoaderObjectStub
    extends AspectBase
    implements OrdereddLoaderObjectInternalStubI
{
 
  protected OrdereddLoaderObjectStub( OrdereddLoaderObject owner )
  {
    // The owner must be a BeanProxy at runtime, or this cast throws ClassCastException.
    super( (BeanProxy)owner );
  }
  
  @Override
  public OrdereddLoaderObject getOwner(  )
  {
    return (OrdereddLoaderObject)super.getOwner();
  }
  
  /**
   * Gets the value of the dbcolumn entity.OrdereddLoaderObject.ExecutionOrder field
   */
  @Override
  public Integer getExecutionOrder(  )
  {
    // The property is looked up with the owner's intrinsic type, so the column is found on
    // whichever entity owns this aspect.
    return (Integer)getFieldValue(EXECUTIONORDER_DYNPROP.get(getOwner().getIntrinsicType()));
  }
  
  /**
   * Sets the value of the dbcolumn entity.OrdereddLoaderObject.ExecutionOrder field
   */
  @Override
  public void setExecutionOrder( Integer value )
  {
    setFieldValue(EXECUTIONORDER_DYNPROP.get(getOwner().getIntrinsicType()),value);
  }
}
