/*
 * Publishes the generated approvable stub interface to Gosu, adding no members.
 */
package gw.pl.approval.entity;

import com.elnovio.pl.domain.approval.gen.ApprovableStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface Approvable extends ApprovableStubI {
}
