/*
 * Builds a data type from a definition node and a map of string parameters. It instantiates the
 * definition object reflectively, parses each supplied parameter string into its declared type,
 * and writes it onto the definition through a setter or property. The definition's value,
 * constraints, persistence and presentation handlers are stored with defaults for any null
 * handler, and exposed through three inner views. Those views return null for null values without
 * consulting the handler, and answer capability-specific questions only when the handler
 * implements the matching sub-interface. Equality and hashing depend only on the name and the
 * parameter map.
 */
package com.elnovio.pl.metadata.datatype2;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.elnovio.commons.metadata.datatype2.def.DataTypeDefNode;
import com.elnovio.commons.metadata.datatype2.def.ParameterDefNode;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.util.Range;
import gw.api.validation.IPresentationHandler;
import gw.api.validation.PresentationType;
import gw.datatype.DisplayCalendar;
import gw.datatype.IConstrainedDataType;
import gw.datatype.IPersistentDataType;
import gw.datatype.IPresentableDataType;
import gw.datatype.JdbcType;
import gw.datatype.def.IDataTypeDef;
import gw.datatype.def.IDataTypeDefValidationErrors;
import gw.datatype.handler.IDataTypeConstraintsHandler;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.handler.IDataTypePresentationHandler;
import gw.datatype.handler.IDataTypeValueHandler;
import gw.datatype.handler.IDatePresentationHandler;
import gw.datatype.handler.IDecimalConstraintsHandler;
import gw.datatype.handler.IDecimalPersistenceHandler;
import gw.datatype.handler.IDelayedConstraintsHandler;
import gw.datatype.handler.IMoneyConstraintsHandler;
import gw.datatype.handler.INumberConstraintsHandler;
import gw.datatype.handler.IPrimaryKeyPersistenceHandler;
import gw.datatype.handler.IStringConstraintsHandler;
import gw.datatype.handler.IStringPresentationHandler;
import gw.datatype.handler.IVarcharPersistenceHandler;
import gw.entity.IEntityPropertyInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.currency.typekey.Currency;
import gw.pl.persistence.core.Bean;
import gw.plugin.util.IEncryption;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * One instance per name-plus-parameters combination; all fields are final and fixed at
 * construction, so the three views and handlers never change afterwards.
 */
class DataTypeImpl implements IDataTypeInternal {

  private final String _name;
  private final IType _valueType;
  /**
   * Immutable copy of the caller's raw parameter strings, keyed by parameter name; may hold names
   * the definition does not declare, which validate reports.
   */
  private final Map<String, String> _parameters;
  private final PersistentDataTypeImpl _persistentDataType;
  private final ConstrainedDataTypeImpl _constrainedDataType;
  private final PresentableDataTypeImpl _presentableDataType;
  private final IDataTypeValueHandler _valueHandler;
  private final IDataTypeDef _def;
  /**
   * Declared parameters keyed by name, built from the definition node; used both to configure the
   * definition object and to check for missing or unknown parameters.
   */
  private final Map<String, DataTypeParameter> _parameterDefs;

  public DataTypeImpl( String name, DataTypeDefNode defNode, Map<? extends String, ? extends String> parameters ) {
    _name = name;
    // Copied so later changes to the caller's map cannot alter equals, hashCode or the values
    // applied to the definition.
    _parameters = ImmutableMap.copyOf( parameters );
    _valueType = defNode.getValueType();
    // Must be built before constructDataTypeDef, which iterates _parameterDefs and reads
    // _parameters to configure the new definition object.
    _parameterDefs = constructParameterDefs( defNode );
    _def = constructDataTypeDef( defNode );
    IDataTypeValueHandler valueHandler = _def.getValueHandler();
    // A definition without a value handler falls back to the shared default, so parseValue never
    // has to check for null.
    _valueHandler = valueHandler == null ? DefaultValueHandler.INSTANCE : valueHandler;
    _constrainedDataType = new ConstrainedDataTypeImpl( _def.getConstraintsHandler() );
    _persistentDataType = new PersistentDataTypeImpl( _def.getPersistenceHandler() );
    _presentableDataType = new PresentableDataTypeImpl( _def.getPresentationHandler() );
  }

