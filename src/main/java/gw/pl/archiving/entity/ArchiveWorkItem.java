/*
 * Publishes the generated archive work item stub to Gosu without adding members.
 */
package gw.pl.archiving.entity;

import com.elnovio.pl.domain.archiving.gen.ArchiveWorkItemStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ArchiveWorkItem extends ArchiveWorkItemStubI {
}
