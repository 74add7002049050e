/*
 * Exposes the script parameter entity together with its internal stub methods, adding
 * getAccessorName for callers.
 */
package com.elnovio.pl.domain.scriptparameter.impl;

import com.elnovio.pl.domain.scriptparameter.gen.ScriptParameterInternalStubI;

import gw.pl.scriptparameter.entity.ScriptParameter;

public interface ScriptParameterInternal extends ScriptParameterInternalStubI, ScriptParameter {
    public String getAccessorName();
}
