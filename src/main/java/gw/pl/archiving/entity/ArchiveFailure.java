/*
 * Extends the generated archive failure stub with a failure count, a capped list of failing root
 * infos, and a way to clear the failures.
 */
package gw.pl.archiving.entity;

import com.elnovio.pl.domain.archiving.gen.ArchiveFailureStubI;

import gw.lang.PublishInGosu;
import gw.pl.extract.entity.RootInfo;

import java.util.List;

@PublishInGosu
public interface ArchiveFailure extends ArchiveFailureStubI {
  int getFailureCount();

  List<RootInfo> getFirstRootInfosWithFailure(int limit);

  void clearFailures();
}