  /**
   * A later ParameterDefNode with the same name replaces an earlier one in the map.
   */
  private Map<String, DataTypeParameter> constructParameterDefs( DataTypeDefNode defNode ) {
    HashMap<String, DataTypeParameter> parameterDefs = new HashMap<String, DataTypeParameter>();
    for( ParameterDefNode parameterDefNode : defNode.getParameterDefs() ) {
      parameterDefs.put( parameterDefNode.getName(), new DataTypeParameter( parameterDefNode ) );
    }
    return parameterDefs;
  }

  /**
   * Maps a wrapper class to its primitive so getSetter can match setters declared with primitive
   * parameters; for example Integer.class becomes int, while String.class or any other class is
   * returned unchanged.
   */
  public static Class unbox(Class c) {
    if(c.equals(java.lang.Boolean.class)) {
      return java.lang.Boolean.TYPE;
    } else if(c.equals(java.lang.Byte.class)) {
      return java.lang.Byte.TYPE;
    } else if(c.equals(java.lang.Character.class)) {
      return java.lang.Character.TYPE;
    } else if(c.equals(java.lang.Double.class)) {
      return java.lang.Double.TYPE;
    } else if(c.equals(java.lang.Float.class)) {
      return java.lang.Float.TYPE;
    } else if(c.equals(java.lang.Integer.class)) {
      return java.lang.Integer.TYPE;
    } else if(c.equals(java.lang.Long.class)) {
      return java.lang.Long.TYPE;
    } else if(c.equals(java.lang.Short.class)) {
      return java.lang.Short.TYPE;
    } else {
      return c;
    }
  }

  /**
   * Creates the definition object through its no-argument constructor, then applies each declared
   * parameter that has a supplied value. Declared parameters with no supplied value are skipped,
   * leaving the definition's own default in place; supplied but undeclared names are ignored here
   * and reported later by validate.
   */
  private IDataTypeDef constructDataTypeDef( DataTypeDefNode defNode ) {
    IType defType = defNode.getType();
    IDataTypeDef def;
    // Java types are loaded with Class.forName and instantiated directly; any other type is built
    // through its type info's no-argument constructor.
    if( defType instanceof IJavaType ) {
      try {
        Class clazz = Class.forName( defType.getName() );
        def = (IDataTypeDef) clazz.newInstance();
      }
      catch( Exception e ) {
        // Any reflective failure, such as a missing public no-argument constructor, surfaces as an
        // unchecked exception wrapping the cause.
        throw new RuntimeException( e );
      }
    }
    else {
      def = (IDataTypeDef) defType.getTypeInfo().getConstructor( new IType[0] ).getConstructor().newInstance( new Object[0] );
    }

    for( Map.Entry<String, DataTypeParameter> entry : _parameterDefs.entrySet() ) {
      String name = entry.getKey();
      DataTypeParameter parameterDef = entry.getValue();
      String strValue = _parameters.get( name );
      if( strValue != null ) {
        // The string is converted to the parameter's declared type before it is applied, so a
        // setter taking int receives an Integer rather than the raw text.
        Object value = parseParameter( parameterDef.getType(), strValue );
        if( defType instanceof IJavaType ) {
          Method propertySetter = getSetter( def.getClass(), name, value );
          if( propertySetter != null ) {
            try {
              propertySetter.invoke( def, value );
            }
            catch( Exception e ) {
              throw new RuntimeException( e );
            }
          }
          else {
            // A supplied parameter whose setter cannot be matched by name and argument type stops
            // construction instead of being silently dropped.
            throw new IllegalArgumentException( "No property setter named \"" + name + "\" found on type " + defType );
          }
        }
        else {
          // Non-Java definition types are configured through property info, which must exist and
          // be writable, or construction fails.
          IPropertyInfo property = findProperty( defType, name );
          if( property != null ) {
            if( property.isWritable() ) {
              property.getAccessor().setValue( def, value );
            }
            else {
              throw new IllegalArgumentException( "Property \"" + name + "\" on type " + defType + " is not writable" );
            }
          }
          else {
            throw new IllegalArgumentException( "No property named \"" + name + "\" found on type " + defType );
          }
        }
      }
    }
    return def;
  }

