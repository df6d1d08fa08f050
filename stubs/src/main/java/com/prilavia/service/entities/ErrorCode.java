// Stand-in for the platform's service error codes, written from this project's callers.
package com.prilavia.service.entities;

public enum ErrorCode {
    MalformedRequestDTO
}
