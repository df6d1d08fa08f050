// Stand-in for the platform's client credentials, written from this project's callers. Nothing
// here checks them: the client launches its service in its own process.
package com.prilavia.service.messages;

public final class Credentials {
}
