/*
 * Read-only view of a simple template: name, subject, body and file name.
 */
package gw.plugin;

public interface ISimpleTemplateDescriptor {
  public String getName();

  public String getSubject();

  public String getBody();

  public String getFilename();
}
