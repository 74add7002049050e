/*
 * Joins the generated internal stub interface with the public load step entity.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadStepInternalStubI;

import gw.pl.staging.entity.LoadStep;

public interface LoadStepInternal extends LoadStepInternalStubI, LoadStep {
}