  /**
   * Tries an exact property name first, then a case-insensitive scan that takes the first match;
   * for example "Length" finds a property named "length".
   */
  private IPropertyInfo findProperty(IType defType, String name) {
    IPropertyInfo prop = defType.getTypeInfo().getProperty(name);
    if (prop == null) {
      for (IPropertyInfo pi : defType.getTypeInfo().getProperties()) {
        if (pi.getName().equalsIgnoreCase(name)) {
          prop = pi;
          break;
        }
      }
    }
    return prop;
  }

  /**
   * Scans public methods, including inherited ones, for a one-argument method named "set" plus the
   * parameter name, compared ignoring case. The argument type must equal the value's class or its
   * primitive: an Integer value matches setLength(Integer) or setLength(int), but not
   * setLength(Number).
   */
  private Method getSetter( Class c, String name, Object value ) {
    for( Method m : c.getMethods() ) {
      Class<?>[] paramTypes = m.getParameterTypes();

      //There may be multiple setters, but only one is going to be the right type
        if ( (paramTypes.length == 1) && m.getName().toLowerCase().equals( "set" + name.toLowerCase() ) ) {
          if (paramTypes[0].equals(value.getClass()) || paramTypes[0].equals(DataTypeImpl.unbox(value.getClass() ) ) ) {
            return m;
          }
      }
    }
    return null;
  }

  /**
   * Converts a parameter string to the declared type. Types that accept a String, such as String
   * or Object, get the raw text. Otherwise a public static valueOf(String) is preferred, then a
   * public String constructor; for example Integer yields Integer.valueOf("10").
   */
  private Object parseParameter( IType parameterType, String strValue ) {
    Object value;
    if( parameterType.isAssignableFrom( JavaTypes.STRING() ) ) {
      value = strValue;
    }
    else if( parameterType instanceof IJavaType ) {
        try {
          Class<?> cls = Class.forName( parameterType.getName() );
          Method valueOfMethod;
          try {
            // getMethod only finds public methods, so a valueOf that is missing or not public
            // falls through to the constructor lookup.
            valueOfMethod = cls.getMethod( "valueOf", String.class );
          }
          catch( NoSuchMethodException e ) {
            valueOfMethod = null;
          }
          if( valueOfMethod != null && Modifier.isStatic( valueOfMethod.getModifiers() ) ) {
          value = valueOfMethod.invoke( null, strValue );
        }
        else {
          Constructor ctor;
          try {
            ctor = cls.getConstructor( String.class );
          }
          catch( NoSuchMethodException e ) {
            ctor = null;
          }
            if( ctor != null ) {
              value = ctor.newInstance( strValue );
          }
          else {
            throw new IllegalStateException( "Parameter type " + parameterType + " has neither a static valueOf(String) method nor a String " +
                                     "constructor. Cannot parse value \"" + strValue + "\"" );
          }
        }
      }
      catch( Exception e ) {
        throw new RuntimeException( e );
      }
    }
    else {
      // Same order for non-Java types, resolved through the type system's method and constructor
      // info rather than java.lang.reflect.
      IMethodInfo valueOfMethod = parameterType.getTypeInfo().getMethod( "valueOf", JavaTypes.STRING() );
      if( valueOfMethod != null && valueOfMethod.isStatic() ) {
        value = valueOfMethod.getCallHandler().handleCall( null, strValue );
      }
      else {
        IConstructorInfo ctor = parameterType.getTypeInfo().getConstructor( JavaTypes.STRING() );
        if( ctor != null ) {
          value = ctor.getConstructor().newInstance( new Object[]{strValue} );
        }
        else {
          throw new IllegalStateException( "Parameter type " + parameterType + " has neither a static valueOf(String) method nor a String " +
                                           "constructor. Cannot parse value \"" + strValue + "\"" );
        }
      }
    }
    return value;
  }

