/*
 * Checks the metadata at startup and reports problems grouped by resource name. start takes the
 * issues MetadataLoader collected while loading. In strict mode it also runs data type, default
 * value and view entity name checks on every entity's properties, adding findings to the same
 * multimap through addError. It then logs every issue. Any issue aborts startup only in strict
 * mode; in error tolerant mode issues are logged only. init must run to create the instance and
 * register it with PLDependencies.
 */
package com.elnovio.pl.metadata.validator;

import com.google.common.collect.Multimap;
import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IViewEntityColumnPropInfoInternal;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.metadata.internal.loader2.MetadataValidationIssue;
import com.elnovio.commons.metadata.internal.validator.IMetadataValidator;
import com.elnovio.commons.metadata.internal.validator.MetadataValidatorRegistry;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.displayName.Entity;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.datatype.DataTypeException;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.TypeSystem;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerCategory;
import gw.xml.parser2.PLXMLNode;

import java.util.Collection;
import java.util.List;

/**
 * Validates the metadata model when the system starts. Checks for errors that don't prevent the system from starting
 * but can be easily detected.
 */
public class MetadataValidatorImpl implements MetadataValidator
{
  /**
   * Private, so the only instance created here is the one init registers.
   */
  private MetadataValidatorImpl()
  {
  }

  public static void init()
  {
    MetadataValidatorImpl instance = new MetadataValidatorImpl();
    PLDependencies.setMetadataValidator(instance);    
  }

  @Override
  public void start() throws Exception
  {
    // Strict means not error tolerant. This one flag decides both whether the extra checks run and
    // whether any error fails startup.
    boolean strict = !IMetadataValidator.Util.isErrorTolerant();

    // Errors collected while loading the metadata
    Multimap<String, MetadataValidationIssue> errors = MetadataLoader.getInstance().getErrors();
    if (strict)
    {
      // Run further validation
      for (String entityOrTypeList : MetadataLoader.getInstance().getEntityNames())
      {
        // Any exception from one entity is recorded as an issue under that entity's name and the
        // loop goes on, so one broken entity does not hide problems in the others.
        try
        {
          validateEntity(entityOrTypeList, errors);
        }
        catch (Exception e)
        {
          MetadataValidationIssue exceptionIssue = new MetadataValidationIssue(e);
          addError(entityOrTypeList, exceptionIssue, errors);
        }
      }
    }

    // Issues from loading and from the extra checks are reported together, each group headed by
    // the resource name it is keyed under.
    if(!errors.isEmpty())
    {
      for(String resourceName : errors.keySet())
      {
        PLLoggerCategory.CONFIG.error("Errors found in " + resourceName);
        Collection<MetadataValidationIssue> issues = errors.get(resourceName);
        for(MetadataValidationIssue issue : issues)
        {
          PLLoggerCategory.CONFIG.error("\t" + issue.toString());
          Throwable exception = issue.getException();

          //print the stack trace for actual exceptions only during strict mode
          if(strict && exception != null)
          {
            // The stack trace goes to standard output, not to the logger.
            exception.printStackTrace(System.out);
          }
        }
      }

      //Fail if any error is found and we have not started the server in error tolerant mode
      if(strict)
        throw new GWLifecycleException("Metadata failed validation. Check log for details.");
    }
  }

  private void validateEntity( String entityOrTypeList, Multimap<String, MetadataValidationIssue> errors )
  {
    EntityNodeBase entityNode = MetadataLoader.getInstance().getEntity( entityOrTypeList );
    // The node's entity name is turned into a type name and resolved through the type system. Any
    // failure here reaches start, which records it against the entity.
    IEntityType entity = (IEntityType)TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName( entityNode.getEntityName() ) );

