/*
 * Joins the generated internal stub interface with the public UpdateDBStatisticsCommand entity
 * type into one internal view.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.UpdateDBStatisticsCommandInternalStubI;

import gw.pl.staging.entity.UpdateDBStatisticsCommand;

public interface UpdateDBStatisticsCommandInternal extends UpdateDBStatisticsCommandInternalStubI, UpdateDBStatisticsCommand {
}
