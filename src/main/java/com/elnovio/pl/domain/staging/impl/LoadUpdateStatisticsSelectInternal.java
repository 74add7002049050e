/*
 * Joins the generated internal stub interface with the public LoadUpdateStatisticsSelect entity
 * type into one internal view.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadUpdateStatisticsSelectInternalStubI;

import gw.pl.staging.entity.LoadUpdateStatisticsSelect;

public interface LoadUpdateStatisticsSelectInternal extends LoadUpdateStatisticsSelectInternalStubI, LoadUpdateStatisticsSelect {
}
