/*
 * Hand-built Gosu type info for DataTypes that exposes only static methods, with no properties,
 * events or constructors. getDeclaredMethods builds the list anew on each call. It holds two
 * generic get methods that delegate to DataTypes.get. For every data type definition known to
 * DataTypeDefLoader, it also adds a method named after that type. Each such method's handler turns
 * its positional arguments into a name-to-string parameter map and calls DataTypes.get with the
 * type name.
 */
package gw.datatype;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.elnovio.commons.metadata.datatype2.def.DataTypeDefLoader;
import com.elnovio.commons.metadata.datatype2.def.DataTypeDefNode;
import com.elnovio.commons.metadata.datatype2.def.ParameterDefNode;
import com.elnovio.commons.util.Primitives;

import gw.lang.reflect.BaseHandBuiltTypeInfo;
import gw.lang.reflect.IAnnotatedFeatureInfo;
import gw.lang.reflect.IConstructorInfo;
import gw.lang.reflect.IEventInfo;
import gw.lang.reflect.IExplicitTypeInfo;
import gw.lang.reflect.IMethodCallHandler;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.MethodInfoBuilder;
import gw.lang.reflect.ParameterInfoBuilder;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaType;
import gw.lang.reflect.java.JavaTypes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A type info for the {@code DataTypes} utility class.
 * This class provides convenience methods for creating instances of the various data types found in the XML metadata.
 * Having convenience methods for them is much nicer than using the generic "get" method with a string literal for the name,
 * especially since the parameters for the data type may be difficult for the user to get right.
 */
public class DataTypesTypeInfo extends BaseHandBuiltTypeInfo implements IExplicitTypeInfo {
  public DataTypesTypeInfo() {
    super(DataTypes.class);
  }

  @Override
  protected List<? extends IEventInfo> loadEvents() {
    return Collections.emptyList();
  }

  @Override
  public List<? extends IPropertyInfo> getDeclaredProperties() {
    return Collections.emptyList();
  }

  @Override
  public List<? extends IMethodInfo> getDeclaredMethods() {
    // Order of the list: the two generic get overloads first, then the generated methods in the
    // order the loader returns the definition names.
    ArrayList<IMethodInfo> methods = new ArrayList<IMethodInfo>();

    methods.add(
        new MethodInfoBuilder()
            .withDescription("Gets an instance of the datatype identified by the given name, and parametrized by the given map of name/value pairs.")
            .withName("get")
            .withReturnType(gw.datatype.IDataType.class)
            .withStatic()
            .withParameters(
                new ParameterInfoBuilder().withName("name").withType(JavaTypes.STRING()),
                new ParameterInfoBuilder().withName("parameters").withType(JavaTypes.MAP().getParameterizedType(new IType[] {JavaTypes.STRING(), JavaTypes.STRING()})))
            .withCallHandler(new IMethodCallHandler() {
              @Override
              public Object handleCall(Object ctx, Object... args) {
                // Arguments arrive positionally in the order declared just above: the name, then
                // the string-to-string map.
                return DataTypes.get((String) args[0], (Map) args[1]);
              }
            })
            .build(this)
    );

    methods.add(
        new MethodInfoBuilder()
            .withDescription("Gets the datatype associated with the given feature, or null if none.")
            .withName("get")
            .withReturnType(gw.datatype.IDataType.class)
            .withStatic()
            .withParameters(new ParameterInfoBuilder().withName("feature").withType(IAnnotatedFeatureInfo.class))
            .withCallHandler(new IMethodCallHandler() {
              @Override
              public Object handleCall(Object ctx, Object... args) {
                return DataTypes.get((IAnnotatedFeatureInfo) args[0]);
              }
            })
            .build(this)
    );

    // Attach convenience methods for each of the data types
    DataTypeDefLoader loader = DataTypeDefLoader.getInstance();
    // Each definition adds one or two methods to the list, so the final size depends on the loaded
    // metadata.
    for (String name : loader.getDataTypeDefNames()) {
      DataTypeDefNode def = loader.getDataTypeDef(name);
      addMethods(name, def, methods);
    }

    return methods;
  }

