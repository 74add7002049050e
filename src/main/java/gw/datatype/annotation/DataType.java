/*
 * Runtime-visible annotation naming a data type plus optional name/value parameters; subclasses
 * inherit it from an annotated class.
 */
package gw.datatype.annotation;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface DataType {
  String name();
  Parameter[] parameters() default {};
}
