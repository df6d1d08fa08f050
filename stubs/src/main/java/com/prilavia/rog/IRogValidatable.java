// Stand-in for the platform's validation contract, written from this project's callers.
package com.prilavia.rog;

public interface IRogValidatable {
}
