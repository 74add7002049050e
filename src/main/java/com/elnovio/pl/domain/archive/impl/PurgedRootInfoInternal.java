/*
 * Joins the internal stub contract with the public PurgedRootInfo entity interface.
 */
package com.elnovio.pl.domain.archive.impl;

import com.elnovio.pl.domain.archive.gen.PurgedRootInfoInternalStubI;

import gw.pl.archive.entity.PurgedRootInfo;

public interface PurgedRootInfoInternal extends PurgedRootInfoInternalStubI, PurgedRootInfo {
}
