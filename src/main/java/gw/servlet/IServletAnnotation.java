/*
 * Annotation contract that matches request paths and names a servlet path, and exposes a shared
 * error display key.
 */
package gw.servlet;

import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.IAnnotation;

public interface IServletAnnotation extends IAnnotation {
  public DisplayKey Error_Annotation_Type_Parent = PLDisplayKeys.Error_Annotation_Type_Parent;

  public boolean matchesPath(String path);

  public String getServletPath();
}
