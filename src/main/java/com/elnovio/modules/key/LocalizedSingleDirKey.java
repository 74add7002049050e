/*
 * Single-directory key whose getDir wraps the location chosen by getFile, which is the override or
 * the first existing module copy, in a LocalizedSingleDirectory.
 */
package com.elnovio.modules.key;

import com.elnovio.modules.file.LocalizedSingleDirectory;

public class LocalizedSingleDirKey extends SingleDirKey {

	public LocalizedSingleDirKey(String name, String path, String overridingSysProp, boolean required, boolean locked, String description) {
		super(name,path,overridingSysProp,required,locked,description);
	}

	@Override
	public LocalizedSingleDirectory getDir() {
		return new LocalizedSingleDirectory(getFile());
	}
	
}
