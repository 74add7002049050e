package com.elnovio.pl.metadata.datatype2;

import com.google.common.collect.ImmutableMap;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.datatype2.DataTypeFactory;
import com.elnovio.commons.metadata.datatype2.def.DataTypeDefLoader;
import com.elnovio.commons.metadata.datatype2.def.DataTypeDefNode;
import com.elnovio.pl.system.dependency.Startable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread safe factory for PL-specific data types.
 */
public class DataTypeFactoryImpl implements DataTypeFactory, Startable {
  // Instantiated data types are cached explicitly so that only a single instance of each one is used.
  // Types without parameters are keyed by name, others by a compound key of name and parameter values.
  private final ConcurrentHashMap<Object, DataTypeImpl> _dataTypesByKey = new ConcurrentHashMap<Object, DataTypeImpl>();

  DataTypeFactoryImpl() {
  }

  /**
   * Initializes this package.
   */
  public static void init() {
    MetadataDependencies.setDataTypeFactory(new DataTypeFactoryImpl());
  }

  @Override
  public DataTypeImpl getDataType(String name, Map<? extends String, ? extends String> parameters) {
    Object key = makeKey(name, parameters);
    DataTypeImpl dataType = _dataTypesByKey.get(key);
    if (dataType == null) {
      final DataTypeDefNode def = DataTypeDefLoader.getInstance().getDataTypeDef(name);
      // the DataType implementation is immutable so we don't mind if multiple threads
      // instantiate the same object
      dataType = new DataTypeImpl(name, def, parameters);
      // putIfAbsent keeps the first instance stored, so all callers share one instance per key
      // even when threads race.
      final DataTypeImpl prev = _dataTypesByKey.putIfAbsent(key, dataType);
      if (prev != null) {
        dataType = prev; // resolve race condition
      }
    }
    return dataType;
  }

  @Override
  public void start() throws Exception {
    // Start and stop both clear the loaded definitions and cached types, so types made before a
    // restart are not reused.
    reset();
  }

  @Override
  public void stop() throws Exception {
    reset();
  }

  private void reset() {
    DataTypeDefLoader.reset();
    _dataTypesByKey.clear();
  }

  private Object makeKey(String name, Map<? extends String, ? extends String> parameters) {
    Object key;
    // A name key and a CompoundKey never compare equal, so a type with no parameters and one with
    // parameters never share an entry.
    if (!parameters.isEmpty()) {
      key = new CompoundKey(name, parameters);
    } else {
      key = name;  // common no-parameters case
    }
    return key;
  }

  /**
   * DataTypes are identified by the combination of name plus the parameters used to create
   * them.
   */
  private static class CompoundKey {
    private final String _name;
    private final Map<String, String> _parameters;

    /**
     * The parameters are copied, so later changes to the caller's map do not alter the key.
     * Equality uses Map.equals, so entry order does not matter.
     */
    CompoundKey(String name, Map<? extends String, ? extends String> sortedParameters) {
      _name = name;
      _parameters = ImmutableMap.copyOf(sortedParameters);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      CompoundKey that = (CompoundKey) o;

      if (!_name.equals(that._name)) return false;
      if (!_parameters.equals(that._parameters)) return false;

      return true;
    }

    @Override
    public int hashCode() {
      int result = _name.hashCode();
      // The standard 31-based combination of name and parameter hashes, kept in step with equals.
      result = 31 * result + _parameters.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return _name + _parameters;
    }
  }
}
