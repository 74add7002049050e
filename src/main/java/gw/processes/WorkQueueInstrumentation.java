package gw.processes;

import com.google.common.collect.ImmutableSortedMap;
import com.elnovio.pl.system.workqueue.WorkQueueInstrumentationHolder;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WorkQueueInstrumentation holds typed instrumentation values collected by WorkQueue Workers.
 * <p/>
 * Values can be serialized to JSON and back.
 */
public class WorkQueueInstrumentation {

  /**
   * Field types are fixed at creation; every get or set of a name missing from this map throws
   * IllegalArgumentException.
   */
  private final ImmutableSortedMap<String, WorkQueueInstrumentationFieldType> _fieldTypes;
  /**
   * Holds only the fields that have been set, with dates stored as epoch milliseconds.
   */
  private final JSONObject _valueObject;

  private WorkQueueInstrumentation(ImmutableSortedMap<String, WorkQueueInstrumentationFieldType> fieldTypes, JSONObject valueObject) {
    _fieldTypes = fieldTypes;
    _valueObject = valueObject;
  }

  /**
   * Returns the fields of this instrumented work item.
   * @return unmodifiable name/type map
   */
  public Map<String, WorkQueueInstrumentationFieldType> getFields() {
    return _fieldTypes;
  }

  public Boolean getBoolean(String name, Boolean defValue) {
    return getField(name, defValue, WorkQueueInstrumentationFieldType.BOOLEAN);
  }

  public void setBoolean(String name, Boolean value) {
    setField(name, value);
  }

  public Date getDate(String name, Date defValue) {
    return getField(name, defValue, WorkQueueInstrumentationFieldType.DATE);
  }

  public void setDate(String name, Date value) {
    setField(name, value);
  }

  public Long getLong(String name, Long defValue) {
    return getField(name, defValue, WorkQueueInstrumentationFieldType.LONG);
  }

  public void setLong(String name, Long value) {
    setField(name, value);
  }

  public String getString(String name, String defValue) {
    return getField(name, defValue, WorkQueueInstrumentationFieldType.STRING);
  }

  public void setString(String name, String value) {
    setField(name, value);
  }

  public Double getDouble(String name, Double defValue) {
    return getField(name, defValue, WorkQueueInstrumentationFieldType.DOUBLE);
  }

  public void setDouble(String name, Double value) {
    // Non-finite doubles are refused here, so the stored values can always be written out as JSON.
    if (value != null && (value.isInfinite() || value.isNaN())) {
      throw new IllegalArgumentException("Non-finite numbers are not allowed.");
    }
    setField(name, value);
  }


  /**
   * Adds addend to the field with the given name, returning the updated current value.
   * This method exists so that the field's name only needs to be specified once.
   *
   * @param name   field name
   * @param addend value to add
   * @return the updated value
   */
  public Long addLong(String name, long addend) {
    // A field not yet set counts as 0; adding 5 to an unset field stores and returns 5.
    long current = getLong(name, 0L);
    current += addend;
    setLong(name, current);
    return current;
  }

  /**
   * Adds addend to the field with the given name, returning the updated current value.
   * This method exists so that the field's name only needs to be specified once.
   *
   * @param name   field name
   * @param addend value to add
   * @return the updated value
   */
  public Double addDouble(String name, double addend) {
    // The sum passes through setDouble, so a sum that overflows to infinity throws and the stored
    // value stays as it was.
    double current = getDouble(name, 0.0);
    current += addend;
    setDouble(name, current);
    return current;
  }


  /**
   * Returns the number of fields that are set.
   *
   * @return the number of set fields.
   */
  public int length() {
    // Counts set fields only, not the declared fields in the type map.
    return _valueObject.length();
  }

  /**
   * Returns the field's value as an Object or null if the field has not been set/collected.
   *
   * @param name field name
   * @return value
   */
  public Object getObject(String name) {
    // Dates are turned back from milliseconds into a Date; other types are returned as stored.
    WorkQueueInstrumentationFieldType fieldType = getFieldType(name);
    if (fieldType == WorkQueueInstrumentationFieldType.DATE) {
      return getDate(name, null);
    } else {
      if (_valueObject.has(name)) {
        return _valueObject.get(name);
      }
    }
    return null;
  }

