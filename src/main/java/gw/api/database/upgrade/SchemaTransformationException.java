package gw.api.database.upgrade;

import com.elnovio.pl.system.exception.UpgradeException;

/**
 * An upgrade exception for problems found during a schema transformation.
 */
public class SchemaTransformationException extends UpgradeException {

    /**
     * Problems are raised as UpgradeException subtypes, so callers that handle UpgradeException
     * also catch these.
     */
    public SchemaTransformationException(String message) {
        super(message);
    }

    public SchemaTransformationException(Throwable cause) {
        super(cause);
    }
}
