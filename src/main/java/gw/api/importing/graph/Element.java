/*
 * Declares read access to one imported element's attributes, identity and kind, plus removal of a
 * single attribute.
 */
package gw.api.importing.graph;

import java.util.Collection;

public interface Element {
  public Collection<String> getAttributeNames();
  public String getAttribute(String name);

  public String getEntityTypeName();
  public String getPublicId();
  
  public String getDisplayName();
  public boolean isTypeKey();
  public boolean isReference();

  public void removeAttribute(String name);
}
