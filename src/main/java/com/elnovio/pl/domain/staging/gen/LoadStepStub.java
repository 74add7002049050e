package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;
import gw.pl.staging.typekey.LoadStepType;

import java.util.Date;

/**
 * Proxy for a LoadStep: its own fields go through property references, and the timing and ordering
 * fields are forwarded to aspect delegates.
 */
public abstract class LoadStepStub
    extends AbstractKeyableBeanProxy
    implements LoadStepInternalStubI
{
  /**
   * Gets the value of the typekey entity.LoadStep.StepType field
   */
  @Override
  public LoadStepType getStepType(  )
  {
    // StepType is a typekey and comes back as a LoadStepType.
    return (LoadStepType)getFieldValue(STEPTYPE_PROP.get());
  }
  
  /**
   * Sets the value of the typekey entity.LoadStep.StepType field
   */
  @Override
  public void setStepType( LoadStepType value )
  {
    setFieldValue(STEPTYPE_PROP.get(),value);
  }
  
  /**
   * Gets the array field value for the dbarray entity.LoadStep.Operations field.
   */
  @Override
  public LoadOperation[] getOperations(  )
  {
    // Operations is an array property, read as a whole and changed one element at a time through
    // addToOperations and removeFromOperations.
    return (LoadOperation[])getFieldValue(OPERATIONS_PROP.get());
  }
  
  /**
   * Adds the given element to the array field value for the dbarray entity.LoadStep.Operations field.
   */
  @Override
  public void addToOperations( LoadOperation value )
  {
    // Adds one element to the Operations array.
    addArrayElement(OPERATIONS_PROP.get(),value);
  }
  
  /**
   * Removes the given element from the array field value for the dbarray entity.LoadStep.Operations field.
   */
  @Override
  public void removeFromOperations( LoadOperation value )
  {
    // Removes one element from the Operations array.
    removeArrayElement(OPERATIONS_PROP.get(),value);
  }
  
  /**
   * Gets the object field value for the dblink entity.LoadStep.LoadCommand field.
   */
  @Override
  public LoadCommand getLoadCommand(  )
  {
    return (LoadCommand)getFieldValue(LOADCOMMAND_PROP.get());
  }
  
  /**
   * Sets the object field value for the dblink entity.LoadStep.LoadCommand field.
   */
  @Override
  public void setLoadCommand( LoadCommand value )
  {
    setFieldValue(LOADCOMMAND_PROP.get(),value);
  }
  
  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadStep.LoadCommand field
   */
  @Override
  public Key getLoadCommandID(  )
  {
    // Returns only the foreign key of the LoadCommand link, taken from the same property as
    // getLoadCommand.
    return (Key)getRawFieldValue(LOADCOMMAND_PROP.get());
  }
  
  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadStep.LoadCommand field
   */
  @Override
  public void setLoadCommandID( Key value )
  {
    // Shares LOADCOMMAND_PROP with setLoadCommand, so the last write wins.
    setFieldValue(LOADCOMMAND_PROP.get(),value);
  }
  
  /**
   * Gets the object field value for the dblink entity.LoadStep.ParentStep field.
   */
  @Override
  public LoadStep getParentStep(  )
  {
    // ParentStep links a step to another LoadStep, so steps can be nested.
    return (LoadStep)getFieldValue(PARENTSTEP_PROP.get());
  }
  
  /**
   * Sets the object field value for the dblink entity.LoadStep.ParentStep field.
   */
  @Override
  public void setParentStep( LoadStep value )
  {
    setFieldValue(PARENTSTEP_PROP.get(),value);
  }
  
  /**
   * Gets the foreign key field value for the dbcolumn entity.LoadStep.ParentStep field
   */
  @Override
  public Key getParentStepID(  )
  {
    // Returns only the foreign key of the parent step.
    return (Key)getRawFieldValue(PARENTSTEP_PROP.get());
  }
  
  /**
   * Sets the foreign key field value for the dbcolumn entity.LoadStep.ParentStep field
   */
  @Override
  public void setParentStepID( Key value )
  {
    // Shares PARENTSTEP_PROP with setParentStep, so the last write wins.
    setFieldValue(PARENTSTEP_PROP.get(),value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadStep.StartTime field
   */
  @Override
  public Date getStartTime(  )
  {
    // StartTime and EndTime belong to the TimedLoaderObject aspect, so they are read through its
    // delegate rather than a local property.
    return ((TimedLoaderObjectInternal)getEntityDelegate(TimedLoaderObject.class)).getStartTime();
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadStep.StartTime field
   */
  @Override
  public void setStartTime( Date value )
  {
    ((TimedLoaderObjectInternal)getEntityDelegate(TimedLoaderObject.class)).setStartTime(value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadStep.EndTime field
   */
  @Override
  public Date getEndTime(  )
  {
    // Forwards to the same TimedLoaderObject delegate as getStartTime.
    return ((TimedLoaderObjectInternal)getEntityDelegate(TimedLoaderObject.class)).getEndTime();
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadStep.EndTime field
   */
  @Override
  public void setEndTime( Date value )
  {
    ((TimedLoaderObjectInternal)getEntityDelegate(TimedLoaderObject.class)).setEndTime(value);
  }
  
  /**
   * Gets the value of the dbcolumn entity.LoadStep.ExecutionOrder field
   */
  @Override
  public Integer getExecutionOrder(  )
  {
    // ExecutionOrder belongs to the OrdereddLoaderObject aspect and is forwarded to its delegate.
    return ((OrdereddLoaderObjectInternal)getEntityDelegate(OrdereddLoaderObject.class)).getExecutionOrder();
  }
  
  /**
   * Sets the value of the dbcolumn entity.LoadStep.ExecutionOrder field
   */
  @Override
  public void setExecutionOrder( Integer value )
  {
    ((OrdereddLoaderObjectInternal)getEntityDelegate(OrdereddLoaderObject.class)).setExecutionOrder(value);
  }
  
  
  
  
  
  
  
}
