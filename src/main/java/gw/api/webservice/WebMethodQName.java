/*
 * Runtime-visible, inherited annotation that pairs a namespace with a type name for a web method.
 */
package gw.api.webservice;

import java.lang.annotation.Documented;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface WebMethodQName {
  String Namespace();
  String TypeName();
}
