/*
 * Annotation contract exposing a single boolean flag, read through getRequired.
 */
package gw.xml.ws.annotation;

import gw.lang.IAnnotation;

public interface IWsiCheckDuplicateExternalTransaction extends IAnnotation {
  public boolean getRequired();
}