  public IPersistentDataType asPersistentDataType() {
    return _persistentDataType;
  }

  public String getName() {
    return _name;
  }

  public Map<String, String> getParameters() {
    return _parameters;
  }

  public IType getValueType() {
    return _valueType;
  }

  /**
   * A null string yields null without reaching the value handler, so handlers only ever parse
   * non-null text.
   */
  public Object parseValue( IPropertyInfo property, String strValue ) {
    return strValue == null ? null : _valueHandler.parseValue( property, strValue );
  }

  /**
   * Produces the bare name when there are no parameters, otherwise the name followed by the map,
   * for example "T {length=10}".
   */
  public String toString() {
    String s;
    if( _parameters.isEmpty() ) {
      s = _name;
    }
    else {
      s = _name + " " + _parameters;
    }
    return s;
  }

  /**
   * Wraps each predicate in parentheses and joins them with OR; ["a > 0", "b IS NULL"] becomes "(a
   * > 0) OR (b IS NULL)", and no predicates give an empty string.
   */
  private String toDisjunctionString( Iterable<? extends CharSequence> predicates ) {
    StringBuilder buf = new StringBuilder();
    for( CharSequence predicate : predicates ) {
      if( buf.length() > 0 ) {
        buf.append( " OR " );
      }
      buf.append( "(" ).append( predicate ).append( ")" );
    }
    return buf.toString();
  }

  public IConstrainedDataType asConstrainedDataType() {
    return _constrainedDataType;
  }

  public IPresentableDataType asPresentableDataType() {
    return _presentableDataType;
  }

  /**
   * Parameter errors are checked first, and the definition's own validate runs only when they are
   * all clear, so it never sees missing or unknown parameters. With no errors the result is an
   * empty list.
   */
  public Collection<String> validate( IPropertyInfo property ) {
    Errors errors = new Errors();
    validateParameters( errors );
    if( errors.getErrors().isEmpty() ) {
      _def.validate( property, errors );
    }
    return errors.getErrors();
  }

  private void validateParameters( Errors errors ) {
    checkForMissingRequiredParameters( errors );
    checkForUnknownParameters( errors );
  }

  /**
   * Collects every supplied name with no declaration into a single error message that also lists
   * the valid names.
   */
  private void checkForUnknownParameters( Errors errors ) {
    ArrayList<String> unknownParameters = null;
    for( String name : _parameters.keySet() ) {
      if( !_parameterDefs.containsKey( name ) ) {
        if( unknownParameters == null ) {
          unknownParameters = new ArrayList<String>();
        }
        unknownParameters.add( name );
      }
    }
    if( unknownParameters != null ) {
      errors.addError( "Unknown parameters specified: " + unknownParameters + ". Valid parameters: " + _parameterDefs.keySet() );
    }
  }

  /**
   * Adds a single error naming every required parameter that was not supplied; optional parameters
   * are never reported.
   */
  private void checkForMissingRequiredParameters( Errors errors ) {
    ArrayList<String> missingParameters = null;
    for( Map.Entry<String, DataTypeParameter> entry : _parameterDefs.entrySet() ) {
      String name = entry.getKey();
      DataTypeParameter parameterDef = entry.getValue();
      if( parameterDef.isRequired() && !_parameters.containsKey( name ) ) {
        if( missingParameters == null ) {
          missingParameters = new ArrayList<String>();
        }
        missingParameters.add( name );
      }
    }
    if( missingParameters != null ) {
      errors.addError( "Required parameters missing: " + missingParameters );
    }
  }

