package com.elnovio.pl.system.exception;

import gw.pl.exception.GWCheckedException;

/**
 * GWCheckedException subtype that declares no members, relying on the implicit no-argument
 * constructor.
 */
public class RegionInUseException extends GWCheckedException {
}
