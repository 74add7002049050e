/*
 * Internal CustomPicker stub interface joining its accessors with versionable internals.
 */
package com.elnovio.pl.domain.custom.gen;

import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

public interface CustomPickerInternalStubI extends CustomPickerStubI, VersionableInternal {
}