  /**
   * Returns the effective handler after default substitution, so it is never null.
   */
  IDataTypeConstraintsHandler getConstraintsInfo() {
    return _constrainedDataType._constraintsHandler;
  }

  IDataTypePersistenceHandler getPersistenceInfo() {
    return _persistentDataType._persistenceHandler;
  }

  IDataTypePresentationHandler getPresentationInfo() {
    return _presentableDataType._presentationHandler;
  }

  /**
   * Persistence view that converts between application, bean and JDBC values through the
   * persistence handler.
   */
  private class PersistentDataTypeImpl implements IPersistentDataType {
    private final IDataTypePersistenceHandler _persistenceHandler;

    PersistentDataTypeImpl( IDataTypePersistenceHandler persistenceHandler ) {
      // A null handler is replaced by the shared default, so every delegation below has a handler
      // to call.
      _persistenceHandler = persistenceHandler == null ? DefaultPersistenceHandler.INSTANCE : persistenceHandler;
    }

    public Object applicationToBean( Bean ctx, IEntityPropertyInfo property, Object applicationValue ) {
      return applicationValue == null ? null : _persistenceHandler.applicationToBean( ctx, property, applicationValue );
    }

    public Object beanToApplication( Bean ctx, IEntityPropertyInfo property, Object beanValue ) {
      return beanValue == null ? null : _persistenceHandler.beanToApplication( ctx, property, beanValue );
    }

    /**
     * Callers must check isDecimalBased first; with any other handler the cast throws
     * ClassCastException.
     */
    public int getScale() {
      return ((IDecimalPersistenceHandler) _persistenceHandler).getScale();
    }

    public JdbcType getJdbcType() {
      return _persistenceHandler.getJdbcType();
    }

    public int getSize( Object beanValue ) {
      return _persistenceHandler.getSize( beanValue );
    }

    /**
     * Requires a varchar handler, otherwise the cast throws ClassCastException. The column length
     * is widened for storage: encrypted columns take the larger of the plain and encrypted
     * lengths, but only when encryption is supported and a current encryption exists. Otherwise,
     * linguistic columns are doubled when the database uses its own denormalized objects, so a
     * length of 60 becomes 120.
     */
    public int getLength() {
      int length = ((IVarcharPersistenceHandler) _persistenceHandler).getLength();
      if( isEncrypted() ) {
        if( PLDependencies.getEncryptionManager().isEncryptionSupported() ) {
          IEncryption encryption = PLDependencies.getEncryptionManager().getCurrentEncryption();
          if( encryption != null ) {
            length = Math.max( length, encryption.getEncryptedLength( length ) );
          }
        }
      }
      else if( isLinguistic() && DBLinguisticSearchSupport.getInstance().isUseGwCreatedDbObjectsForDenorm()) {
        length = 2 * (length);
      }
      return length;
    }

    private boolean isLinguistic() {
      return _persistenceHandler instanceof IVarcharPersistenceHandler &&
             ((IVarcharPersistenceHandler) _persistenceHandler).isLinguistic();
    }

    public int getPrecision() {
      return ((IDecimalPersistenceHandler) _persistenceHandler).getPrecision();
    }

    public boolean isCharacterBased() {
      return _persistenceHandler instanceof IVarcharPersistenceHandler;
    }

    public boolean isDecimalBased() {
      return _persistenceHandler instanceof IDecimalPersistenceHandler;
    }

    public boolean isEncrypted() {
      return _persistenceHandler instanceof IVarcharPersistenceHandler &&
             ((IVarcharPersistenceHandler) _persistenceHandler).isEncrypted();
    }

    public boolean isPrimaryKey() {
      return _persistenceHandler instanceof IPrimaryKeyPersistenceHandler;
    }

