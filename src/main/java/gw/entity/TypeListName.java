/*
 * Runtime-retained, inherited type annotation carrying one name string, readable by reflection on
 * annotated classes and their subclasses.
 */
package gw.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Inherited
public @interface TypeListName {
  String name();
}
