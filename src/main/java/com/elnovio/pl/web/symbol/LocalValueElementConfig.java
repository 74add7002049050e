/*
 * A configuration element that adds nothing to PCFElementConfig.
 */
package com.elnovio.pl.web.symbol;

import com.elnovio.pl.web.config.PCFElementConfig;

public class LocalValueElementConfig extends PCFElementConfig {
}