    /**
     * Runs the full chain from application value to bean value to JDBC value without a bean or
     * property, then lets the database support render the literal for this JDBC type.
     */
    public String toSqlLiteral( Object applicationValue ) {
      Object jdbcValue = beanToJdbc( null, applicationToBean( null, null, applicationValue ) );
      return DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue( jdbcValue, getJdbcType() );
    }

    public Object beanToJdbc( IEntityPropertyInfo property, Object beanValue ) {
      return beanValue == null ? null : _persistenceHandler.beanToJdbc( property, beanValue );
    }

    public Object jdbcToBean( IEntityPropertyInfo property, Object jdbcValue ) {
      return jdbcValue == null ? null : _persistenceHandler.jdbcToBean( property, jdbcValue );
    }
  }

  /**
   * Constraint view; each capability-specific getter returns null unless the handler implements
   * the matching sub-interface.
   */
  private class ConstrainedDataTypeImpl implements IConstrainedDataType {
    private final IDataTypeConstraintsHandler _constraintsHandler;

    ConstrainedDataTypeImpl( IDataTypeConstraintsHandler constraintsHandler ) {
      _constraintsHandler = constraintsHandler == null ? DefaultConstraintsHandler.INSTANCE : constraintsHandler;
    }

    public Integer getLength( Object ctx, IPropertyInfo property ) {
      return _constraintsHandler instanceof IStringConstraintsHandler ? ((IStringConstraintsHandler) _constraintsHandler).getLength( ctx, property ) : null;
    }

    public Integer getPrecision( Object ctx, IPropertyInfo property ) {
      return _constraintsHandler instanceof IDecimalConstraintsHandler ? ((IDecimalConstraintsHandler) _constraintsHandler).getPrecision( ctx, property ) : null;
    }

    @Nullable
    public Integer getScale( Object ctx, IPropertyInfo property ) {
      return _constraintsHandler instanceof IDecimalConstraintsHandler ? ((IDecimalConstraintsHandler) _constraintsHandler).getScale( ctx, property ) : null;
    }

    /**
     * Leaves the value untouched when no scale is known. With scale 2, 1.235 under HALF_UP becomes
     * 1.24.
     */
    public BigDecimal round( Object ctx, IPropertyInfo property, BigDecimal decimal, RoundingMode roundingMode ) {
      Integer scale = getScale( ctx, property );
      if( scale != null ) {
        decimal = decimal.setScale( scale, roundingMode );
      }
      return decimal;
    }

    public boolean isMoneyBased() {
      return _constraintsHandler instanceof IMoneyConstraintsHandler;
    }

    public Currency getCurrency( Object ctx, IPropertyInfo property ) {
      return _constraintsHandler instanceof IMoneyConstraintsHandler ? ((IMoneyConstraintsHandler) _constraintsHandler).getCurrency( ctx, property ) : null;
    }

    public Range<? extends Number> getRange( Object ctx, IPropertyInfo property ) {
      return _constraintsHandler instanceof INumberConstraintsHandler ? ((INumberConstraintsHandler) _constraintsHandler).getRange( ctx, property ) : null;
    }

    /**
     * Null input is treated as nothing to validate and never reaches the handler.
     */
    public void validateUserInput( Object ctx, IPropertyInfo property, String strValue ) {
      if( strValue != null ) {
        _constraintsHandler.validateUserInput( ctx, property, strValue );
      }
    }

    public void validateValue( Object ctx, IPropertyInfo property, Object value ) {
      if( value != null ) {
        _constraintsHandler.validateValue( ctx, property, value );
      }
    }

    /**
     * Handlers marked as delayed defer validation, so values are not validated as they are set.
     */
    public boolean isValidateOnSet() {
      return !(_constraintsHandler instanceof IDelayedConstraintsHandler);
    }

