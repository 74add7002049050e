/*
 * Joins the DataGenInfo stub contract with internal bean access and adds no members.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface DataGenInfoInternalStubI extends DataGenInfoStubI, KeyableBeanInternal {
}
