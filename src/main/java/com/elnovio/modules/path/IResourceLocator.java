/*
 * Contract for finding the module path, the servlet context root and a readable description.
 */
package com.elnovio.modules.path;

import com.elnovio.modules.Module;

import java.io.File;
import java.util.List;

public interface IResourceLocator
{
  public List<Module> getModulePath();
  public File getServletContextRoot();
  public String getDescription();
}
