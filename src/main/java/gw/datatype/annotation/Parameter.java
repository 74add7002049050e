/*
 * Runtime-retained name/value pair; its empty target list allows it only nested in annotations
 * such as DataType.parameters.
 */
package gw.datatype.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface Parameter {
  String name();
  String value();
}