    /**
     * Combines the handler's own predicates with the database's checks for this column's JDBC type
     * into one OR-joined SQL condition.
     */
    public String getConsistencyCheckerPredicates( String columnName ) {
      return toDisjunctionString(
        Iterables.concat(
          _constraintsHandler.getConsistencyCheckerPredicates( columnName ),
          DatabaseDependencies.getDatabase().getDBSupport().getDataValidationPredicates( asPersistentDataType().getJdbcType(), columnName ) ) );
    }

    public String getLoaderIntegrityCheckPredicates( String columnName ) {
      return toDisjunctionString(
        Iterables.concat(
          _constraintsHandler.getLoaderValidationPredicates( columnName ),
          DatabaseDependencies.getDatabase().getDBSupport().getDataValidationPredicates( asPersistentDataType().getJdbcType(), columnName ) ) );
    }
  }

  /**
   * Presentation view; string, mask and calendar details come only from handlers of the matching
   * kind, while display format, Gosu handler and presentation type are always delegated.
   */
  private class PresentableDataTypeImpl implements IPresentableDataType {
    private final IDataTypePresentationHandler _presentationHandler;

    PresentableDataTypeImpl( IDataTypePresentationHandler presentationHandler ) {
      _presentationHandler = presentationHandler == null ? DefaultPresentationHandler.INSTANCE : presentationHandler;
    }

    public String getInputMask( Object ctx, IPropertyInfo property ) {
      return _presentationHandler instanceof IStringPresentationHandler ? ((IStringPresentationHandler) _presentationHandler).getInputMask( ctx, property ) : null;
    }

    public String getRegexPattern( Object ctx, IPropertyInfo property ) {
      return _presentationHandler instanceof IStringPresentationHandler ? ((IStringPresentationHandler) _presentationHandler).getRegexPattern( ctx, property ) : null;
    }

    public String getPlaceholderChar( Object ctx, IPropertyInfo property ) {
      return _presentationHandler instanceof IStringPresentationHandler ? ((IStringPresentationHandler) _presentationHandler).getPlaceholderChar( ctx, property ) : null;
    }

    public String getDisplayFormat( Object ctx, IPropertyInfo property ) {
      return _presentationHandler.getDisplayFormat( ctx, property );
    }

    public IPresentationHandler getGosuPresentationHandler( Object ctx, IPropertyInfo property ) {
      return _presentationHandler.getGosuPresentationHandler( ctx, property );
    }

    public PresentationType getPresentationType( Object ctx, IPropertyInfo property ) {
      return _presentationHandler.getPresentationType( ctx, property );
    }

    public DisplayCalendar getCalendar( Object ctx, IPropertyInfo property ) {
      return _presentationHandler instanceof IDatePresentationHandler ? ((IDatePresentationHandler) _presentationHandler).getCalendar( ctx, property ) : null;
    }
  }

  /**
   * Only the name and parameters take part, so two instances built from the same name and
   * parameter values are equal whatever their definition objects.
   */
  public boolean equals( Object o ) {
    if( this == o ) {
      return true;
    }
    if( !(o instanceof DataTypeImpl) ) {
      return false;
    }

    DataTypeImpl dataType = (DataTypeImpl) o;

    if( !_name.equals( dataType._name ) ) {
      return false;
    }
    if( !_parameters.equals( dataType._parameters ) ) {
      return false;
    }

    return true;
  }

  /**
   * Combines the same two fields as equals, keeping hashing consistent with it.
   */
  public int hashCode() {
    int result = _name.hashCode();
    result = 31 * result + _parameters.hashCode();
    return result;
  }

  /**
   * Error sink passed to the definition's validate; the list is created on the first error.
   */
  private static class Errors implements IDataTypeDefValidationErrors {
    private ArrayList<String> _errors;

    public void addError( String error ) {
      if( _errors == null ) {
        _errors = new ArrayList<String>();
      }
      _errors.add( error );
    }

    List<String> getErrors() {
      // Returns a shared empty list when nothing was added, otherwise the internal list itself.
      return _errors == null ? Collections.<String>emptyList() : _errors;
    }
  }
}
