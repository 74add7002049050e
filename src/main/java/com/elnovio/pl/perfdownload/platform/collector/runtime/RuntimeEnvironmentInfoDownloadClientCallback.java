package com.elnovio.pl.perfdownload.platform.collector.runtime;

import com.elnovio.pl.perfdownload.platform.collector.PDClientCallback;

/**
 * Callback of the runtime environment collector.
 */
public interface RuntimeEnvironmentInfoDownloadClientCallback extends PDClientCallback {
}
