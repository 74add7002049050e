/*
 * Validates each declared field of an entity. For column fields, it resolves the data type the
 * column names and checks the column's parameters and flags against that type. Resolution sets two
 * locals, the data type and its definition, that later checks read; when either is null, the
 * checks that depend on it are skipped instead of adding follow-on errors. The type lookup runs
 * under a lock on a per-instance set of type names, which in error-tolerant mode also stops nested
 * lookups of the same name. After the field loop, an EntityNode with no ID field is checked for
 * encrypted columns.
 */
package com.elnovio.commons.metadata.internal.validator.entity.base;

import com.elnovio.commons.metadata.datatype2.def.DataTypeDefLoader;
import com.elnovio.commons.metadata.datatype2.def.DataTypeDefNode;
import com.elnovio.commons.metadata.datatype2.def.ParameterDefNode;
import com.elnovio.commons.metadata.internal.validator.DefaultErrorEntityFactory;
import com.elnovio.commons.metadata.internal.validator.EntityValidator;
import com.elnovio.commons.metadata.internal.validator.IMetadataValidator;
import com.elnovio.commons.metadata.internal.validator.ValidationErrorSeverity;
import com.elnovio.commons.metadata.internal.validator.ValidatorErrors;
import com.elnovio.commons.metadata.schema.dm2.ColumnNode;
import com.elnovio.commons.metadata.schema.dm2.ColumnParamNode;
import com.elnovio.commons.metadata.schema.dm2.DelegateNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNode;
import com.elnovio.commons.metadata.schema.dm2.EntityNodeBase;
import com.elnovio.commons.metadata.schema.dm2.FieldNodeBase;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.util.NumberUtil;

