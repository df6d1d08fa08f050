// Stand-in for the platform's JSON contract, written from this project's callers.
package com.prilavia.rog;

public interface IRogJsonizable {
    IRogJsonizable deserializeFromJson(String json);
}