  /**
   * Unmarshalls a WorkQueueInstrumentation instance from a JSON string.
   * A null or empty JSON String returns an empty instrumentation object; field values that are null or
   * cannot be read as the field's type are skipped.
   *
   * @param fieldTypes name/type map of fields
   * @param json       JSON formatted instrumentation information.
   * @return matching instrumentation object
   */
  public static WorkQueueInstrumentation fromJSON(Map<String, WorkQueueInstrumentationFieldType> fieldTypes, String json) {
    // The type map is copied, so later changes to the caller's map have no effect here.
    ImmutableSortedMap<String, WorkQueueInstrumentationFieldType> types = ImmutableSortedMap.copyOf(fieldTypes);
    JSONObject resultObject = new JSONObject();
    if (json != null && !json.trim().isEmpty()) {
      // Malformed JSON is not caught here: the JSONException from this parse reaches the caller.
      JSONObject parsedObject = new JSONObject(json.trim());
      // Only declared fields are read; extra keys in the JSON are dropped.
      for (Map.Entry<String, WorkQueueInstrumentationFieldType> field : types.entrySet()) {
        String name = field.getKey();
        // isNull is true both for a missing key and for an explicit JSON null, so either one
        // leaves the field unset.
        if (parsedObject.isNull(name)) {
          continue;
        }
        try {
          Object value;
          WorkQueueInstrumentationFieldType fieldType = field.getValue();
          switch (fieldType) {
            case BOOLEAN:
              value = parsedObject.getBoolean(name);
              break;
            case LONG:
              value = parsedObject.getLong(name);
              break;
            case DATE:
              // Dates come from the JSON as milliseconds and are stored that way, matching
              // setField.
              value = parsedObject.getLong(name);
              break;
            case STRING:
              value = parsedObject.getString(name);
              break;
            case DOUBLE:
              value = parsedObject.getDouble(name);
              break;
            default:
              throw new IllegalArgumentException("Unknown field type: " + fieldType);
          }
          resultObject.put(name, value);
        } catch (JSONException e) {
          // bad JSON value or type - move on
        }
      }
    }
    return new WorkQueueInstrumentation(types, resultObject);
  }

  /**
   * Returns a new, empty instrumentation object for the given fields and type.
   * @param fieldTypes name/type map of fields
   * @return empty instrumentation
   */
  public static WorkQueueInstrumentation createEmpty(Map<String, WorkQueueInstrumentationFieldType> fieldTypes) {
    return new WorkQueueInstrumentation(ImmutableSortedMap.copyOf(fieldTypes), new JSONObject());
  }

  /**
   * Returns a JSON string with all the collected instrumentation field values.
   *
   * @return This class as a JSON string.
   */
  public String toJSON() {
    // An indent factor of 0 writes compact JSON with no extra whitespace.
    return _valueObject.toString(0);
  }

  private void setField(String name, Object value) {
    WorkQueueInstrumentationFieldType type = checkNameAndType(name, value);
    // A null value still goes to put; in org.json, put with null removes the key, which leaves the
    // field unset.
    if (value != null && type == WorkQueueInstrumentationFieldType.DATE) {
      // Dates are stored as milliseconds
      value = ((Date) value).getTime();
      _valueObject.put(name, value);
    } else {
      _valueObject.put(name, value);
    }
  }

  private <T> T getField(String name, T defaultValue, WorkQueueInstrumentationFieldType actualType) {
    WorkQueueInstrumentationFieldType expectedType = getFieldType(name);
    // The requested type must match the declared type exactly; asking for a LONG field with
    // getDouble throws.
    if (expectedType != actualType) {
      throw new IllegalArgumentException("Field '" + name + "' has type " + expectedType.getJavaType().getName() +
          ", not " + actualType.getJavaType().getName());
    }
    Object result = defaultValue;
    if (_valueObject.has(name)) {
      result = _valueObject.get(name);
      if (expectedType == WorkQueueInstrumentationFieldType.DATE) {
        // Dates are kept as milliseconds and rebuilt into a new Date on every read.
        result = new Date((Long) result);
      }
    }
    return (T) result;
  }

  private WorkQueueInstrumentationFieldType checkNameAndType(String name, Object value) {
    WorkQueueInstrumentationFieldType type = getFieldType(name);
    // A null value passes this check for every type.
    if (value != null && !type.getJavaType().isInstance(value)) {
      throw new IllegalArgumentException("Field '" + name + "' has type " + type.getJavaType().getName() +
          ", not " + value.getClass().getName());
    }
    return type;
  }

  private WorkQueueInstrumentationFieldType getFieldType(String name) {
    WorkQueueInstrumentationFieldType typeType = _fieldTypes.get(name);
    if (typeType == null) {
      throw new IllegalArgumentException("Field '" + name + "' is unknown.");
    }
    return typeType;
  }

  /**
   * Returns the current work queue instrumentation.
   *
   * @return the instrumentation instance
   */
  public static final WorkQueueInstrumentation getCurrent() {
    return WorkQueueInstrumentationHolder.getCurrent();
  }

}
