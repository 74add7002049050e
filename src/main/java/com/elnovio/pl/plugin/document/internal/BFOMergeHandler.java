/*
 * Reuses the platform BFO merge handler unchanged under this package name.
 */
package com.elnovio.pl.plugin.document.internal;

public class BFOMergeHandler extends gw.plugin.document.impl.BFOMergeHandler {
}
