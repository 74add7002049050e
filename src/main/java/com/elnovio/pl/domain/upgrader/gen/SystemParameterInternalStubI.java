/*
 * Internal-side marker for SystemParameter that adds nothing to its public stub.
 */
package com.elnovio.pl.domain.upgrader.gen;

public interface SystemParameterInternalStubI extends SystemParameterStubI {
}
