/*
 * Key for a directory path present in several modules; getDirs wraps every root from buildRoots,
 * existing or not, with the key path in a MultiDirectory.
 */
package com.elnovio.modules.key;

import com.elnovio.modules.file.MultiDirectory;

public class MultiDirKey extends ConfigResourceKey {

    public MultiDirKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
        super(name, path, overridingSysProp, required, locked, description);
    }

    public MultiDirectory getDirs() {
        return new MultiDirectory(buildRoots(), getPath());
    }
}
