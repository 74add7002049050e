/*
 * Re-exports the generated CustomDDResultStubI contract here, marked PublishInGosu, adding no
 * members.
 */
package gw.pl.database.entity;

import com.elnovio.pl.domain.database.gen.CustomDDResultStubI;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface CustomDDResult extends CustomDDResultStubI {
}
