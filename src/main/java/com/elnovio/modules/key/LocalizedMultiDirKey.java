/*
 * Multi-directory key whose getDirs passes the same override-then-module roots and key path to a
 * LocalizedMultiDirectory instead of a MultiDirectory.
 */
package com.elnovio.modules.key;

import com.elnovio.modules.file.LocalizedMultiDirectory;

public class LocalizedMultiDirKey extends MultiDirKey {

    public LocalizedMultiDirKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
        super(name, path, overridingSysProp, required, locked, description);
    }

    @Override
    public LocalizedMultiDirectory getDirs() {
        return new LocalizedMultiDirectory(buildRoots(), getPath());
    }
    
}