  @Override
  public List<? extends IConstructorInfo> getDeclaredConstructors() {
    return Collections.emptyList();
  }

  /**
   * Example: a definition with one required parameter A and one optional parameter B yields
   * name(A, B) and name(A). If all parameters are required, or there are none, the sizes match and
   * only one method is added.
   */
  private void addMethods(String name, DataTypeDefNode def, Collection<IMethodInfo> methods) {
    // This builder is reused for the second overload, which receives the required-only parameters
    // and its own handler before build.
    MethodInfoBuilder builder = new MethodInfoBuilder()
        .withDescription("Gets an instance of the " + name + " datatype.")
        .withName(name)
        .withReturnType(IDataType.class)
        .withStatic();

    List<ParameterDefNode> parameters = def.getParameterDefs();
    methods.add(
        builder.withParameters(buildParameters(parameters))
            .withCallHandler(new GetDataTypeMethodCallHandler(name, parameters))
            .build(this)
    );

    // Also attach a version where all optional parameters are omitted
    List<ParameterDefNode> requiredParameters = Lists.newArrayList(
        Iterables.filter(parameters, new Predicate<ParameterDefNode>() {
          @Override
          public boolean apply(ParameterDefNode input) {
            return input.isRequired();
          }
        })
    );

    // Adds the shorter overload only when at least one parameter is optional, which avoids
    // declaring two methods with identical signatures.
    if (requiredParameters.size() != parameters.size()) {
      methods.add(
          builder.withParameters(buildParameters(requiredParameters))
              .withCallHandler(new GetDataTypeMethodCallHandler(name, requiredParameters))
              .build(this)
      );
    }
  }

  private ParameterInfoBuilder[] buildParameters(List<ParameterDefNode> parameterDefs) {
    ArrayList<ParameterInfoBuilder> parameters = new ArrayList<ParameterInfoBuilder>();

    for (ParameterDefNode parameterDef : parameterDefs) {
      IType parameterType = parameterDef.getType();
      // Types that are not Java types are kept unchanged.
      if (parameterType instanceof IJavaType) {
        Class<?> parameterClass = ((IJavaType) parameterType).getIntrinsicClass();
        // required boxed parameters use their primitive type.
        if (parameterDef.isRequired() && Primitives.isBoxType(parameterClass)) {
          // Optional boxed parameters stay boxed, so a caller can pass null, which the handler
          // then leaves out of the map.
          parameterType = TypeSystem.get(Primitives.primitiveTypeFromBoxType(parameterClass));
        }
      }

      parameters.add(
          new ParameterInfoBuilder()
              .withName(parameterDef.getName())
              .withDescription(parameterDef.getDescription())
              .withType(parameterType)
      );
    }

    // The array keeps the definition order, which is the order the handler relies on when it pairs
    // args with names.
    return parameters.toArray(new ParameterInfoBuilder[parameters.size()]);
  }

  /**
   * Bound to one data type name and to the exact parameter list of its overload; args[i] belongs
   * to the parameter at index i of that list.
   */
  private static class GetDataTypeMethodCallHandler implements IMethodCallHandler {
    private final String _name;
    private final List<ParameterDefNode> _parameters;
    GetDataTypeMethodCallHandler(String name, List<ParameterDefNode> parameters) {
      _name = name;
      _parameters = parameters;
    }

    @Override
    public Object handleCall(Object ctx, Object... args) {
      Map<String, String> parameterMap;
      // Overloads with no parameters pass an empty map without reading args.
      if (_parameters.isEmpty()) {
        parameterMap = Collections.emptyMap();
      } else {
        ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        for (int i = 0; i < _parameters.size(); i++) {
          Object arg = args[i];
          // Null arguments are skipped because Guava's ImmutableMap builder rejects null values;
          // the parameter is then simply absent from the map.
          if (arg != null) {
            // Values become strings through toString, e.g. an int argument 10 becomes "10".
            // Duplicate names would make build throw.
            builder.put(_parameters.get(i).getName(), arg.toString());
          }
        }
        parameterMap = builder.build();
      }

      return DataTypes.get(_name, parameterMap);
    }
  }
}
