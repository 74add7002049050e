package gw.pl.external;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the internal method or property an external proxy method calls, when the Java name
 * differs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Invocation {
  String name();

  /**
   * Without an explicit type, the named member is called as a method.
   */
  InvocationType type() default InvocationType.METHOD;
}
