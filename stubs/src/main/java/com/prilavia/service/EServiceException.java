// Stand-in for the platform's service exception, written from this project's callers.
package com.prilavia.service;

import com.prilavia.service.entities.ErrorCode;
import com.prilavia.service.entities.ErrorType;

/**
 * A failed service request, with its error type and code. Unchecked: callers of a client may
 * let it pass.
 */
public class EServiceException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final ErrorType errorType;
    private final ErrorCode errorCode;

    public EServiceException(ErrorType errorType, ErrorCode errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
