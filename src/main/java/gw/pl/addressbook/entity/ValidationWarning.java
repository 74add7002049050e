/*
 * Publishes the generated validation warning stub interface to Gosu, adding no members.
 */
package gw.pl.addressbook.entity;

import com.elnovio.pl.domain.addressbook.gen.ValidationWarningStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface ValidationWarning extends ValidationWarningStubI {
}
