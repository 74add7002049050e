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
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.entity.LoadOperation;
import gw.pl.staging.entity.LoadStep;
import gw.pl.staging.entity.OrdereddLoaderObject;
import gw.pl.staging.entity.TimedLoaderObject;
import gw.pl.staging.typekey.LoadStepType;

/**
 * Public contract for LoadStep; it extends the ordered and timed loader interfaces, which is why
 * the aspect-backed time and order properties appear among its references.
 */
public interface LoadStepStubI
    extends KeyableBean, OrdereddLoaderObject, TimedLoaderObject
{
  /** The type reference for the entity.LoadStep entity. */
  public static final EntityTypeReference<LoadStep> TYPE = 
    new EntityIntrinsicTypeReference<LoadStep>( "entity.LoadStep" );

  /** The property info reference for the StepType field on the LoadStep object. */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> STEPTYPE_PROP =
      new TypekeyPropertyInfoCache( TYPE, "StepType" );
  /** The property info reference for the Operations field on the LoadStep object. */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> OPERATIONS_PROP =
      new ArrayPropertyInfoCache( TYPE, "Operations" );
  /** The property info reference for the LoadCommand field on the LoadStep object. */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> LOADCOMMAND_PROP =
      new LinkPropertyInfoCache( TYPE, "LoadCommand" );
  /** The property info reference for the ParentStep field on the LoadStep object. */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PARENTSTEP_PROP =
      new LinkPropertyInfoCache( TYPE, "ParentStep" );
  /** The property info reference for the ID field on the LoadStep object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP =
      new ColumnPropertyInfoCache( TYPE, "ID" );
  /** The property info reference for the PublicID field on the LoadStep object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP =
      new ColumnPropertyInfoCache( TYPE, "PublicID" );
  /** The property info reference for the StartTime field on the LoadStep object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> STARTTIME_PROP =
      new ColumnPropertyInfoCache( TYPE, "StartTime" );
  /** The property info reference for the EndTime field on the LoadStep object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ENDTIME_PROP =
      new ColumnPropertyInfoCache( TYPE, "EndTime" );
  /** The property info reference for the ExecutionOrder field on the LoadStep object. */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EXECUTIONORDER_PROP =
      new ColumnPropertyInfoCache( TYPE, "ExecutionOrder" );


  /**
   * Gets the value of the typekey entity.LoadStep.StepType field 
   */
  public LoadStepType getStepType(  );
  
  /**
   * Sets the value of the typekey entity.LoadStep.StepType field 
   */
  public void setStepType( LoadStepType value );
  
  /**
   * Gets the array field value for the dbarray entity.LoadStep.Operations field.
   */
  public LoadOperation[] getOperations(  );
  
  /**
   * Adds the given element to the array field value for the dbarray entity.LoadStep.Operations field.
   */
  public void addToOperations( LoadOperation value );
  
  /**
   * Removes the given element from the array field value for the dbarray entity.LoadStep.Operations field.
   */
  public void removeFromOperations( LoadOperation value );
  
  /**
   * Gets the object field value for the dblink entity.LoadStep.LoadCommand field.
   */
  public LoadCommand getLoadCommand(  );
  
  /**
   * Sets the object field value for the dblink entity.LoadStep.LoadCommand field.
   */
  public void setLoadCommand( LoadCommand value );
  
  /**
   * Gets the object field value for the dblink entity.LoadStep.ParentStep field.
   */
  public LoadStep getParentStep(  );
  
  /**
   * Sets the object field value for the dblink entity.LoadStep.ParentStep field.
   */
  public void setParentStep( LoadStep value );
  
  
  
  
  
  
}
