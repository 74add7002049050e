package gw.xml.ws.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Publishes a type in web-service WSDL and schemas under the given target namespace instead of
 * the one built from its package. Read at run time through its TargetNamespace property.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WsiExportable {
  /**
   * There is no default, so every use must name the target namespace.
   */
  String getTargetNamespace();
}
