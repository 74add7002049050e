/*
 * Reports whether a given bean passes a validity check.
 */
package com.elnovio.pl.system.velocity;

import gw.pl.persistence.core.Bean;

public interface ValidatorTool {
    boolean isValid(Bean someObject);
}
