package gw.datatype;

import com.google.common.collect.ImmutableMap;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.metadata.MetadataDependencies;

import gw.api.system.PLConfigParameters;
import gw.datatype.annotation.DataType;
import gw.datatype.annotation.Parameter;
import gw.entity.IEntityPropertyInfo;
import gw.entity.TypeKey;
import gw.lang.Blob;
import gw.lang.reflect.IAnnotatedFeatureInfo;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static utility methods for retrieving and creating instances of {@link IDataType}.
 */
public class DataTypes {
  /**
   * The initializer's map is replaced at once by the static block.
   */
  private static Map<Class<?>, String> _defaultDataTypesByClass = new HashMap <>();

  static {
    _defaultDataTypesByClass = new HashMap <>();
    // A class must match a key exactly; only TypeKey subtypes are mapped to their base class
    // before lookup.
    _defaultDataTypesByClass.put(Key.class, "key");
    _defaultDataTypesByClass.put(TypeKey.class, "typekey");
    _defaultDataTypesByClass.put(Integer.class, "integer");
    _defaultDataTypesByClass.put(Long.class, "longint");
    _defaultDataTypesByClass.put(Boolean.class, "bit");
    _defaultDataTypesByClass.put(String.class, "varchar");
    _defaultDataTypesByClass.put(Date.class, "datetime");
    _defaultDataTypesByClass.put(BigDecimal.class, "unlimiteddecimal");
    _defaultDataTypesByClass.put(Blob.class, "blob");
  }

  private DataTypes() {
  }

  /**
   * @param feature the feature (e.g. type or property) that can be annotated with a {@code DataType} annotation.
   * Can also be an IEntityPropertyInfo to get the datatype from the metadata.
   *
   * @return the data type corresponding to the first {@code DataType} annotation on {@code feature},
   * or null if the feature isn't annotated.
   */
  public static IDataType get(IAnnotatedFeatureInfo feature) {
    // Entity properties take their datatype from metadata and never read annotations.
    if (feature instanceof IEntityPropertyInfo) {
      // get the datatype from the metadata
      IEntityPropInfoInternal entityPropInfo = (IEntityPropInfoInternal)feature;
      // Cast to the internal interface assumes every entity property info implements it.
      return entityPropInfo.getDataType();
    } else {
      // get the datatype from the annotation
      List<IAnnotationInfo> annotations = feature.getAnnotationsOfType(JavaTypes.getSystemType(DataType.class));
      IDataType dataType;
      if (!annotations.isEmpty()) {
        // Only the first DataType annotation counts; any others are ignored.
        DataType dataTypeRef = (DataType)annotations.get(0).getInstance();
        dataType = get(dataTypeRef.name(), toMap(dataTypeRef.parameters()));
      } else {
        dataType = null;
      }
      return dataType;
    }
  }

  /**
   * @param name The name of the data type as defined in xml
   * @param parameters A map of parameters
   *
   * @return a newly-instantiated data type with the given name and parameters.
   */
  public static IDataType get(String name, Map<? extends String, ? extends String> parameters) {
    // Each call asks the factory for a data type; whether that instance is new or shared is up to
    // the factory.
    return MetadataDependencies.getDataTypeFactory().getDataType(name, parameters);
  }

  /**
   * Get the default data type (with no parameters) for the specified type
   * @return the data type
   */
  public static IDataType get(Class<?> valueClass) {
    // Empty parameters give the default datatype for the class; an unmapped class throws
    // IllegalArgumentException.
    return get(getDefaultDataTypeForClass(valueClass), Collections.<String, String>emptyMap());
  }

  /**
   * <p>Gets a flag indicating whether to enforce <i>strict</i> data type constraints.</p>
   *
   * @return {@code true} if we should emit errors when the strict data type isn't satisfied;
   * {@code false} if we should just emit warnings.
   */
  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  public static boolean isStrict() {
    // True makes violations errors; false reports them as warnings.
    return PLConfigParameters.StrictDataTypes.getValue();
  }

  /** Private helper method to convert a set of {@code Parameter} annotations into a map. */
  private static Map<String, String> toMap(Parameter[] parameters) {
    Map<String, String> map;
    // Empty parameters share the immutable empty map.
    if (parameters.length == 0) {
      map = Collections.emptyMap();
    } else {
      ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
      for (Parameter parameter : parameters) {
        // ImmutableMap.Builder rejects a duplicate parameter name when build runs.
        builder.put(parameter.name(), parameter.value());
      }
      map = builder.build();
    }

    return map;
  }

  private static String getDefaultDataTypeForClass(Class<?> applicationType) {
    // Folds any TypeKey subtype into TypeKey, so each concrete typekey class need not be listed.
    if (TypeKey.class.isAssignableFrom(applicationType)) {
      applicationType = TypeKey.class;
    }
    final String dataTypeName = _defaultDataTypesByClass.get(applicationType);
    if (dataTypeName == null) {
      throw new IllegalArgumentException("Invalid application type " + applicationType);
    }
    return dataTypeName;
  }
}
