/*
 * Internal stub contract; adds nothing beyond DecentralizedEntityStubI.
 */
package com.elnovio.pl.domain.admin.gen;

public interface DecentralizedEntityInternalStubI extends DecentralizedEntityStubI {

}