import gw.api.util.Range;
import gw.datatype.IDataType;
import gw.datatype.JdbcType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ColumnIsValid implements EntityValidator
{
    /**
     * Holds the names of column types whose lookup is in progress; it is shared by every call on
     * this instance and also serves as the monitor, so lookups from different threads run one at a
     * time.
     */
    private final Set<String> _reentrancyLock = new HashSet<>();

    @Override
    public void validate( EntityNodeBase entity, ValidatorErrors errors )
    {
        for( FieldNodeBase field : entity.getDeclaredFields() )
        {
            // This rule applies to every kind of field, not just columns, and it does not stop the
            // column checks below.
            if( field.isLoadedByCallback() && field.isCustomerExtension() )
            {
                errors.addError(
                    ValidationErrorSeverity.ERROR,
                    0,
                    PLDisplayKeys.Java_Metadata_Validation_Field_LoadedByCallbackInternalOnly.localize(
                        field.getColumnName(),
                        entity.getEntityName() ),
                    field,
                    new DefaultErrorEntityFactory() );
            }

            if( field instanceof ColumnNode )
            {
                ColumnNode columnData = (ColumnNode)field;
                // Both stay null when the type is missing or the lookup is skipped, and one can
                // stay null when the lookup fails; later checks test them before use.
                IDataType dataType = null;
                DataTypeDefNode dataTypeDef = null;

                // A column with no type gets this error and no lookup, yet the parameter checks
                // and the effective-dated check for scalable columns still run.
                if( columnData.getType() == null )
                {
                    errors.addError(
                        ValidationErrorSeverity.ERROR,
                        0,
                        PLDisplayKeys.Java_Metadata_Validation_Column_MissingDataType.localize(
                            columnData.getColumnName(),
                            entity.getEntityName() ),
                        columnData,
                        new DefaultErrorEntityFactory() );
                }
                else
                {
                    try
                    {
                        // Java monitors are reentrant, so a nested lookup on the same thread
                        // enters this block again and reaches the set check.
                        synchronized( _reentrancyLock )
                        {
                            // Defend against a StackOverflow by guarding against reentrant lookups of the same type
                            String columnTypeName = columnData.getType();
                            // When not error-tolerant, the lookup always runs. When
                            // error-tolerant, a nested lookup of a type name already in the set is
                            // skipped, leaving dataType and dataTypeDef null with no error added
                            // for this column's type.
                            if( !IMetadataValidator.Util.isErrorTolerant() || !_reentrancyLock.contains( columnTypeName ) )
                            {
                                _reentrancyLock.add( columnTypeName );

                                boolean globalModule = false;
                                // Lookups here need a current module; when there is none, the
                                // global module is pushed for the lookup and popped in the finally
                                // block, so the module stack ends as it began.
                                if( TypeSystem.getCurrentModule() == null )
                                {
                                    // we are running outside a normal application session.  Need to push the global module.
                                    TypeSystem.pushGlobalModule();
                                    globalModule = true;
                                }
                                try
                                {
                                    dataType = columnData.getDataType();
                                    // The data type and its definition are two separate lookups by
                                    // the same type name, both made inside the guard.
                                    dataTypeDef = DataTypeDefLoader.getInstance().getDataTypeDef( columnTypeName );

                                    // A column whose data type resolves but whose definition does
                                    // not, or the reverse, also gets this error; whichever one is
                                    // non-null stays set and is used below.
                                    if( dataType == null || dataTypeDef == null )
                                    {
                                        errors.addError(
                                            ValidationErrorSeverity.ERROR,
                                            0,
                                            PLDisplayKeys.Java_Metadata_Validation_Column_DataTypeDoesNotExist.localize(
                                                columnData.getColumnName(),
                                                entity.getEntityName(),
                                                columnTypeName ),
                                            columnData,
                                            new DefaultErrorEntityFactory() );
                                    }
                                }
                                finally
                                {
                                    if( globalModule )
                                    {
                                        TypeSystem.popGlobalModule();
                                    }
                                    // Removal in finally frees the name even when the lookup
                                    // throws, so later columns of the same type are looked up
                                    // again.
                                    _reentrancyLock.remove( columnTypeName );
                                }
                            }
                        }
                    }
                    catch( Throwable e )
                    {
                        // Log a metadata validation error instead of letting the exception bubble up.
                        errors.addError(
                            ValidationErrorSeverity.ERROR,
                            0,
                            PLDisplayKeys.Java_Metadata_Validation_Column_InvalidDataType.localize(
                                columnData.getColumnName(),
                                entity.getEntityName(),
                                columnData.getType(),
                                e.getMessage() ),
                            columnData,
                            new DefaultErrorEntityFactory() );
                    }
                }

                //
                // Verify that we don't have two params with the same name.
                //
                List<ColumnParamNode> params = columnData.getChildList( ColumnNode.PARAMS );
                // Maps each parameter name to the last value seen. A duplicate is checked before
                // its own put, so the message shows the earlier value and the current one.
                // Example: precision=10 then precision=12 gives one error citing 10 and 12, and
                // the map then holds 12.
                Map<String, String> paramMap = new HashMap<>();
                for( ColumnParamNode param : params )
                {
                    String name = param.getName();
                    String value = param.getValue();

                    if( paramMap.containsKey( name ) )
                    {
                        errors.addError(
                            ValidationErrorSeverity.ERROR,
                            0,
                            PLDisplayKeys.Java_Metadata_Validation_Column_ParameterCannotHaveMultipleValues.localize(
                                columnData.getColumnName(),
                                entity.getEntityName(),
                                name,
                                paramMap.get( name ),
                                param.getValue() ),
                            columnData,
                            new DefaultErrorEntityFactory() );
                    }

                    // Parameter definitions are checked only in error-tolerant mode and only when
                    // the definition resolved; the duplicate check above runs in either mode.
                    if( IMetadataValidator.Util.isErrorTolerant() )
                    {
                        // don't report dependent errors if parent error exists
                        if( dataTypeDef != null )
                        {
                            ParameterDefNode parameterDef = dataTypeDef.getParameterDef( name );
                            // A name the type's definition does not declare is reported once for
                            // each time it occurs.
                            if( parameterDef == null )
                            {
                                errors.addError(
                                    ValidationErrorSeverity.ERROR,
                                    0,
                                    PLDisplayKeys.Java_Metadata_Validation_Column_InvalidParameter.localize(
                                        columnData.getColumnName(),
                                        entity.getEntityName(),
                                        name ),
                                    columnData,
                                    new DefaultErrorEntityFactory() );
                            }
                            else
                            {
                                String type = parameterDef.getAttributeValue( ParameterDefNode.TYPE );
                                // Integer values must parse as a base-10 int: "12" passes, while
                                // "12.5", "abc" or a value beyond the int range gets an
                                // invalid-value error.
                                if( type.equals( "java.lang.Integer" ) )
                                {
                                    try
                                    {
                                        Integer.valueOf( value );
                                    }
                                    catch( NumberFormatException e )
                                    {
                                        errors.addError(
                                            ValidationErrorSeverity.ERROR,
                                            0,
                                            PLDisplayKeys.Java_Metadata_Validation_Column_InvalidValue.localize(
                                                columnData.getColumnName(),
                                                entity.getEntityName(),
                                                columnData.getType(),
                                                value ),
                                            columnData,
                                            new DefaultErrorEntityFactory() );
                                    }
                                }
                                else if( type.equals( "java.lang.Boolean" ) )
                                {
                                    try
                                    {
                                        Boolean.valueOf( value );
                                    }
                                    catch( NumberFormatException e )
                                    {
                                        errors.addError(
                                            ValidationErrorSeverity.ERROR,
                                            0,
                                            PLDisplayKeys.Java_Metadata_Validation_Column_InvalidValue.localize(
                                                columnData.getColumnName(),
                                                entity.getEntityName(),
                                                columnData.getType(),
                                                value ),
                                            columnData,
                                            new DefaultErrorEntityFactory() );
                                    }
                                }
                            }
                        }
                    }

                    // The put comes after the checks, so containsKey above sees only earlier
                    // parameters of this column.
                    paramMap.put( name, param.getValue() );
                }

                // Encryption rules need a resolved data type; without one they are skipped.
                if(dataType != null && dataType.asPersistentDataType().isEncrypted() ){
                    validateEncryptedColumn(entity, columnData, errors);
                }

                if(columnData.isSupportsLinguisticSearch()) {
                    // Any JDBC type other than VARCHAR fails, and an unresolved type is not
                    // checked.
                    if(dataType != null && dataType.asPersistentDataType().getJdbcType() != JdbcType.VARCHAR){
                        errors.addError(
                                ValidationErrorSeverity.ERROR,
                                0,
                                PLDisplayKeys.Java_Metadata_Validation_Column_NoSupportForCaseInsensitiveSearch.localize(
                                        columnData.getColumnName(),
                                        entity.getEntityName(),
                                        dataType.asPersistentDataType().getJdbcType()),
                                columnData,
                                new DefaultErrorEntityFactory() );
                    }
                }

                // Auto-increment needs an INTEGER or BIGINT column; other JDBC types fail and an
                // unresolved type is not checked. This is separate from the per-table count of
                // auto-increment columns done by AtMostOneAutoincrementColumnPerTable.
                if(columnData.getAutoIncrement() != null
                    && dataType != null
                    && (dataType.asPersistentDataType().getJdbcType() != JdbcType.INTEGER
                         && dataType.asPersistentDataType().getJdbcType() != JdbcType.BIGINT)) {
                  errors.addError(
                          ValidationErrorSeverity.ERROR,
                          0,
                          PLDisplayKeys.Java_Metadata_Validation_Column_InvalidAutoincrementColumn.localize(
                                  columnData.getColumnName(),
                                  entity.getEntityName()
                          ),
                          columnData,
                          new DefaultErrorEntityFactory());
                }

                // don't report dependent errors if parent error exists
                if( dataTypeDef != null )
                {
                    // Check that all required parameters exist
                    for( ParameterDefNode paramDef : dataTypeDef.getParameterDefs() )
                    {
                        // Required parameters are matched by name against paramMap, so a
                        // duplicated name counts once as present; optional parameters may be
                        // absent.
                        if( paramDef.isRequired() && !paramMap.containsKey( paramDef.getName() ) )
                        {
                            errors.addError(
                                ValidationErrorSeverity.ERROR,
                                0,
                                PLDisplayKeys.Java_Metadata_Validation_Column_InvalidColumnParameter.localize(
                                    columnData.getColumnName(),
                                    entity.getEntityName(),
                                    paramDef.getName(),
                                    columnData.getType() ),
                                columnData,
                                new DefaultErrorEntityFactory() );
                        }
                    }
                }

                // A scalable column needs a Number value type and a value range that includes
                // zero, and its entity must be effective-dated; each failed rule adds its own
                // error.
                if( columnData.isScalable() )
                {
                    if( dataType != null )
                    {
                        // This check does not stop the range check below, so one scalable column
                        // can collect several errors.
                        if( !JavaTypes.NUMBER().isAssignableFrom( dataType.getValueType() ) )
                        {
                            errors.addError(
                                ValidationErrorSeverity.ERROR,
                                0,
                                PLDisplayKeys.Java_Metadata_Validation_Column_InvalidScalableColumn.localize(
                                    columnData.getColumnName(),
                                    entity.getEntityName() ),
                                columnData,
                                new DefaultErrorEntityFactory() );
                        }

                        Range<? extends Number> range = dataType.asConstrainedDataType().getRange( null, null );
                        if( range != null )
                        {
                            // Bounds are converted to BigDecimal so that a range of any Number
                            // type can be compared with BigDecimal.ZERO, and open ends stay open.
                            // Example: a range from 0 to 100 that is open at 0 excludes zero and
                            // fails, while a closed 0 to 100 passes, as does -10 to 10.
                            Range<BigDecimal> bdRange = new Range<>( Range.naturalOrder(),
                                NumberUtil.toBigDecimal( range.getStart() ), range.isOpenStart(),
                                NumberUtil.toBigDecimal( range.getEnd() ), range.isOpenEnd() );
                            if( !bdRange.includes( BigDecimal.ZERO ) )
                            {
                                errors.addError(
                                    ValidationErrorSeverity.ERROR,
                                    0,
                                    PLDisplayKeys.Java_Metadata_Validation_Column_InvalidScalableValueRange.localize(
                                        columnData.getColumnName(),
                                        entity.getEntityName() ),
                                    columnData,
                                    new DefaultErrorEntityFactory() );
                            }
                        }
                    }
                    // This check runs even when the data type did not resolve; an entity whose
                    // type is effective-dated passes, as does a DelegateNode marked effdated-only.
                    if( !entity.getEntityType().isEffDated() &&
                        !(entity instanceof DelegateNode && ((DelegateNode)entity).isEffdatedOnly()) )
                    {
                        errors.addError(
                            ValidationErrorSeverity.ERROR,
                            0,
                            PLDisplayKeys.Java_Metadata_Validation_Column_InvalidScalableNotOnEffectiveDatedType.localize(
                                columnData.getColumnName(),
                                entity.getEntityName(),
                                entity.getEntityName() ),
                            columnData,
                            new DefaultErrorEntityFactory() );
                    }
                }
            }
        }


        // Only EntityNode instances are checked here, and only when getField finds no field named
        // "ID".
        if(entity instanceof EntityNode) {
          EntityNode entityNode = (EntityNode)entity;
          if(entityNode.getField("ID") == null) {
            // non-entity bean should not have any encrypted columns
            validateNoEncryptedColumnsOnNonKeyableBean(errors, entityNode);
          }
        }
    }

    /**
     * Adds one error for each encrypted column found, each attached to that column.
     */
    private void validateNoEncryptedColumnsOnNonKeyableBean(ValidatorErrors errors, EntityNode entityNode) {
      // Uses every field, inherited ones included, and skips columns whose data type is unknown,
      // as the loop above does.
      for( FieldNodeBase field : entityNode.getFields()) {
        if (field instanceof ColumnNode) {
          ColumnNode columnNode = (ColumnNode) field;
          IDataType dataType = columnNode.getDataType();
          if(dataType != null && dataType.asPersistentDataType().isEncrypted()) {
            errors.addError(
                ValidationErrorSeverity.ERROR,
                0,
                PLDisplayKeys.Java_Metadata_Validation_Column_EncryptedButEntityNotKeyable.localize(
                    columnNode.getColumnName(),
                    entityNode.getEntityName() ),
                columnNode,
                new DefaultErrorEntityFactory() );
          }
        }
      }
    }

    /**
     * Called only for columns whose resolved type is encrypted. An encrypted non-VARCHAR column
     * with linguistic search ends with three errors: two here, plus the JDBC-type error from the
     * linguistic-search check in validate.
     */
    private void validateEncryptedColumn(EntityNodeBase entity, ColumnNode columnNode, ValidatorErrors errors) {
        if(columnNode.isSupportsLinguisticSearch()){
            errors.addError(
                    ValidationErrorSeverity.ERROR,
                    0,
                    PLDisplayKeys.Java_Metadata_Validation_Column_EncryptedCannotSupportsLinguisticSearch.localize(
                            columnNode.getColumnName(),
                            entity.getEntityName()),
                    columnNode,
                    new DefaultErrorEntityFactory() );
        }

        // The data type is read from the column again rather than passed in, and the VARCHAR rule
        // applies to encrypted types only.
        IDataType dataType = columnNode.getDataType();
        if(
            dataType != null
            && dataType.asPersistentDataType().isEncrypted()
            && dataType.asPersistentDataType().getJdbcType() != JdbcType.VARCHAR
        ){
            errors.addError(
                    ValidationErrorSeverity.ERROR,
                    0,
                    PLDisplayKeys.Java_Metadata_Validation_Column_EncryptedNotOnVarchar.localize(
                            columnNode.getColumnName(),
                            entity.getEntityName()),
                    columnNode,
                    new DefaultErrorEntityFactory() );
        }

    }

}
