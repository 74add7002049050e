/*
 * Adds nothing to the generated stub; it only binds that stub to the internal interface.
 */
package com.elnovio.pl.domain.staging.impl;

import com.elnovio.pl.domain.staging.gen.LoadUpdateStatisticsSelectStub;

public class LoadUpdateStatisticsSelectImpl extends LoadUpdateStatisticsSelectStub implements LoadUpdateStatisticsSelectInternal {
}
