/*
 * Read access to one archived typecode of a typelist, plus deletion.
 */
package gw.api.archiving.upgrade;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IArchivedTypekey {
  String getTypelistName();

  String getTypecode();

  String getDisplayName();

  IArchivedTypekey delete();
}
