/*
 * Declares an imported graph: display name, elements by id, cross-graph link info and five version
 * numbers from its source.
 */
package gw.api.importing.graph;

import java.util.Collection;

public interface Graph {
  public String getDisplayName();

  public Collection<String> getElementIds();
  public Element getElement(String id);

  public CrossGraphInfo getCrossGraphInfo();
  
  public int getApplicationMajorVersion();
  public int getApplicationMinorVersion();
  public int getPlatformMajorVersion();
  public int getPlatformMinorVersion();
  public int getExtensionVersion();
}
