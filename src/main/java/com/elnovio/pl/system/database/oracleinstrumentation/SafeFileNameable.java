/*
 * Requires implementers to return a name string through getSafeNameForFile.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

public interface SafeFileNameable {
    String getSafeNameForFile();
}
