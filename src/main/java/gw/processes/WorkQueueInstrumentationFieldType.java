/*
 * Lists the value kinds an instrumentation field may hold, each tied to the Java class its values
 * must be an instance of.
 */
package gw.processes;

import java.util.Date;

/**
 * WorkQueueInstrumentation field types
 */
public enum WorkQueueInstrumentationFieldType {
  STRING(String.class),
  LONG(Long.class),
  BOOLEAN(Boolean.class),
  DOUBLE(Double.class),
  DATE(Date.class);

  private final Class<?> javaType;

  private WorkQueueInstrumentationFieldType(Class<?> javaType) {
    this.javaType = javaType;
  }

  public Class<?> getJavaType() {
    return javaType;
  }

}
