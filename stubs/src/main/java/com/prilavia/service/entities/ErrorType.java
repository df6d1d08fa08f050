// Stand-in for the platform's service error types, written from this project's callers.
package com.prilavia.service.entities;

public enum ErrorType {
    Functional
}
