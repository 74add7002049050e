/*
 * Gosu-published interface that joins RootInfoStubI with MetadataVersionProvider and adds
 * archiving operations: a restore check, problem reporting, skipping, reset, scheduling, and a
 * getter and setter for the root's public ID.
 */
package gw.pl.extract.entity;

import com.elnovio.commons.metadata.internal.version.MetadataVersionProvider;
import com.elnovio.pl.domain.extract.gen.RootInfoStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface RootInfo extends RootInfoStubI, MetadataVersionProvider {
  boolean canRestore();

  void reportArchiveProblem(String problem);

  void skipFromArchiving(String reason);

  void resetToPreArchivedState();

  void scheduleForArchive();

  String getPublicIDOfRoot();

  void setPublicIDOfRoot(String publicID);
}