    List<? extends IPropertyInfo> properties = entity.getTypeInfo().getProperties();
    for( IPropertyInfo propertyInfo : properties )
    {
      // The three checks are independent; each adds its own issues to errors and none stops the
      // others.
      validateDataType( entityNode, propertyInfo, errors );
      validateDefaultValue( entityNode, propertyInfo, errors );
      maybeValidateViewEntityNamePropInfo( entityNode, propertyInfo, errors );
    }
  }

  private void maybeValidateViewEntityNamePropInfo( EntityNodeBase entityNode, IPropertyInfo propertyInfo, Multimap<String, MetadataValidationIssue> errors )
  {
    // Only view entity columns flagged as a view entity name are checked; other properties pass
    // through untouched.
    if( propertyInfo instanceof IViewEntityColumnPropInfoInternal && ((IViewEntityColumnPropInfoInternal)propertyInfo).isViewEntityName() )
    {
      QueryColumnBeanPath qcp = ((IViewEntityColumnPropInfoInternal)propertyInfo).asViewEntityColumn().getQueryColumnBeanPath();
      // The type of the path's leaf property is looked up among the display-name entities; null
      // means that type has no entity name defined.
      Entity referredToEntity = PLDependencies.getDisplayNamesLoader().getEntity( qcp.getLeafProperty().getFeatureType() );
      if( referredToEntity == null )
      {
        MetadataValidationIssue error = new MetadataValidationIssue( "The viewEntityName " + entityNode.getEntityName() + "." + propertyInfo.getName()
          + " refers to an entity " + qcp.getLeafProperty().getFeatureType() + " that does not have an entity name defined.",
          entityNode.getLocation() );
        addError( entityNode.getEntityName(), error, errors );
      }
    }
  }

  /**
   * Validate the default value, if defined, conforms to the actual data type and its validators
   */
  private void validateDefaultValue( PLXMLNode entityOrTypeList, IPropertyInfo propertyInfo, Multimap<String, MetadataValidationIssue> errors )
  {
    Object defaultValue = null;
    // Only real column properties carry a stored default. View entity columns are excluded, so
    // they are never checked here.
    if ( propertyInfo instanceof IColumnPropertyInfo && !(propertyInfo instanceof IViewEntityColumnPropInfoInternal) )
    {
      IColumnPropertyInfo columnPropertyInfo = (IColumnPropertyInfo) propertyInfo;
      defaultValue = InternalMethods.asIColumnPropInfoInternal(columnPropertyInfo).getDefaultValue();
    }

    if( defaultValue != null )
    {
      IDataType dataType = DataTypes.get( propertyInfo );
      if( dataType != null )
      {
        try
        {
          // Validation runs with no bean context. A DataTypeException becomes an issue, while any
          // other exception reaches start.
          dataType.asConstrainedDataType().validateValue( null, propertyInfo, defaultValue );
        }
        catch( DataTypeException e )
        {
          // Keyed by the file name, which addError shortens by cutting at its last dot.
          addError( entityOrTypeList.getLocation().getFileName(), new MetadataValidationIssue( "Property " + propertyInfo.getName(), e ), errors );
        }
      }
    }
  }

  private void validateDataType( PLXMLNode entityOrTypeList, IPropertyInfo propertyInfo, Multimap<String, MetadataValidationIssue> errors )
  {
    IDataType dataType = null;
    try
    {
      // A failure to resolve the data type is only logged, not added to errors. So it never fails
      // startup, and the remaining checks for this property are skipped.
      dataType = DataTypes.get( propertyInfo );
    }
    catch( Exception e )
    {
      LoggerCategory.CONFIG.error("Problem while loading file \"" + entityOrTypeList.getLocation().getFileName() +
        "\": " + e.toString());
    }
    if( dataType != null )
    {
      // First, check for errors with the data type itself.
      for( String issue : InternalMethods.asIDataTypeInternal(dataType).validate( propertyInfo ) )
      {
        // Each message returned by the data type's own validation becomes a separate issue
        // prefixed with the property name.
        addError( entityOrTypeList.getLocation().getFileName(), new MetadataValidationIssue( "Property " + propertyInfo.getName() + " : " + issue, entityOrTypeList.getLocation() ), errors);
      }

      // Now let's take a look at the property and see if there's any correlation to the actual data type
      if( propertyInfo instanceof IEntityPropInfoInternal )
      {
        IEntityPropInfoInternal entityPropInfo = (IEntityPropInfoInternal)propertyInfo;
        // The persistence handler check applies only to properties stored as database columns.
        if( entityPropInfo.isColumnInDb() )
        {
          validateDataTypeHasPersistenceHandler( entityOrTypeList, propertyInfo, dataType, errors );
        }
      }
    }
  }

  private void validateDataTypeHasPersistenceHandler( PLXMLNode entityOrTypeList, IPropertyInfo propertyInfo, IDataType dataType, Multimap<String, MetadataValidationIssue> errors )
  {
    // A persistent property must have a persistence handler whose JDBC type is not null
    JdbcType jdbcType = dataType.asPersistentDataType().getJdbcType();
    // A null JDBC type leaves the persistent property with no way to be stored in the database, so
    // it is reported.
    if( jdbcType == null )
    {
      String issue = "Is a database property but the associated data type" +
        " does not have a persistence handler with a JDBC type.";
      addError( entityOrTypeList.getLocation().getFileName(), new MetadataValidationIssue( "Property " + propertyInfo.getName() + " : " + issue, entityOrTypeList.getLocation() ), errors );
    }
  }

  /**
   * The key is cut at its last dot, so "Foo.xml" becomes "Foo" and "a.b.c" becomes "a.b". A name
   * without a dot is kept unchanged. Entity names from start go through the same cut.
   */
  private void addError( String entityOrTypelistName, MetadataValidationIssue metadataValidationIssue, Multimap<String, MetadataValidationIssue> issues )
  {
    //Store by entity / type list rather than file
    int i = entityOrTypelistName.lastIndexOf('.');
    if( i >= 0 )
    {
      entityOrTypelistName = entityOrTypelistName.substring(0,i);
    }
    issues.put( entityOrTypelistName, metadataValidationIssue );
  }

  @Override
  public void stop() throws Exception
  {
    // Stopping clears the global MetadataValidatorRegistry rather than any state held by this
    // instance.
    MetadataValidatorRegistry.resetRegistry();
  }
}
